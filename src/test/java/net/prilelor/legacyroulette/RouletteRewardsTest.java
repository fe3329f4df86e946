package net.prilelor.legacyroulette;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.Random;

import net.minecraft.class_2960;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class RouletteRewardsTest {
    @AfterEach
    void unfixRandom() {
        RouletteRewards.RANDOM = new Random();
    }

    @Test
    void chancePercentIgnoresCaseAndUnknownNames() {
        assertEquals(250 * 100.0 / 4807, RouletteRewards.getChancePercent("pLAYER50"), 1e-9);
        assertEquals(0.0, RouletteRewards.getChancePercent("Nobody"));
        assertEquals(0.0, RouletteRewards.getChancePercent(null));
    }

    @Test
    void weightedPickFollowsCumulativeWeights() {
        int[] picks = {6, 7, 4806};
        String[] names = {"Player07", "Player08", "Player50"};
        for (int i = 0; i < picks.length; i++) {
            RouletteJobsTest.fixRandom(picks[i]);
            assertEquals(names[i], RouletteRewards.getRandomWeighted().name());
        }
    }

    @Test
    void displayListHoldsWeightCopiesOfEachTexture() {
        assertEquals(4807, RouletteRewards.getDisplayList().size());
        assertEquals(250, Collections.frequency(RouletteRewards.getDisplayList(), class_2960.method_60655("legacyroulette", "textures/player50.png")));
        assertEquals(1, Collections.frequency(RouletteRewards.getDisplayList(), class_2960.method_60655("legacyroulette", "textures/player01.png")));
    }
}
