// Stand-in for Brigadier (host library not served by any registry): plain working replacement.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

import java.util.ArrayList;
import java.util.List;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    protected final List<CommandNode<S>> children = new ArrayList<>();
    protected Command<S> command;

    protected abstract T getThis();

    /** Builds this node with the children added so far. */
    public abstract CommandNode<S> build();

    protected CommandNode<S> build(CommandNode<S> node) {
        for (CommandNode<S> child : children) node.addChild(child);
        return node;
    }

    public T executes(Command<S> command) {
        this.command = command;
        return getThis();
    }

    /** Adds the child as built now (later changes to the child builder are not seen, as in Brigadier). */
    public T then(ArgumentBuilder<S, ?> child) {
        children.add(child.build());
        return getThis();
    }
}
