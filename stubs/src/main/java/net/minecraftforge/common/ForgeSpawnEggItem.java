// Stand-in for Forge (host library not served by any registry): plain working replacement.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

/** Spawn egg whose entity type is looked up when used. */
public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    /**
     * The two colors are ignored here, while Forge's class extends SpawnEggItem and keeps them to
     * tint the egg.
     */
    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor,
            Item.Properties properties) {
        super(properties);
        this.type = type;
    }

    public EntityType<? extends Mob> getType() { return type.get(); }

    /** [useOn] spawns the mob in the clicked block if it has no collision, else beside the clicked face. */
    @Override
    public InteractionResult m_6225_(UseOnContext ctx) {
        Level level = ctx.m_43725_();
        if (!(level instanceof ServerLevel server)) return InteractionResult.SUCCESS;
        ItemStack stack = ctx.m_43722_();
        Player player = ctx.m_43723_();
        BlockPos pos = ctx.m_8083_();
        Direction face = ctx.m_43719_();
        // Unlike vanilla's spawn egg, a clicked spawner block is not given the egg's entity type
        // here; the mob is always spawned.
        BlockState state = level.m_8055_(pos);
        BlockPos spawnPos = state.m_60812_(level, pos).m_83281_() ? pos : pos.m_121945_(face);
        Entity e = getType().m_20592_(server, stack, player, spawnPos, MobSpawnType.SPAWN_EGG, true,
                !pos.equals(spawnPos) && face == Direction.UP);
        if (e != null) {
            if (player == null || !player.m_150110_().f_35937_) stack.m_41774_(1);
            level.m_142346_(player, GameEvent.f_157810_, pos);
        }
        return InteractionResult.CONSUME;
    }
}
