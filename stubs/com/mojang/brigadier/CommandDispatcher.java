// Stand-in for Brigadier's CommandDispatcher: literal commands without arguments.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher {
    private final Map<String, Command> commands = new HashMap<>();

    public void register(LiteralArgumentBuilder command) {
        commands.put(command.literal, command.command);
    }

    public int execute(String input) {
        Command command = commands.get(input.trim());
        if (command == null) throw new IllegalArgumentException("Unknown or incomplete command: " + input);
        return command.run(new CommandContext());
    }
}
