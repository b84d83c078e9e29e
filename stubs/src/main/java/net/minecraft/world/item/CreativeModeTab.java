// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

/** A creative inventory tab: title, icon and the generator of its entries. */
public class CreativeModeTab {
    private final Component title;
    private final Supplier<ItemStack> icon;
    private final DisplayItemsGenerator generator;

    private CreativeModeTab(Builder b) {
        this.title = b.title;
        this.icon = b.icon;
        this.generator = b.generator;
    }

    /** Forge: a new tab builder. */
    public static CreativeModeTab.Builder builder() { return new Builder(); }

    public Component getDisplayName() { return title; }

    /** Runs the generator; entries in the order given. Each must be one item, no same item+tag twice. */
    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        generator.accept(new ItemDisplayParameters(), stack -> {
            if (stack.m_41613_() != 1) throw new IllegalArgumentException("a tab entry holds one item, not " + stack.m_41613_());
            for (ItemStack s : items) {
                if (ItemStack.m_150942_(s, stack)) {
                    throw new IllegalStateException("tab " + title.getString() + " already lists " + stack);
                }
            }
            items.add(stack);
        });
        return items;
    }

    public static class Builder {
        private Component title = Component.m_237113_("");
        private Supplier<ItemStack> icon = () -> ItemStack.f_41583_;
        private DisplayItemsGenerator generator = (params, output) -> {};

        /** [displayItems] */
        public CreativeModeTab.Builder m_257501_(CreativeModeTab.DisplayItemsGenerator generator) {
            this.generator = generator;
            return this;
        }

        /** [build] */
        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }

        /** [icon] */
        public CreativeModeTab.Builder m_257737_(Supplier<ItemStack> icon) {
            this.icon = icon;
            return this;
        }

        /** [title] */
        public CreativeModeTab.Builder m_257941_(Component title) {
            this.title = title;
            return this;
        }
    }

    @FunctionalInterface
    public static interface DisplayItemsGenerator {
        void accept(CreativeModeTab.ItemDisplayParameters params, CreativeModeTab.Output output);
    }

    public static class ItemDisplayParameters {
    }

    @FunctionalInterface
    public static interface Output {
        /** [accept] a specific stack */
        void m_246342_(ItemStack stack);

        /** [accept] one of the item */
        default void m_246326_(ItemLike item) { m_246342_(new ItemStack(item)); }
    }
}
