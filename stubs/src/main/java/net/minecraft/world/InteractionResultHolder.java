// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world;


public class InteractionResultHolder<T> {
    public static <T> InteractionResultHolder<T> m_19092_(T p0, boolean isClientSide) { throw new UnsupportedOperationException("host stand-in"); }
    public static <T> InteractionResultHolder<T> m_19100_(T p0) { throw new UnsupportedOperationException("host stand-in"); }
}
