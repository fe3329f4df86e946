// Stand-in for Minecraft's DrawContext (intermediary class_332): draws nothing and keeps, in order, what it was asked to draw.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);

    public Matrix3x2fStack method_51448() {
        return matrices;
    }

    public void method_44379(int x1, int y1, int x2, int y2) {
        drawn.add("scissor " + x1 + "," + y1 + " to " + x2 + "," + y2);
    }

    public void method_44380() {
    }

    public void method_25290(class_10799 pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        Vector2f at = matrices.transformPosition(x, y, new Vector2f());
        boolean found = class_332.class.getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path()) != null;
        drawn.add(String.format("texture %s at %.1f,%.1f %s", texture, at.x, at.y, found ? "found" : "missing"));
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        drawn.add("fill " + x1 + "," + y1 + " to " + x2 + "," + y2 + " #" + Integer.toHexString(color));
    }

    public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        drawn.add("text " + text + " at " + x + "," + y + " #" + Integer.toHexString(color));
    }

    public void method_51434(class_327 textRenderer, List<class_2561> lines, int x, int y) {
        drawn.add("tooltip " + lines + " at " + x + "," + y);
    }
}
