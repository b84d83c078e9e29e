// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.renderer.blockentity;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

/** Host entry for block entity rendering: one renderer per block entity type. */
public class BlockEntityRenderDispatcher {
    private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();

    /** Creates a renderer from each provider (the RegisterRenderers event's block entity map). */
    public void register(Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> providers) {
        BlockEntityRendererProvider.Context context = new BlockEntityRendererProvider.Context();
        providers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
    }

    @SuppressWarnings("unchecked")
    public <T extends BlockEntity> BlockEntityRenderer<T> getRenderer(T blockEntity) {
        return (BlockEntityRenderer<T>) renderers.get(blockEntity.getType());
    }

    /** Draws the block entity with its renderer; false when its type has none. */
    public <T extends BlockEntity> boolean render(T blockEntity, float partialTick, PoseStack ps, MultiBufferSource buffers, int light, int overlay) {
        BlockEntityRenderer<T> r = getRenderer(blockEntity);
        if (r == null) return false;
        ps.m_85836_();
        r.m_6922_(blockEntity, partialTick, ps, buffers, light, overlay);
        ps.m_85849_();
        return true;
    }
}
