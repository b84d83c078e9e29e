// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

/** The base attribute values of an entity type. */
public class AttributeSupplier {
    private final Map<Attribute, Double> base;

    private AttributeSupplier(Map<Attribute, Double> base) {
        this.base = Map.copyOf(base);
    }

    /** The base value; an attribute the type lacks fails, as in the host. */
    public double getBaseValue(Attribute attribute) {
        Double value = base.get(attribute);
        if (value == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return value;
    }

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private final Map<Attribute, Double> base = new LinkedHashMap<>();

        /** Adds an attribute at its default value. */
        public AttributeSupplier.Builder add(Attribute attribute) { return m_22268_(attribute, attribute.getDefaultValue()); }

        /** [add] */
        public AttributeSupplier.Builder m_22268_(Attribute attribute, double value) {
            base.put(attribute, attribute.sanitizeValue(value));
            return this;
        }

        /** [build] */ public AttributeSupplier m_22265_() { return new AttributeSupplier(base); }
    }
}
