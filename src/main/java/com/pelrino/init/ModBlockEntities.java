/*
 * Declares the pelrino block entity types in a deferred register, building each one lazily when
 * the register's suppliers run.
 */
package com.pelrino.init;

import com.pelrino.block.FlagStandBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {

    /**
     * Created under the same pelrino namespace as the other registers.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "pelrino");

    /**
     * A single type covers both the flag stand and the flagpole block, so both get a
     * FlagStandBlockEntity. The supplier calls get() on ModBlocks entries, so those blocks must be
     * registered before it runs.
     */
    public static final RegistryObject<BlockEntityType<FlagStandBlockEntity>> FLAG_STAND = BLOCK_ENTITIES.register("flag_stand",
            () -> BlockEntityType.Builder.m_155273_(FlagStandBlockEntity::new,
                    ModBlocks.FLAG_STAND.get(), ModBlocks.FLAGPOLE.get()).m_58966_(null));
}
