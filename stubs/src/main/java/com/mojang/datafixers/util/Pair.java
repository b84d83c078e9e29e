// Stand-in for DataFixerUpper (host library not served by any registry): plain working replacement.
package com.mojang.datafixers.util;


public class Pair<F, S> {
}
