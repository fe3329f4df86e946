// Stand-in for Minecraft's RenderPipelines (intermediary class_10799): the textured GUI pipeline as a token.
package net.minecraft;

public class class_10799 {
    public static final class_10799 field_56883 = new class_10799();
}
