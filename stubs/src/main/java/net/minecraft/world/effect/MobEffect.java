// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.effect;

/** A status effect type. */
public class MobEffect {
    private final String name;

    public MobEffect(String name) {
        this.name = name;
    }

    @Override
    public String toString() { return name; }
}
