/*
 * Defines the block item for a flag stand, holding a pole flag given at construction. On the
 * client it registers an item extension whose renderer is a FlagStandItemRenderer built with that
 * flag. The renderer is created lazily on first request and reused afterwards.
 */
package com.pelrino.item;

import com.pelrino.client.renderer.FlagStandItemRenderer;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * Block item for a flag stand or pole. Its only extra job is supplying a custom item renderer
 * (FlagStandItemRenderer) for the held item.
 */
public class FlagStandItem extends BlockItem {
    /**
     * Read only when the client renderer is built.
     */
    private final boolean pole;

    public FlagStandItem(Block block, Properties properties, boolean pole) {
        super(block, properties);
        this.pole = pole;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private BlockEntityWithoutLevelRenderer renderer;
            // Copied once, when the anonymous extension is created, from the enclosing item.
            private final boolean pole = FlagStandItem.this.pole;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // The renderer is built on the first call, and every later call returns that same
                // instance. There is no locking around this check.
                if (renderer == null) {
                    renderer = new FlagStandItemRenderer(pole);
                }
                return renderer;
            }
        });
    }
}
