// Stand-in for Brigadier's CommandContext; the mod reads nothing from it.
package com.mojang.brigadier.context;

public class CommandContext {
}
