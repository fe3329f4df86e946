/*
 * Holds a fixed table of 50 prize entries, each with a texture, an integer weight, a name and a
 * rarity label, and draws from it by weight. The static block fills the table through add, which
 * also keeps a running totalWeight and builds a display list holding each texture once per unit of
 * weight; that list is shuffled at the end. getRandomWeighted picks an entry with probability
 * weight / totalWeight, and getChancePercent and both screens turn the same ratio into a
 * percentage.
 */
package net.prilelor.legacyroulette;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.class_2960;

public class RouletteRewards {
    /**
     * Shared generator for getRandomWeighted; it is public and non-final, so callers can replace
     * it, for example with a seeded Random for repeatable draws.
     */
    public static Random RANDOM = new Random();

    /**
     * Each rarity string begins with a § formatting code, so text built from it takes that code's
     * colour.
     */
    public record RouletteEntry(class_2960 texture, int weight, String name, String rarity) {}

    /**
     * Insertion order matters: getRandomWeighted walks this list to map a random number onto
     * consecutive weight ranges.
     */
    private static final List<RouletteEntry> ENTRIES = new ArrayList<>();
    /**
     * After static init this holds 4807 texture references, with each texture repeated weight
     * times.
     */
    private static final List<class_2960> DISPLAY_LIST = new ArrayList<>();
    /**
     * The initializer sits before the static block, so the value is already 0 when add starts
     * summing. The table adds up to 7 + 30 + 70 + 700 + 100 + 1200 + 1200 + 1500 = 4807.
     */
    public static int totalWeight = 0;

    static {
        // With weight 1 of 4807, each of these seven entries has about a 0.02% chance; Player50,
        // at weight 250, has about 5.20%.
        add(class_2960.method_60655("legacyroulette", "textures/player01.png"), 1, "Player01", "§1Divine");
        add(class_2960.method_60655("legacyroulette", "textures/player02.png"), 1, "Player02", "§6Divine");
        add(class_2960.method_60655("legacyroulette", "textures/player03.png"), 1, "Player03", "§6Divine");
        add(class_2960.method_60655("legacyroulette", "textures/player04.png"), 1, "Player04", "§6Divine");
        add(class_2960.method_60655("legacyroulette", "textures/player05.png"), 1, "Player05", "§6Divine");
        add(class_2960.method_60655("legacyroulette", "textures/player06.png"), 1, "Player06", "§6Divine");
        add(class_2960.method_60655("legacyroulette", "textures/player07.png"), 1, "Player07", "§6Divine");

        add(class_2960.method_60655("legacyroulette", "textures/player08.png"), 5, "Player08", "§eLegendary");
        add(class_2960.method_60655("legacyroulette", "textures/player09.png"), 5, "Player09", "§eLegendary");
        add(class_2960.method_60655("legacyroulette", "textures/player10.png"), 5, "Player10", "§eLegendary");
        add(class_2960.method_60655("legacyroulette", "textures/player11.png"), 5, "Player11", "§eLegendary");
        add(class_2960.method_60655("legacyroulette", "textures/player12.png"), 5, "Player12", "§eLegendary");
        add(class_2960.method_60655("legacyroulette", "textures/player13.png"), 5, "Player13", "§eLegendary");

        add(class_2960.method_60655("legacyroulette", "textures/player14.png"), 35, "Player14", "§dmeow");
        add(class_2960.method_60655("legacyroulette", "textures/player15.png"), 35, "Player15", "§cSpecial");

        add(class_2960.method_60655("legacyroulette", "textures/player16.png"), 50, "Player16", "§5Epic");
        add(class_2960.method_60655("legacyroulette", "textures/player17.png"), 50, "Player17", "§5Epic");
        add(class_2960.method_60655("legacyroulette", "textures/player18.png"), 50, "Player18", "§5Epic");
        add(class_2960.method_60655("legacyroulette", "textures/player19.png"), 50, "Player19", "§5Epic");
        add(class_2960.method_60655("legacyroulette", "textures/player20.png"), 50, "Player20", "§5Epic");
        add(class_2960.method_60655("legacyroulette", "textures/player21.png"), 50, "Player21", "§5Epic");
        add(class_2960.method_60655("legacyroulette", "textures/player22.png"), 50, "Player22", "§5Epic");
        add(class_2960.method_60655("legacyroulette", "textures/player23.png"), 50, "Player23", "§5Epic");
        add(class_2960.method_60655("legacyroulette", "textures/player24.png"), 50, "Player24", "§5Epic");
        add(class_2960.method_60655("legacyroulette", "textures/player25.png"), 50, "Player25", "§5Epic");
        add(class_2960.method_60655("legacyroulette", "textures/player26.png"), 50, "Player26", "§5Epic");
        add(class_2960.method_60655("legacyroulette", "textures/player27.png"), 50, "Player27", "§5Epic");
        add(class_2960.method_60655("legacyroulette", "textures/player28.png"), 50, "Player28", "§5Epic");
        add(class_2960.method_60655("legacyroulette", "textures/player29.png"), 50, "Player29", "§5Epic");

        add(class_2960.method_60655("legacyroulette", "textures/player30.png"), 100, "Player30", "§8Thrower");

        add(class_2960.method_60655("legacyroulette", "textures/player31.png"), 150, "Player31", "§9Rare");
        add(class_2960.method_60655("legacyroulette", "textures/player32.png"), 150, "Player32", "§9Rare");
        add(class_2960.method_60655("legacyroulette", "textures/player33.png"), 150, "Player33", "§9Rare");
        add(class_2960.method_60655("legacyroulette", "textures/player34.png"), 150, "Player34", "§9Rare");
        add(class_2960.method_60655("legacyroulette", "textures/player35.png"), 150, "Player35", "§9Rare");
        add(class_2960.method_60655("legacyroulette", "textures/player36.png"), 150, "Player36", "§9Rare");
        add(class_2960.method_60655("legacyroulette", "textures/player37.png"), 150, "Player37", "§9Rare");
        add(class_2960.method_60655("legacyroulette", "textures/player38.png"), 150, "Player38", "§9Rare");

        add(class_2960.method_60655("legacyroulette", "textures/player39.png"), 200, "Player39", "§2Uncommon");
        add(class_2960.method_60655("legacyroulette", "textures/player40.png"), 200, "Player40", "§2Uncommon");
        add(class_2960.method_60655("legacyroulette", "textures/player41.png"), 200, "Player41", "§2Uncommon");
        add(class_2960.method_60655("legacyroulette", "textures/player42.png"), 200, "Player42", "§2Uncommon");
        add(class_2960.method_60655("legacyroulette", "textures/player43.png"), 200, "Player43", "§2Uncommon");
        add(class_2960.method_60655("legacyroulette", "textures/player44.png"), 200, "Player44", "§2Uncommon");

        add(class_2960.method_60655("legacyroulette", "textures/player45.png"), 250, "Player45", "§7Common");
        add(class_2960.method_60655("legacyroulette", "textures/player46.png"), 250, "Player46", "§7Common");
        add(class_2960.method_60655("legacyroulette", "textures/player47.png"), 250, "Player47", "§7Common");
        add(class_2960.method_60655("legacyroulette", "textures/player48.png"), 250, "Player48", "§7Common");
        add(class_2960.method_60655("legacyroulette", "textures/player49.png"), 250, "Player49", "§7Common");
        add(class_2960.method_60655("legacyroulette", "textures/player50.png"), 250, "Player50", "§7Common");
        // Shuffling scatters the repeated textures, but Common textures still fill 1500 of the
        // 4807 slots.
        Collections.shuffle(DISPLAY_LIST);
    }

    /**
     * Each call appends one entry, adds its weight to totalWeight and appends that many copies of
     * the texture. A weight of 0 adds an entry that can never be drawn and adds nothing to the
     * display list.
     */
    private static void add(class_2960 texture, int weight, String name, String rarity) {
        ENTRIES.add(new RouletteEntry(texture, weight, name, rarity));
        totalWeight += weight;
        for (int i = 0; i < weight; i++) DISPLAY_LIST.add(texture);
    }

    /**
     * Returns the live list, not a copy, so the shuffle in RouletteScreen.startSpin reorders it in
     * place for every caller.
     */
    public static List<class_2960> getDisplayList() {
        return DISPLAY_LIST;
    }

    /**
     * nextInt throws IllegalArgumentException if totalWeight is 0 or less. Otherwise r lies in [0,
     * totalWeight), and each entry owns the next weight values of r: Player01 owns 0, Player07
     * owns 6 and Player08 owns 7 to 11. For r = 10, the sum reaches 7 after the first seven
     * entries and then 12 at Player08; 10 < 12, so Player08 is returned.
     */
    public static RouletteEntry getRandomWeighted() {
        int r = RANDOM.nextInt(totalWeight);
        int sum = 0;
        for (RouletteEntry e : ENTRIES) {
            sum += e.weight;
            if (r < sum) return e;
        }
        // Reached only if the weights summed by the loop fall short of totalWeight; add keeps the
        // two equal.
        return ENTRIES.getLast();
    }

    /**
     * Compares names ignoring case and returns the first match; an unknown name gives 0.0, not an
     * error. For example, "player50" yields 250 / 4807 * 100 ≈ 5.2007.
     */
    public static double getChancePercent(String name) {
        for (RouletteEntry e : ENTRIES) {
            if (e.name.equalsIgnoreCase(name)) return (double) e.weight / totalWeight * 100.0;
        }
        return 0.0;
    }
}
