// Stand-in launcher: does the host's part (Fabric loader and Minecraft client) for the mod on the classpath, no more.
package launcher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;

public class Launcher {
    /** Reads fabric.mod.json, calls its client entrypoints, then fires the command callback on a new dispatcher. */
    public static CommandDispatcher start() throws Exception {
        JsonObject mod;
        try (Reader reader = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        CommandDispatcher dispatcher = new CommandDispatcher();
        ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, null);
        return dispatcher;
    }

    public static void main(String[] args) throws Exception {
        CommandDispatcher dispatcher = start();
        class_310 client = class_310.method_1551();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        int mouseX = 0, mouseY = 0;
        for (String line; (line = in.readLine()) != null && !line.equals("quit"); ) {
            String[] words = line.split(" ");
            try {
                if (line.startsWith("/")) {
                    dispatcher.execute(line.substring(1));
                } else if (words[0].equals("click") && client.field_1755 != null) {
                    String label = line.substring(6);
                    client.field_1755.buttons.stream().filter(b -> b.message.toString().equals(label)).findFirst().ifPresentOrElse(class_4185::press, () -> System.out.println("no button " + label));
                } else if (words[0].equals("mouse")) {
                    mouseX = Integer.parseInt(words[1]);
                    mouseY = Integer.parseInt(words[2]);
                } else if (words[0].equals("render") && client.field_1755 != null) {
                    client.field_1724.sounds.clear();
                    class_332 ctx = null;
                    for (int i = Integer.parseInt(words[1]); i > 0; i--) client.field_1755.method_25394(ctx = new class_332(), mouseX, mouseY, 1);
                    ctx.drawn.forEach(System.out::println);
                    client.field_1724.sounds.forEach(s -> System.out.println("sound " + s));
                } else if (words[0].equals("esc") && client.field_1755 != null) {
                    client.field_1755.method_25419();
                } else {
                    System.out.println("not understood: " + line);
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
            client.runTasks(100);
            System.out.println("screen: " + (client.field_1755 == null ? "none" : client.field_1755.getClass().getSimpleName()));
        }
        System.exit(0);
    }
}
