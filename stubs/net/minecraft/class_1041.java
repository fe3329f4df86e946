// Stand-in for Minecraft's Window (intermediary class_1041): GUI scale 2, or the -DguiScale value.
package net.minecraft;

public class class_1041 {
    public int scale = Integer.getInteger("guiScale", 2);

    public int method_4495() {
        return scale;
    }
}
