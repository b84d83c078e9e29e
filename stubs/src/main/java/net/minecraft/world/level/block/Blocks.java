// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

/** The host's own blocks. */
public class Blocks {
    public static final Block AIR = new Block(Properties.m_284310_().noCollission().air());
    public static final Block STONE = new Block(Properties.m_284310_().strength(1.5F, 6.0F));
    public static final Block CHEST = new ChestBlock(Properties.m_284310_().m_60978_(2.5F).m_60918_(SoundType.f_56736_));
    public static final Block WHITE_BANNER = new BannerBlock(DyeColor.WHITE,
            Properties.m_284310_().noCollission().m_60978_(1.0F).m_60918_(SoundType.f_56736_));
    public static final BlockEntityType<ChestBlockEntity> CHEST_BLOCK_ENTITY =
            BlockEntityType.Builder.<ChestBlockEntity>m_155273_(ChestBlockEntity::new, CHEST).m_58966_(null);

    private static boolean registered;

    /** Registers the host blocks (and the chest's block entity type) under minecraft ids, once. */
    public static synchronized void bootstrap() {
        if (registered) return;
        registered = true;
        // Registration waits for bootstrap, unlike Minecraft, whose Blocks registers each block in
        // its static initializer; here the flag turns repeat calls into no-ops.
        ForgeRegistries.BLOCKS.register(id("air"), AIR);
        ForgeRegistries.BLOCKS.register(id("stone"), STONE);
        ForgeRegistries.BLOCKS.register(id("chest"), CHEST);
        ForgeRegistries.BLOCKS.register(id("white_banner"), WHITE_BANNER);
        ForgeRegistries.BLOCK_ENTITY_TYPES.register(id("chest"), CHEST_BLOCK_ENTITY);
    }

    private static ResourceLocation id(String path) {
        return new ResourceLocation("minecraft", path);
    }
}
