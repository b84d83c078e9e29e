// Stand-in for GeckoLib (host library not served by any registry): plain working replacement.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

/** GeckoLib item renderer: animations keyed by the stack's "GeckoLibID". */
public class GeoItemRenderer<T extends Item & GeoAnimatable> extends BlockEntityWithoutLevelRenderer implements GeoRenderer<T> {
    protected final GeoModel<T> model;

    public GeoItemRenderer(GeoModel<T> model) {
        // GeckoLib passes Minecraft's block entity dispatcher and entity model set here; with both
        // null, inherited methods that need them cannot work.
        super(null, null); // the GeckoLib renderer uses neither
        this.model = model;
    }

    public GeoModel<T> getGeoModel() {
        return model;
    }

    /** [renderByItem] */
    @SuppressWarnings("unchecked")
    public void m_108829_(ItemStack stack, ItemDisplayContext context, PoseStack ps, MultiBufferSource buffers, int light, int overlay) {
        Minecraft mc = Minecraft.m_91087_();
        ps.m_85836_();
        ps.m_252880_(0.5f, 0.51f, 0.5f);
        renderGeo(ps, (T) stack.m_41720_(), GeoItem.getId(stack), mc == null ? 0 : mc.m_91296_(), false, buffers, light, overlay);
        ps.m_85849_();
    }
}
