// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.renderer;

import java.util.IdentityHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/** Host entry for item rendering: items with a custom renderer are drawn by it. */
public final class ItemRenderer {
    private static final Map<Item, IClientItemExtensions> EXTENSIONS = new IdentityHashMap<>();

    private ItemRenderer() {}

    /** The item's client extensions, from one {@code initializeClient} call per item (defaults when it offers none). */
    public static IClientItemExtensions extensions(Item item) {
        return EXTENSIONS.computeIfAbsent(item, i -> {
            IClientItemExtensions[] found = {IClientItemExtensions.DEFAULT};
            i.initializeClient(e -> found[0] = e);
            return found[0];
        });
    }

    /** Draws the stack; true when its custom renderer drew it, false when it has none. */
    public static boolean renderStatic(ItemStack stack, ItemDisplayContext context, PoseStack ps, MultiBufferSource buffers, int light, int overlay) {
        if (stack.m_41619_()) return false;
        BlockEntityWithoutLevelRenderer renderer = extensions(stack.m_41720_()).getCustomRenderer();
        if (renderer == null) return false;
        ps.m_85836_();
        ps.m_252880_(-0.5f, -0.5f, -0.5f);
        renderer.m_108829_(stack, context, ps, buffers, light, overlay);
        ps.m_85849_();
        return true;
    }
}
