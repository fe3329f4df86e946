// Stand-in for Brigadier's Command.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;

public interface Command {
    int run(CommandContext context);
}
