// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity.ai.attributes;

/** An entity attribute with its default value and allowed range. */
public class Attribute {
    private final String name;
    private final double defaultValue, min, max;

    public Attribute(String name, double defaultValue, double min, double max) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    public double getDefaultValue() { return defaultValue; }

    /** The value clamped into the attribute's range. */
    public double sanitizeValue(double value) { return Math.max(min, Math.min(max, value)); }

    @Override
    public String toString() { return name; }
}
