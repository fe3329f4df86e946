package net.prilelor.legacyroulette;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;

import com.mojang.brigadier.CommandDispatcher;
import launcher.Launcher;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.prilelor.legacyroulette.screen.PrizeListScreen;
import net.prilelor.legacyroulette.screen.RouletteScreen;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RouletteJobsTest {
    static CommandDispatcher dispatcher;
    final class_310 client = class_310.method_1551();

    @BeforeAll
    static void start() throws Exception {
        dispatcher = Launcher.start();
    }

    @AfterEach
    void unfixRandomAndScale() {
        RouletteRewards.RANDOM = new Random();
        client.method_22683().scale = 2;
    }

    void openRoulette() throws Exception {
        dispatcher.execute("vlroulette");
        client.runTasks(200);
    }

    void click(String label) {
        client.field_1755.buttons.stream().filter(b -> b.message.toString().equals(label)).findFirst().orElseThrow().press();
    }

    List<String> render(int frames, int mouseX, int mouseY) {
        class_332 ctx = null;
        for (int i = 0; i < frames; i++) client.field_1755.method_25394(ctx = new class_332(), mouseX, mouseY, 1);
        return ctx.drawn;
    }

    static void fixRandom(int pick) {
        RouletteRewards.RANDOM = new Random() {
            @Override
            public int nextInt(int bound) {
                return pick;
            }
        };
    }

    @Test
    void commandOpensRouletteScreen() throws Exception {
        client.method_1507(null);
        openRoulette();
        assertInstanceOf(RouletteScreen.class, client.field_1755);
    }

    @Test
    void spinStopsOnOnePrizeAndShowsIt() throws Exception {
        openRoulette();
        int before = PrizeStorage.PRIZES.size();
        client.field_1724.sounds.clear();
        click("Spin");
        List<String> drawn = render(300, 0, 0);
        assertEquals(before + 1, PrizeStorage.PRIZES.size());
        assertTrue(drawn.stream().anyMatch(s -> s.startsWith("text You won: " + PrizeStorage.PRIZES.getLast().name() + " at ")), drawn::toString);
        assertTrue(client.field_1724.sounds.getFirst().startsWith("minecraft:ui.button.click"));
    }

    @Test
    void spinAgainMidSpinRecordsOnePrizeAndNewSpinHidesMessage() throws Exception {
        openRoulette();
        int before = PrizeStorage.PRIZES.size();
        click("Spin");
        render(40, 0, 0);
        click("Spin");
        assertTrue(render(300, 0, 0).stream().anyMatch(s -> s.startsWith("text You won: ")));
        assertEquals(before + 1, PrizeStorage.PRIZES.size());
        click("Spin");
        assertFalse(render(1, 0, 0).stream().anyMatch(s -> s.startsWith("text You won: ")));
        // The message is hidden while the reel spins anyway, so only the field shows it was cleared.
        Field winMessage = RouletteScreen.class.getDeclaredField("winMessage");
        winMessage.setAccessible(true);
        assertNull(winMessage.get(client.field_1755));
    }

    @Test
    void reelIconTooltipOnlyInsideWindow() throws Exception {
        fixRandom(4806);
        openRoulette();
        List<String> drawn = render(1, 40, 116);
        assertTrue(drawn.contains("tooltip [Player50, Chance: 5.20% #aaaaaa, Rarity: §7Common] at 40,116"), drawn::toString);
        // The tenth icon, at x 393 to 409, lies mostly outside the window, which ends at x 393.
        assertTrue(render(1, 400, 116).stream().noneMatch(s -> s.startsWith("tooltip")));
        // At GUI scale 1 the window still holds the 16 px icons drawn from y 112 to 128.
        client.method_22683().scale = 1;
        assertTrue(render(1, 0, 0).contains("scissor 33,108 to 393,132"));
    }

    @Test
    void prizeListDrawsEachPrizeInColumnsWithTooltip() throws Exception {
        for (int i = PrizeStorage.PRIZES.size(); i < 7; i++) PrizeStorage.add(RouletteRewards.getRandomWeighted());
        openRoulette();
        click("Prizes");
        assertInstanceOf(PrizeListScreen.class, client.field_1755);
        List<String> drawn = render(1, 25, 45);
        List<String> icons = drawn.stream().filter(s -> s.startsWith("texture")).toList();
        assertEquals(PrizeStorage.PRIZES.size(), icons.size());
        assertEquals("texture " + PrizeStorage.PRIZES.get(5).texture() + " at 20.0,190.0 found", icons.get(5));
        assertEquals("texture " + PrizeStorage.PRIZES.get(6).texture() + " at 50.0,40.0 found", icons.get(6));
        RouletteRewards.RouletteEntry first = PrizeStorage.PRIZES.getFirst();
        assertTrue(drawn.contains(String.format("tooltip [%s, Chance: %.2f%% #aaaaaa, Rarity: %s] at 25,45",
                first.name(), RouletteRewards.getChancePercent(first.name()), first.rarity())), drawn::toString);
    }

    @Test
    void backOpensNewRouletteScreen() throws Exception {
        openRoulette();
        Object roulette = client.field_1755;
        click("Prizes");
        click("Back");
        assertInstanceOf(RouletteScreen.class, client.field_1755);
        assertNotSame(roulette, client.field_1755);
    }

    static String prizesOnFreshStart() throws Exception {
        try (URLClassLoader fresh = new URLClassLoader(new URL[] {PrizeStorage.class.getProtectionDomain().getCodeSource().getLocation()}, null)) {
            return fresh.loadClass(PrizeStorage.class.getName()).getField("PRIZES").get(null).toString();
        }
    }

    @Test
    void closingSavesPrizesForNextStart() throws Exception {
        Files.deleteIfExists(FabricLoader.getInstance().getConfigDir().resolve("legacyroulette_prizes.txt"));
        assertEquals("[]", prizesOnFreshStart());
        for (String screen : List.of("roulette", "prizes")) {
            PrizeStorage.add(RouletteRewards.getRandomWeighted());
            openRoulette();
            if (screen.equals("prizes")) click("Prizes");
            client.field_1755.method_25419();
            assertNull(client.field_1755);
            assertEquals(PrizeStorage.PRIZES.toString(), prizesOnFreshStart(), screen);
        }
    }
}
