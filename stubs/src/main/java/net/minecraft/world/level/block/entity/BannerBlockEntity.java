// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level.block.entity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import net.minecraft.world.item.DyeColor;
import net.minecraft.core.Holder;
import net.minecraft.nbt.ListTag;
import com.mojang.datafixers.util.Pair;

public class BannerBlockEntity extends BlockEntity {
    public BannerBlockEntity(BlockPos pos, BlockState state) {
        super(null, pos, state);
    }

    public static List<Pair<Holder<BannerPattern>, DyeColor>> m_58484_(DyeColor p0, ListTag p1) { throw new UnsupportedOperationException("host stand-in"); }
}
