// Stand-in for Minecraft's client player (intermediary class_746): keeps the sounds it played.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_746 {
    public final List<String> sounds = new ArrayList<>();

    public void method_5783(class_3414 sound, float volume, float pitch) {
        sounds.add(sound + " volume " + volume + " pitch " + pitch);
    }
}
