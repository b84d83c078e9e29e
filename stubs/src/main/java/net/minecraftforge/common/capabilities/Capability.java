// Stand-in for Forge (host library not served by any registry): plain working replacement.
package net.minecraftforge.common.capabilities;

/** A named capability type. */
public class Capability<T> {
    private final String name;

    public Capability(String name) {
        this.name = name;
    }
}
