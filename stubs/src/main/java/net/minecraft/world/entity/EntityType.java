// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

/** A kind of entity: its factory, size and tracking range. */
public class EntityType<T extends Entity> {
    public static final EntityType<ItemEntity> ITEM = new EntityType<>(ItemEntity::new, MobCategory.MISC, 0.25f, 0.25f, 6, false, "item");
    public static final EntityType<Player> PLAYER = new EntityType<>(null, MobCategory.MISC, 0.6f, 1.8f, 32, false, "player");

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final EntityDimensions dimensions;
    private final int clientTrackingRange;
    private final boolean fireImmune;
    private final String name;

    public EntityType(EntityFactory<T> factory, MobCategory category, float width, float height,
            int clientTrackingRange, boolean fireImmune, String name) {
        this.factory = factory;
        this.category = category;
        this.dimensions = new EntityDimensions(width, height);
        this.clientTrackingRange = clientTrackingRange;
        this.fireImmune = fireImmune;
        this.name = name;
    }

    public EntityDimensions getDimensions() {
        return dimensions;
    }

    public int clientTrackingRange() {
        return clientTrackingRange;
    }

    /** Whether this type is in the tag [is]. */
    public boolean m_204039_(TagKey<EntityType<?>> tag) {
        return tag.contains(ForgeRegistries.ENTITY_TYPES.getKey(this));
    }

    /** The box this type would fill standing at x, y, z [getAABB]. */
    public AABB m_20585_(double x, double y, double z) {
        float hw = dimensions.width / 2.0f;
        return new AABB(x - hw, y, z - hw, x + hw, y + dimensions.height, z + hw);
    }

    /**
     * Creates an entity at the block's bottom centre facing a random way, names it after the stack
     * and adds it to the level [spawn]. Null when the type can't be created.
     */
    public T m_20592_(ServerLevel level, ItemStack stack, Player player, BlockPos pos, MobSpawnType reason,
            boolean alignPosition, boolean invertY) {
        T entity = m_20615_(level);
        if (entity == null) return null;
        float yaw = Mth.m_14177_(level.random.m_188501_() * 360.0f);
        entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, yaw, 0.0f);
        if (entity instanceof LivingEntity living) {
            living.f_20885_ = yaw;
            living.f_20883_ = yaw;
        }
        level.m_7967_(entity);
        return entity;
    }

    /** A new entity of this type in the level [create]. */
    public T m_20615_(Level level) {
        return factory == null ? null : factory.create(this, level);
    }

    @Override
    public String toString() {
        return name;
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6f;
        private float height = 1.8f;
        private int trackingRange = 5;
        private boolean fireImmune;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        /** [sized] */
        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** [clientTrackingRange] */
        public Builder<T> m_20702_(int range) {
            this.trackingRange = range;
            return this;
        }

        /** [of] */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        /** [build] */
        public EntityType<T> m_20712_(String name) {
            return new EntityType<>(factory, category, width, height, trackingRange, fireImmune, name);
        }

        /** [fireImmune] */
        public Builder<T> m_20719_() {
            this.fireImmune = true;
            return this;
        }
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        /** [create] */
        T create(EntityType<T> type, Level level);
    }
}
