// Stand-in for Brigadier (host library not served by any registry): plain working replacement.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;

import java.util.LinkedHashMap;
import java.util.Map;

/** One node of the command tree: a literal word (type null) or a named typed argument. */
public class CommandNode<S> {
    public final String name;
    public final ArgumentType<?> type;
    public Command<S> command;
    public final Map<String, CommandNode<S>> children = new LinkedHashMap<>();

    public CommandNode(String name, ArgumentType<?> type, Command<S> command) {
        this.name = name;
        this.type = type;
        this.command = command;
    }

    public boolean isLiteral() { return type == null; }

    /** Adds a child; a child of the same name is merged into the existing one (as Brigadier does). */
    public void addChild(CommandNode<S> child) {
        CommandNode<S> old = children.get(child.name);
        if (old == null) {
            children.put(child.name, child);
            return;
        }
        if (child.command != null) old.command = child.command;
        for (CommandNode<S> grandChild : child.children.values()) old.addChild(grandChild);
    }
}
