// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
    private final Entity entity;
    private final Vec3 position;
    private final ServerLevel level;

    /** entity may be null (console); a null position means the entity's position at use time. */
    public CommandSourceStack(Entity entity, Vec3 position, ServerLevel level) {
        this.entity = entity;
        this.position = position;
        this.level = level;
    }

    public Vec3 getPosition() { return position != null || entity == null ? position : entity.m_20182_(); }

    /** [getPlayerOrException] */
    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (entity instanceof ServerPlayer player) return player;
        throw new CommandSyntaxException("only a player can run this command");
    }
}
