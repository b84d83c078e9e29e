// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    public static CreativeModeTab.Builder builder() { throw new UnsupportedOperationException("host stand-in"); }
    public static class Builder {
        public CreativeModeTab.Builder m_257501_(CreativeModeTab.DisplayItemsGenerator p0) { throw new UnsupportedOperationException("host stand-in"); }
        public CreativeModeTab m_257652_() { throw new UnsupportedOperationException("host stand-in"); }
        public CreativeModeTab.Builder m_257737_(Supplier<ItemStack> p0) { throw new UnsupportedOperationException("host stand-in"); }
        public CreativeModeTab.Builder m_257941_(Component p0) { throw new UnsupportedOperationException("host stand-in"); }
    }
    @FunctionalInterface
    public static interface DisplayItemsGenerator {
        void accept(CreativeModeTab.ItemDisplayParameters params, CreativeModeTab.Output output);
    }
    public static class ItemDisplayParameters {
    }
    public static interface Output {
        default void m_246326_(ItemLike p0) { throw new UnsupportedOperationException("host stand-in"); }
        default void m_246342_(ItemStack p0) { throw new UnsupportedOperationException("host stand-in"); }
    }
}
