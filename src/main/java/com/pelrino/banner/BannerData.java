package com.pelrino.banner;

import com.mojang.datafixers.util.Pair;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.BannerBlock;
import net.minecraft.world.level.block.entity.BannerBlockEntity;
import net.minecraft.world.level.block.entity.BannerPattern;

/**
 * Helpers for storing a banner captured from an item as plain NBT, so it can be re-instantiated as a
 * fresh ItemStack with its patterns intact. Patterns are kept in the vanilla BlockEntityTag list format.
 */
public final class BannerData {

	private BannerData() {}

	/** Captures a banner item as {Base: <color id>, Patterns: <pattern list>}, or null if not a banner. */
	@Nullable
	public static CompoundTag fromStack(ItemStack stack) {
		if (!(stack.m_41720_() instanceof BannerItem)) return null;
		DyeColor base = ((BannerItem) stack.m_41720_()).m_40545_();
		CompoundTag out = new CompoundTag();
		out.m_128405_("Base", base.m_41060_());
		CompoundTag blockTag = BlockItem.m_186336_(stack);
		// 9 and 10 are the NBT list and compound tag ids. A missing or non-list Patterns entry
		// gives an empty list, so the result always has both keys.
		ListTag patterns = blockTag != null && blockTag.m_128425_("Patterns", 9)
				? blockTag.m_128437_("Patterns", 10).m_6426_() : new ListTag();
		out.m_128365_("Patterns", patterns);
		return out;
	}

	/** True if the given banner payload is present and has a base color. */
	public static boolean isValid(@Nullable CompoundTag data) {
		// 3 is the NBT int tag id. The base is stored as a color id.
		return data != null && data.m_128425_("Base", 3);
	}

	/** Rebuilds the banner as an ItemStack (vanilla banner item with the stored patterns applied). */
	public static ItemStack toStack(CompoundTag data) {
		DyeColor base = DyeColor.m_41053_(data.m_128451_("Base"));
		ItemStack stack = new ItemStack(BannerBlock.m_49014_(base));
		ListTag patterns = data.m_128437_("Patterns", 10);
		// With no patterns the stack gets no BlockEntityTag, the same as a plain banner.
		if (!patterns.isEmpty()) {
			stack.m_41698_("BlockEntityTag").m_128365_("Patterns", patterns.m_6426_());
		}
		return stack;
	}

	/** Layer list (base first, then the stored patterns) as built by vanilla. */
	public static List<Pair<Holder<BannerPattern>, DyeColor>> toPatterns(CompoundTag data) {
		// The base color becomes the first layer, ahead of the stored patterns.
		return BannerBlockEntity.m_58484_(DyeColor.m_41053_(data.m_128451_("Base")), data.m_128437_("Patterns", 10));
	}
}
