/*
 * Animates a horizontal reel of ten weighted-random prizes that scrolls left while spinning, slows
 * down, and awards the entry at reel index 5 once speed drops below 0.2. Spin sets a random
 * starting speed. Each render advances offset by speed times delta, recycles slots that have
 * scrolled past, plays a tick sound, and then draws the icons, tooltips, centre marker and win
 * text. Won prizes go to PrizeStorage, which is saved when the screen closes.
 */
package net.prilelor.legacyroulette.screen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_10799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.prilelor.legacyroulette.PrizeStorage;
import net.prilelor.legacyroulette.RouletteRewards;

import org.joml.Matrix3x2fStack;

public class RouletteScreen extends class_437 {
    private static final int SLOT_SIZE = 40;
    private static final int VISIBLE_SLOTS = 9;
    /**
     * Nine 40 px slots give a 360 px window centred on the screen.
     */
    private static final int VISIBLE_WIDTH = SLOT_SIZE * VISIBLE_SLOTS;
    /**
     * Pixel scroll within the leading slot; the recycling loop keeps it below 45.
     */
    private float offset = 0;
    private float speed = 0;
    private boolean spinning = false;
    private final List<RouletteRewards.RouletteEntry> reel = new ArrayList<>();
    /**
     * Starts far from any real index, so the first spinning frame always plays the tick.
     */
    private float lastCenterIndex = -999;
    private String winMessage = null;

    public RouletteScreen() {
        super(class_2561.method_43470("Roulette"));
    }

    @Override
    protected void method_25426() {
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Spin"), b -> startSpin())
                .method_46434(this.field_22789 / 2 - 40, this.field_22790 - 35, 80, 20)
                .method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Prizes"), b -> {
            if (field_22787 != null) field_22787.method_1507(new PrizeListScreen());
        }).method_46434(10, 10, 60, 20).method_46431());

        // method_25426 can run again on the same screen, so the reel is filled only once and keeps
        // its contents.
        if (reel.isEmpty()) {
            for (int i = 0; i < 10; i++) reel.add(RouletteRewards.getRandomWeighted());
        }
    }

    private void startSpin() {
        spinning = true;
        // Speed falls in [16, 32). Pressing Spin mid-spin replaces the current speed, and offset
        // carries over.
        speed = (float) (Math.random() * 16) + 16;
        // Reorders the shared display list in place.
        Collections.shuffle(RouletteRewards.getDisplayList());
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        // Nothing is drawn until field_22787 is set.
        if (field_22787 == null) return;

        int centerX = field_22789 / 2;
        int centerY = field_22790 / 2;
        int windowX = centerX - VISIBLE_WIDTH / 2;
        // In GUI units at any GUI scale: the 16 px icons are drawn 4 px down, with 4 px below them.
        int windowHeight = 24;
        int windowY = centerY - windowHeight / 2;

        ctx.method_44379(windowX, windowY, windowX + VISIBLE_WIDTH, windowY + windowHeight);

        if (spinning) {
            offset += speed * delta;
            // The decay depends on total delta, not frame count. Starting from 16, it takes about
            // 107 units (16 × 0.96^107 ≈ 0.2); starting from 32, about 124.
            speed *= Math.pow(0.96F, delta);
            // Once a full slot has scrolled past, drop the first entry and append a new random one
            while (offset - 5 >= SLOT_SIZE) {
                offset -= SLOT_SIZE;
                if (!reel.isEmpty()) reel.removeFirst();
                reel.add(RouletteRewards.getRandomWeighted());
            }
            // The integer part turns 1 when offset passes 40 and goes back to 0 after the shift.
            // The tick can therefore fire twice per slot, or not at all when one frame carries
            // offset past 45.
            float centerIdx = offset / SLOT_SIZE;
            if ((int) centerIdx != (int) lastCenterIndex) {
                if (field_22787.field_1724 != null) field_22787.field_1724.method_5783(class_3417.field_15015.comp_349(), 0.6f, 1.2f);
                lastCenterIndex = centerIdx;
            }
            // The winner is read from index 5, the sixth of the ten entries, and is not computed
            // from the marker position.
            if (speed < 0.2F) {
                spinning = false;
                RouletteRewards.RouletteEntry won = reel.get(5);
                PrizeStorage.add(won);
                winMessage = String.format("You won: %s", won.name());
            }
        }

        for (int i = 0; i < reel.size(); i++) {
            // Each slot sits 40 px to the right of the previous one, and all slots are shifted
            // left by offset.
            float drawX = windowX + i * SLOT_SIZE - offset;
            int drawY = windowY + 4;
            RouletteRewards.RouletteEntry entry = reel.get(i);
            Matrix3x2fStack m = ctx.method_51448();
            m.pushMatrix();
            m.translate(drawX, drawY);
            ctx.method_25290(class_10799.field_56883, entry.texture(), 0, 0, 0.0F, 0.0F, 16, 16, 16, 16);
            m.popMatrix();
            // Also requires the cursor to be inside the reel window, so icons drawn beyond its
            // edges show no tooltip.
            boolean hovered = mouseX >= drawX && mouseX <= drawX + 16 && mouseY >= drawY && mouseY <= drawY + 16 && mouseX >= windowX && mouseX <= windowX + VISIBLE_WIDTH && mouseY >= windowY && mouseY <= windowY + windowHeight;
            if (hovered) {
                double chance = (double) entry.weight() / RouletteRewards.totalWeight * 100.0;
                String chanceFormatted = String.format("%.2f%%", chance);
                List<class_2561> tooltip = new ArrayList<>();
                tooltip.add(class_2561.method_43470(entry.name()));
                tooltip.add(class_2561.method_43470("Chance: " + chanceFormatted).method_27694(s -> s.method_36139(0xAAAAAA)));
                tooltip.add(class_2561.method_43470("Rarity: " + entry.rarity()));
                ctx.method_51434(this.field_22793, tooltip, mouseX, mouseY);
            }
        }

        // Draws a 2 px marker at the window's horizontal centre, on top of the icons.
        ctx.method_25294(windowX + VISIBLE_WIDTH / 2 - 1, windowY, windowX + VISIBLE_WIDTH / 2 + 1, windowY + windowHeight, 0xAAFFFFFF);
        ctx.method_44380();
        // The message shows only while the reel is stopped; a new spin raises speed above 0.2, and
        // the next frame clears the message.
        if (winMessage != null && speed < 0.2F) {
            int textWidth = field_22787.field_1772.method_1727(winMessage);
            int x = (this.field_22789 - textWidth) / 2;
            int y = this.field_22790 / 3;
            ctx.method_51433(field_22787.field_1772, winMessage, x, y, 0xFFFFFFFF, false);
        } else if (speed > 0.2F) {
            winMessage = null;
        }

        // super draws last, so the buttons appear above the reel and its tooltips.
        super.method_25394(ctx, mouseX, mouseY, delta);
    }
    @Override
    public void method_25419() {
        PrizeStorage.save();
        super.method_25419();
    }
}
