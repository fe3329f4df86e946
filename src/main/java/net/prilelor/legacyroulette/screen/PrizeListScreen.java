/*
 * Shows every prize in PrizeStorage.PRIZES as a 16 px icon laid out in columns. Hovering an icon
 * shows a tooltip with the prize's name, its draw chance from the RouletteRewards weights, and its
 * rarity. A Back button replaces this screen with a new RouletteScreen, and closing the screen
 * saves PrizeStorage.
 */
package net.prilelor.legacyroulette.screen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_10799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.prilelor.legacyroulette.PrizeStorage;
import net.prilelor.legacyroulette.RouletteRewards;

public class PrizeListScreen extends class_437 {
    public PrizeListScreen() {
        super(class_2561.method_43470("Prizes"));
    }
    protected void method_25426() {
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Back"), btn -> {
            // A fresh RouletteScreen builds a new 10-entry reel.
            field_22787.method_1507(new RouletteScreen());
        }).method_46434(10, 10, 50, 20).method_46431());
    }
    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        int x = 20, y = 40;
        int iconSize = 16;
        int padding = 30;
        RouletteRewards.RouletteEntry hovered = null;
        for (RouletteRewards.RouletteEntry entry : PrizeStorage.PRIZES) {
            // Starts a new column 30 px to the right once an icon would come within 20 px of the
            // bottom. At a height of 240 the limit is 220, so y runs 40, 70, … 190; the seventh
            // icon wraps because 220 + 16 > 220, giving six icons per column.
            if (y + iconSize > field_22790 - 20) { x += padding; y = 40; }
            ctx.method_25290(class_10799.field_56883, entry.texture(), x, y, 0.0F, 0.0F, iconSize, iconSize, iconSize, iconSize);
            // The inclusive edges make the hit area 17 px square, and where icons overlap the
            // later one wins.
            if (mouseX >= x && mouseX <= x + iconSize && mouseY >= y && mouseY <= y + iconSize) hovered = entry;
            y += padding;
        }
        // Drawing the tooltip after super keeps it above the Back button.
        super.method_25394(ctx, mouseX, mouseY, delta);
        if (hovered != null) {
            // Uses the same ratio as RouletteRewards.getChancePercent, formatted to two decimals.
            double chance = (double) hovered.weight() / RouletteRewards.totalWeight * 100.0;
            String chanceFormatted = String.format("%.2f%%", chance);
            List<class_2561> tooltip = new ArrayList<>();
            tooltip.add(class_2561.method_43470(hovered.name()));
            tooltip.add(class_2561.method_43470("Chance: " + chanceFormatted).method_27694(s -> s.method_36139(0xAAAAAA)));
            tooltip.add(class_2561.method_43470("Rarity: " + hovered.rarity()));
            ctx.method_51434(this.field_22793, tooltip, mouseX, mouseY);
        }
    }
    @Override
    public void method_25419() {
        PrizeStorage.save();
        super.method_25419();
    }
}
