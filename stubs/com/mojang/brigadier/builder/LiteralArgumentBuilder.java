// Stand-in for Brigadier's LiteralArgumentBuilder: one word and what it runs.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

public class LiteralArgumentBuilder {
    public final String literal;
    public Command command;

    private LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    public static LiteralArgumentBuilder literal(String name) {
        return new LiteralArgumentBuilder(name);
    }

    public LiteralArgumentBuilder executes(Command command) {
        this.command = command;
        return this;
    }
}
