// Stand-in for DataFixerUpper (host library not served by any registry): plain working replacement.
package com.mojang.datafixers.types;


public abstract class Type<A> {
}
