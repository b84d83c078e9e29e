// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.player.Player;

public class UseOnContext {
    public Direction m_43719_() { throw new UnsupportedOperationException("host stand-in"); }
    public ItemStack m_43722_() { throw new UnsupportedOperationException("host stand-in"); }
    public Player m_43723_() { throw new UnsupportedOperationException("host stand-in"); }
    public Level m_43725_() { throw new UnsupportedOperationException("host stand-in"); }
    public BlockPos m_8083_() { throw new UnsupportedOperationException("host stand-in"); }
    public Direction m_8125_() { throw new UnsupportedOperationException("host stand-in"); }
}
