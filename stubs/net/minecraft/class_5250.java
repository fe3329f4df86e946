// Stand-in for Minecraft's MutableText (intermediary class_5250): printed as its text, then its colour if one is set.
package net.minecraft;

import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
    private final String text;
    private class_2583 style = new class_2583(null);

    class_5250(String text) {
        this.text = text;
    }

    public class_5250 method_27694(UnaryOperator<class_2583> styler) {
        style = styler.apply(style);
        return this;
    }

    @Override
    public String toString() {
        return style.color == null ? text : text + " #" + Integer.toHexString(style.color);
    }
}
