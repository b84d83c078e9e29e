// Stand-in for Brigadier (host library not served by any registry): plain working replacement.
package com.mojang.brigadier.exceptions;

import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class CommandSyntaxException extends Exception {
}
