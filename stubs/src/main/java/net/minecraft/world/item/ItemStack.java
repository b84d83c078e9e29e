// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.item;

import com.google.common.collect.Multimap;
import java.util.Objects;
import javax.annotation.Nullable;

import net.minecraft.nbt.ByteTag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/** A stack of an item with a count and an optional NBT tag. */
public final class ItemStack {
    /** [EMPTY] */
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);

    @Nullable private final Item item;
    private int count;
    @Nullable private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    /** [isEmpty] */
    public boolean m_41619_() {
        return this == f_41583_ || item == null || item == Items.AIR || count <= 0;
    }

    /** [getItem] air for an empty stack. */
    public Item m_41720_() { return m_41619_() ? Items.AIR : item; }

    /** [getCount] */
    public int m_41613_() { return m_41619_() ? 0 : count; }

    /** [setCount] */
    public void m_41764_(int count) { this.count = count; }

    /** [shrink] */
    public void m_41774_(int amount) { m_41764_(count - amount); }

    /** [getMaxStackSize] */
    public int m_41741_() { return m_41720_().getMaxStackSize(); }

    /** [copy] with a deep copy of the tag. */
    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.m_6426_();
        return copy;
    }

    /** [is] this item */
    public boolean m_150930_(Item item) { return m_41720_() == item; }

    /** [is] in the item tag */
    public boolean m_204117_(TagKey<Item> tagKey) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(m_41720_());
        return id != null && tagKey.contains(id);
    }

    /** [isSameItemSameTags] ignoring count. */
    public static boolean m_150942_(ItemStack a, ItemStack b) {
        if (!a.m_150930_(b.m_41720_())) return false;
        return a.m_41619_() && b.m_41619_() || Objects.equals(a.tag, b.tag);
    }

    /** [hasTag] */
    public boolean m_41782_() { return !m_41619_() && tag != null; }

    /** [getTag] */
    public @Nullable CompoundTag m_41783_() { return tag; }


    /** [getOrCreateTag] */
    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    /** [getOrCreateTagElement] */
    public CompoundTag m_41698_(String key) {
        if (tag != null && tag.m_128425_(key, 10)) return tag.m_128469_(key);
        CompoundTag child = new CompoundTag();
        m_41784_().m_128365_(key, child);
        return child;
    }

    /** [getTagElement] null if absent. */
    public @Nullable CompoundTag m_41737_(String key) {
        return tag != null && tag.m_128425_(key, 10) ? tag.m_128469_(key) : null;
    }

    /** [getAttributeModifiers] the item's defaults for the slot. */
    public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot slot) {
        return m_41720_().getDefaultAttributeModifiers(slot);
    }

    /** [save] id, Count and tag into the given compound. */
    public CompoundTag m_41739_(CompoundTag out) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(m_41720_());
        out.m_128359_("id", id == null ? "minecraft:air" : id.toString());
        out.m_128365_("Count", new ByteTag((byte) m_41613_()));
        if (tag != null) out.m_128365_("tag", tag.m_6426_());
        return out;
    }

    /** [of] reads a saved stack; missing or unknown ids give the empty stack. */
    public static ItemStack m_41712_(CompoundTag in) {
        String id = in.m_128461_("id");
        Item item = id.isEmpty() ? null : ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) return f_41583_;
        ItemStack stack = new ItemStack(item, in.m_128451_("Count"));
        if (in.m_128425_("tag", 10)) stack.tag = in.m_128469_("tag").m_6426_();
        return stack.m_41619_() ? f_41583_ : stack;
    }

    @Override
    public String toString() { return m_41613_() + " " + m_41720_(); }
}
