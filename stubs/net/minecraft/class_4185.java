// Stand-in for Minecraft's ButtonWidget (intermediary class_4185); its builder's steps are on the button itself.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 {
    public final class_2561 message;
    private final Consumer<class_4185> onPress;
    private int x, y, width, height;

    private class_4185(class_2561 message, Consumer<class_4185> onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static class_4185 method_46430(class_2561 message, Consumer<class_4185> onPress) {
        return new class_4185(message, onPress);
    }

    public class_4185 method_46434(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    public class_4185 method_46431() {
        return this;
    }

    public void press() {
        onPress.accept(this);
    }

    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        ctx.drawn.add("button " + message + " at " + x + "," + y + " size " + width + "x" + height);
    }
}
