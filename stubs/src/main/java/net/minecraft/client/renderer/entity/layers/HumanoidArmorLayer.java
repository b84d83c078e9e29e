// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/** Draws each worn armour piece with the inner (legs) or outer armour model, posed like the body. */
public class HumanoidArmorLayer<T extends LivingEntity, M extends HumanoidModel<T>, A extends HumanoidModel<T>> extends RenderLayer<T, M> {
    private final A innerModel, outerModel;

    /**
     * The model manager is ignored; vanilla uses it for the armour trim atlas, and trims are not
     * drawn here.
     */
    public HumanoidArmorLayer(RenderLayerParent<T, M> parent, A innerModel, A outerModel, ModelManager modelManager) {
        super(parent);
        this.innerModel = innerModel;
        this.outerModel = outerModel;
    }

    public void render(PoseStack ps, MultiBufferSource buffers, int light, T entity, float partialTick) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (slot.m_20743_() != EquipmentSlot.Type.ARMOR) continue;
            ItemStack stack = entity.m_6844_(slot);
            if (stack.m_41619_() || Mob.m_147233_(stack) != slot) continue;
            String name = slot.name();
            boolean inner = name.equals("LEGS");
            A model = inner ? innerModel : outerModel;
            getParentModel().copyPropertiesTo(model);
            model.head.visible = model.hat.visible = name.equals("HEAD");
            model.body.visible = inner || name.equals("CHEST");
            model.rightArm.visible = model.leftArm.visible = name.equals("CHEST");
            model.rightLeg.visible = model.leftLeg.visible = inner || name.equals("FEET");
            // Always entity cutout, untinted and without glint, where vanilla uses
            // armorCutoutNoCull, dyes leather and adds the enchantment glint.
            model.renderToBuffer(ps, buffers.m_6299_(RenderType.m_110458_(texture(stack, inner))), light, OverlayTexture.f_118083_, 1, 1, 1, 1);
        }
    }

    /** Vanilla armour texture path; the material is the item id without its last word (iron_chestplate: iron). */
    private static ResourceLocation texture(ItemStack stack, boolean inner) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        String path = id == null ? "unknown" : id.getPath();
        String material = path.contains("_") ? path.substring(0, path.lastIndexOf('_')) : path;
        return new ResourceLocation(id == null ? "minecraft" : id.getNamespace(),
                "textures/models/armor/" + material + "_layer_" + (inner ? 2 : 1) + ".png");
    }
}
