// Stand-in for Brigadier (host library not served by any registry): plain working replacement.
package com.mojang.brigadier.exceptions;


public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) { super(message); }
}
