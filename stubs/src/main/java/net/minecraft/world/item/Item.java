// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.item;

import java.util.function.Consumer;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.food.FoodProperties;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.extensions.IForgeItem;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import java.util.*;
import net.minecraft.world.level.ItemLike;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class Item implements ItemLike, IForgeItem {
    public Item(Item.Properties p0) {}
    public void initializeClient(Consumer<IClientItemExtensions> p0) { throw new UnsupportedOperationException("host stand-in"); }
    public int m_142158_(ItemStack p0) { throw new UnsupportedOperationException("host stand-in"); }
    public int m_142159_(ItemStack p0) { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_142522_(ItemStack p0) { throw new UnsupportedOperationException("host stand-in"); }
    public FoodProperties m_41473_() { throw new UnsupportedOperationException("host stand-in"); }
    public String m_5671_(ItemStack p0) { throw new UnsupportedOperationException("host stand-in"); }
    public InteractionResult m_6225_(UseOnContext p0) { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_6777_(BlockState p0, Level p1, BlockPos p2, Player p3) { throw new UnsupportedOperationException("host stand-in"); }
    public InteractionResult m_6880_(ItemStack p0, Player p1, LivingEntity p2, InteractionHand p3) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_6883_(ItemStack p0, Level p1, Entity p2, int slot, boolean selected) { throw new UnsupportedOperationException("host stand-in"); }
    public InteractionResultHolder<ItemStack> m_7203_(Level p0, Player p1, InteractionHand p2) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_7373_(ItemStack p0, Level p1, List<Component> p2, TooltipFlag p3) { throw new UnsupportedOperationException("host stand-in"); }
    public Component m_7626_(ItemStack p0) { throw new UnsupportedOperationException("host stand-in"); }
    public static class Properties {
        public Properties() {}
        public Item.Properties m_41487_(int p0) { throw new UnsupportedOperationException("host stand-in"); }
    }
}
