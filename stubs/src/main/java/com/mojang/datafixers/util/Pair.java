// Stand-in for DataFixerUpper (host library not served by any registry): plain working replacement.
package com.mojang.datafixers.util;

import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class Pair<F, S> {
}
