// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level.block.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import net.minecraft.world.item.DyeColor;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import com.mojang.datafixers.util.Pair;

public class BannerBlockEntity extends BlockEntity {
    public BannerBlockEntity(BlockPos pos, BlockState state) {
        super(null, pos, state);
    }

    /** [createPatterns] the base layer, then each {Pattern, Color} entry with a known pattern. */
    public static List<Pair<Holder<BannerPattern>, DyeColor>> m_58484_(DyeColor base, ListTag patterns) {
        List<Pair<Holder<BannerPattern>, DyeColor>> layers = new ArrayList<>();
        layers.add(Pair.of(BannerPattern.BASE, base));
        if (patterns != null) {
            for (int i = 0; i < patterns.size(); i++) {
                CompoundTag entry = patterns.m_128728_(i);
                Holder<BannerPattern> pattern = BannerPattern.byHash(entry.m_128461_("Pattern"));
                if (pattern != null) layers.add(Pair.of(pattern, DyeColor.m_41053_(entry.m_128451_("Color"))));
            }
        }
        return layers;
    }
}
