/*
 * Turns a use of the item on a block into one spawned soldier. On the server it picks a spawn
 * position from the clicked block and rejects it if the soldier's bounding box would not fit
 * there. Otherwise it spawns the soldier from the held stack, makes the user its owner and turns
 * it to face them. Last it consumes one item, unless the user's ability flag is set, and emits a
 * game event at the clicked position.
 */
package com.pelrino.item;

import com.pelrino.entity.SoldierEntity;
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
 * Enlistment papers: used on a block, they turn into a single soldier owned by whoever used them.
 */
public class EnlistmentPapersItem extends Item {

    public EnlistmentPapersItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        // On the client this returns SUCCESS without spawning anything; only the server branch
        // changes the world or the stack.
        if (!(level instanceof ServerLevel server)) {
            return InteractionResult.SUCCESS;
        }

        ItemStack stack = context.m_43722_();
        Player player = context.m_43723_();
        BlockPos clicked = context.m_8083_();
        BlockState state = level.m_8055_(clicked);
        // When the check on the clicked block's shape passes, the soldier spawns in the clicked
        // position itself; otherwise it uses the neighbouring position on the side given by the
        // context.
        BlockPos spawnPos = state.m_60812_(level, clicked).m_83281_() ? clicked : clicked.m_121945_(context.m_43719_());

        // Refuse to spawn where the soldier's bounding box would collide with something.
        AABB box = ModEntities.SOLDIER.get().m_20585_(spawnPos.m_123341_() + 0.5D, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5D);
        if (!level.m_45772_(box)) {
            // The context's player can be null, so the message is sent only when there is one.
            if (player != null) {
                player.m_5661_(Component.m_237115_("message.pelrino.soldier_no_room"), true);
            }
            // Returning FAIL here happens before the stack is shrunk, so a blocked spawn costs no
            // item.
            return InteractionResult.FAIL;
        }

        SoldierEntity soldier = ModEntities.SOLDIER.get().m_20592_(server, stack, player,
                spawnPos, MobSpawnType.SPAWN_EGG, true, false);
        // A null result from the spawn call also returns FAIL and leaves the stack whole.
        if (soldier == null) {
            return InteractionResult.FAIL;
        }
        // Owned by the enlister and turned to face them.
        if (player != null) {
            soldier.setOwner(player);
            // The soldier's yaw is the player's plus 180 degrees: a player at 30 gives 210.
            soldier.m_146922_(player.m_146908_() + 180.0F);
            // The same yaw is also copied into the next three soldier fields.
            soldier.f_19859_ = soldier.m_146908_();
            soldier.f_20883_ = soldier.m_146908_();
            soldier.f_20885_ = soldier.m_146908_();
            player.m_5661_(Component.m_237115_("message.pelrino.soldier_enlisted"), true);
        }

        // With no player the papers are always consumed, because only a present player's ability
        // flag can skip the shrink.
        if (player == null || !player.m_150110_().f_35937_) {
            stack.m_41774_(1); // the papers are consumed, except in Creative
        }
        level.m_142346_(player, GameEvent.f_157810_, clicked);
        return InteractionResult.CONSUME;
    }
}
