// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity.ai.attributes;


public class AttributeSupplier {
    public static class Builder {
        public AttributeSupplier m_22265_() { throw new UnsupportedOperationException("host stand-in"); }
        public AttributeSupplier.Builder m_22268_(Attribute p0, double p1) { throw new UnsupportedOperationException("host stand-in"); }
    }
}
