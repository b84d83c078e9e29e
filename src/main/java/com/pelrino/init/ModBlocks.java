/*
 * Declares the pelrino blocks, a flag stand and a flagpole, in a deferred register, with each
 * block created lazily by its supplier.
 */
package com.pelrino.init;

import com.pelrino.block.FlagStandBlock;
import com.pelrino.block.FlagpoleBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "pelrino");

    public static final RegistryObject<Block> FLAG_STAND =
            BLOCKS.register("flag_stand", () -> new FlagStandBlock(FlagStandBlock.defaultProperties()));

    /**
     * The flagpole is a FlagpoleBlock but takes FlagStandBlock's default properties, so a change
     * there affects both blocks.
     */
    public static final RegistryObject<Block> FLAGPOLE =
            BLOCKS.register("flagpole", () -> new FlagpoleBlock(FlagStandBlock.defaultProperties()));
}
