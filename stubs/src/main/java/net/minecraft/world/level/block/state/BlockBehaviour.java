// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final BlockBehaviour.Properties properties;

    protected BlockBehaviour(BlockBehaviour.Properties properties) {
        this.properties = properties;
    }

    /** [getCollisionShape] the outline shape, or empty for blocks without collision. */
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return properties.hasCollision ? m_5940_(state, level, pos, ctx) : Shapes.empty();
    }

    /** [getShape] outline shape: the full cube (nothing for air). */
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return properties.isAir ? Shapes.empty() : Shapes.block();
    }

    /** [use] */
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /** [onRemove] drops the block entity when the block itself changes. */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (this instanceof EntityBlock && !state.m_60713_(newState.m_60734_())) level.removeBlockEntity(pos);
    }

    /** [getRenderShape] */
    public RenderShape m_7514_(BlockState state) {
        return properties.isAir ? RenderShape.INVISIBLE : RenderShape.MODEL;
    }

    public static abstract class BlockStateBase extends StateHolder<Block, BlockState> {
        protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values) {
            super(owner, values);
        }

        /** [is] */
        public boolean m_60713_(Block block) {
            return owner == block;
        }

        /** [getBlock] */
        public Block m_60734_() {
            return owner;
        }

        /** [getCollisionShape] */
        public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
            return owner.m_5939_(asState(), level, pos, CollisionContext.empty());
        }

        /** Outline shape [getShape]. */
        public VoxelShape getShape(BlockGetter level, BlockPos pos) {
            return owner.m_5940_(asState(), level, pos, CollisionContext.empty());
        }

        /** [getSoundType] */
        public SoundType m_60827_() {
            // Reads the sound type straight from the properties, so a block that overrides
            // getSoundType is not consulted, unlike Minecraft, which asks the block.
            return owner.properties.soundType;
        }

        public boolean isAir() {
            return owner.properties.isAir;
        }

        private BlockState asState() {
            return (BlockState) this;
        }
    }

    public static class Properties {
        /**
         * Null until set here, whereas Minecraft defaults the map colour to NONE.
         */
        public MapColor mapColor;
        public SoundType soundType = SoundType.STONE;
        public float destroyTime, explosionResistance;
        public boolean hasCollision = true, canOcclude = true, isAir;

        /** [of] */
        public static BlockBehaviour.Properties m_284310_() {
            return new Properties();
        }

        /** [mapColor] */
        public BlockBehaviour.Properties m_284180_(MapColor color) {
            this.mapColor = color;
            return this;
        }

        /** [sound] */
        public BlockBehaviour.Properties m_60918_(SoundType sound) {
            this.soundType = sound;
            return this;
        }

        /** [noOcclusion] */
        public BlockBehaviour.Properties m_60955_() {
            this.canOcclude = false;
            return this;
        }

        /** [strength] hardness and blast resistance alike. */
        public BlockBehaviour.Properties m_60978_(float strength) {
            return strength(strength, strength);
        }

        public BlockBehaviour.Properties strength(float hardness, float resistance) {
            this.destroyTime = hardness;
            this.explosionResistance = Math.max(0, resistance);
            return this;
        }

        public BlockBehaviour.Properties noCollission() {
            this.hasCollision = false;
            this.canOcclude = false;
            return this;
        }

        public BlockBehaviour.Properties air() {
            this.isAir = true;
            return this;
        }
    }
}
