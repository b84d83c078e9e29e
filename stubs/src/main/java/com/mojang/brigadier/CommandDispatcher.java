// Stand-in for Brigadier (host library not served by any registry): plain working replacement.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, null);

    public void register(LiteralArgumentBuilder<S> command) { root.addChild(command.build()); }

    public CommandNode<S> getRoot() { return root; }

    /** Parses and runs a typed command line (a leading slash is ignored); returns the command's result. */
    public int execute(String input, S source) throws CommandSyntaxException {
        String line = input.strip();
        // Brigadier's own execute does not drop a leading slash; this stub strips one before
        // splitting.
        if (line.startsWith("/")) line = line.substring(1).strip();
        String[] words = line.isEmpty() ? new String[0] : line.split(" +");
        Map<String, Object> arguments = new HashMap<>();
        CommandSyntaxException[] firstError = new CommandSyntaxException[1];
        CommandNode<S> node = words.length == 0 ? null : walk(root, words, 0, arguments, firstError);
        if (node == null && firstError[0] != null) throw firstError[0];
        if (node == null || node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + line);
        return node.command.run(new CommandContext<>(source, arguments));
    }

    /** The node reached by consuming words[i..] below {@code node} (literals tried before arguments), or null. */
    private CommandNode<S> walk(CommandNode<S> node, String[] words, int i, Map<String, Object> arguments,
                                CommandSyntaxException[] firstError) {
        if (i == words.length) return node;
        for (boolean literals : new boolean[] {true, false}) {
            for (CommandNode<S> child : node.children.values()) {
                // No requirement is checked on child nodes here, whereas Brigadier passes over
                // nodes the source cannot use.
                if (child.isLiteral() != literals) continue;
                int next;
                Object value = null;
                if (literals) {
                    if (!child.name.equals(words[i])) continue;
                    next = i + 1;
                } else {
                    next = i + child.type.wordCount();
                    if (next > words.length) continue;
                    try {
                        value = child.type.parse(Arrays.copyOfRange(words, i, next));
                    } catch (CommandSyntaxException e) {
                        if (firstError[0] == null) firstError[0] = e;
                        continue;
                    }
                    arguments.put(child.name, value);
                }
                CommandNode<S> found = walk(child, words, next, arguments, firstError);
                if (found != null) return found;
                if (value != null) arguments.remove(child.name);
            }
        }
        return null;
    }
}
