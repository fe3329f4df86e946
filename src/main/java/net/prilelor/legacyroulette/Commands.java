/*
 * Registers a client-side "vlroulette" command whose handler passes a new RouletteScreen to
 * OpenScreen. OpenScreen waits 50 ms on the shared SCHEDULER, then hands the screen to method_1507
 * through the execute method of the object returned by class_310.method_1551, so the switch runs
 * on that object's executor and not on the scheduler thread.
 */
package net.prilelor.legacyroulette;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.prilelor.legacyroulette.screen.RouletteScreen;

public class Commands implements ClientModInitializer {
    /**
     * One thread serves every OpenScreen call, so delayed screen switches queue behind each other.
     */
    public static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor();
    @Override
    public void onInitializeClient() {
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            dispatcher.register(ClientCommandManager.literal("vlroulette")
                    .executes(ctx -> {
                        OpenScreen(new RouletteScreen());
                        // Brigadier treats the returned 1 as one successful execution.
                        return 1;
                    })
            );
        });
    }
    public static void OpenScreen(class_437 screen)
    {
        SCHEDULER.schedule(() -> {
            class_310.method_1551().execute(() -> {
                class_310.method_1551().method_1507(screen);
            });
        }, 50, TimeUnit.MILLISECONDS);
    }
}
