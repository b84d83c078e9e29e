// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
    /** [dropContents] spills every stack as item entities (in piles of 10..30) inside the block. */
    public static void m_19002_(Level level, BlockPos pos, Container container) {
        for (int i = 0; i < container.getContainerSize(); i++) {
            ItemStack stack = container.m_8020_(i);
            double x = pos.m_123341_() + 0.125 + level.random.m_188500_() * 0.75;
            double y = pos.m_123342_() + level.random.m_188500_() * 0.75;
            double z = pos.m_123343_() + 0.125 + level.random.m_188500_() * 0.75;
            while (!stack.m_41619_()) {
                ItemStack part = stack.m_41777_();
                part.m_41764_(Math.min(stack.m_41613_(), level.random.m_188503_(21) + 10));
                stack.m_41774_(part.m_41613_());
                level.m_7967_(new ItemEntity(level, x, y, z, part));
            }
        }
    }
}
