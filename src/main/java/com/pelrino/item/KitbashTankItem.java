/*
 * Handles using the tank item on a block, and does the work only on the server. It picks a spawn
 * block and checks that the tank's hull box fits there. It then spawns the tank as a spawn-egg
 * placement and turns it to face the same way as the player. Last, it takes one item unless the
 * player builds instantly, and emits a placement game event. If there is no room or the spawn
 * fails, it returns FAIL and leaves the stack untouched.
 */
package com.pelrino.item;

import com.pelrino.entity.TankEntity;
import com.pelrino.init.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;

/**
 * Places a tank. It spawns inside the clicked block if that block has no collision,
 * otherwise next to the clicked face, and only if the hull has room there.
 */
public class KitbashTankItem extends Item {

    public KitbashTankItem(Properties props) {
        super(props);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext ctx) {
        Level level = ctx.m_43725_();
        // The client side only reports success; all placement and item use happen on the server.
        if (!(level instanceof ServerLevel server)) {
            return InteractionResult.SUCCESS;
        }

        ItemStack stack = ctx.m_43722_();
        Player player = ctx.m_43723_();
        BlockPos clicked = ctx.m_8083_();
        BlockState clickedState = level.m_8055_(clicked);
        // A block with an empty collision shape, such as air or tall grass, takes the tank itself.
        // A solid block sends the tank one step out through the clicked face: clicking the top of
        // stone at y=64 spawns at y=65.
        BlockPos spawnPos = clickedState.m_60812_(level, clicked).m_83281_()
                ? clicked : clicked.m_121945_(ctx.m_43719_());

        // The hull box is centred on the block, with +0.5 on x and z, and its base sits at the
        // block's y. If any collision is inside it, placement fails with an action-bar message.
        AABB hull = ModEntities.TANK.get()
                .m_20585_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5);
        if (!level.m_45772_(hull)) {
            if (player != null) player.m_5661_(Component.m_237115_("message.pelrino.tank_no_room"), true);
            return InteractionResult.FAIL;
        }

        TankEntity tank = ModEntities.TANK.get().m_20592_(server, stack, player, spawnPos,
                MobSpawnType.SPAWN_EGG, true, false);
        // A null result means the spawn failed; the item is kept because the shrink below is never
        // reached.
        if (tank == null) return InteractionResult.FAIL;

        // Spawns facing the same way as the player.
        if (player != null) {
            tank.m_146922_(player.m_146908_());
            // The previous-tick yaw and the body yaw fields get the same value as the current yaw.
            // Without this, the hull could turn from its default heading over the first frames.
            // The turret is aligned as well.
            tank.f_19859_ = tank.m_146908_();
            tank.f_20883_ = tank.m_146908_();
            tank.f_20884_ = tank.m_146908_();
            tank.setTurretYaw(tank.m_146908_());
        }

        // With no player behind the use, an item is still consumed; only a player who builds
        // instantly keeps it.
        if (player == null || !player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
        level.m_142346_(player, GameEvent.f_157810_, clicked);
        return InteractionResult.CONSUME;
    }
}
