// Stand-in for GeckoLib (host library not served by any registry): plain working replacement.
package software.bernie.geckolib.renderer;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

/** Shared GeckoLib drawing: animate the instance, let the model adjust bones, draw each bone. */
public interface GeoRenderer<T extends GeoAnimatable> {
    GeoModel<T> getGeoModel();

    /** Runs the instance's controllers and setCustomAnimations, then draws a unit quad per bone into the texture's buffer. */
    default void renderGeo(PoseStack ps, T animatable, long instanceId, float partialTick, boolean moving,
                           MultiBufferSource buffers, int light, int overlay) {
        GeoModel<T> model = getGeoModel();
        List<GeoBone> roots = model.prepareBones(animatable);
        AnimatableManager<T> manager = animatable.getAnimatableInstanceCache().getManagerForId(instanceId);
        AnimationState<T> state = new AnimationState<>(animatable, partialTick, moving);
        for (AnimationController<T> c : manager.getAnimationControllers().values()) c.process(state);
        model.setCustomAnimations(animatable, instanceId, state);
        VertexConsumer vc = buffers.m_6299_(RenderType.m_110458_(model.getTextureResource(animatable)));
        for (GeoBone bone : roots) renderBone(ps, vc, bone, light, overlay);
    }

    /** Bone transform as GeckoLib applies it (position, then rotation Z, Y, X about the pivot); children inherit it. */
    private static void renderBone(PoseStack ps, VertexConsumer vc, GeoBone bone, int light, int overlay) {
        ps.m_85836_();
        ps.m_252880_(-bone.getPosX() / 16f, bone.getPosY() / 16f, bone.getPosZ() / 16f);
        ps.m_252880_(bone.pivotX / 16f, bone.pivotY / 16f, bone.pivotZ / 16f);
        ps.m_252781_(Axis.f_252403_.rotation(bone.getRotZ()));
        ps.m_252781_(Axis.f_252436_.rotation(bone.getRotY()));
        ps.m_252781_(Axis.XP.rotation(bone.getRotX()));
        ps.m_252880_(-bone.pivotX / 16f, -bone.pivotY / 16f, -bone.pivotZ / 16f);
        Matrix4f pose = ps.m_85850_().m_252922_();
        Matrix3f normal = ps.m_85850_().m_252943_();
        float[][] corners = {{0, 0}, {1, 0}, {1, 1}, {0, 1}};
        for (float[] c : corners) {
            vc.m_252986_(pose, c[0], c[1], 0).m_6122_(255, 255, 255, 255).m_7421_(c[0], 1 - c[1])
                    .m_86008_(overlay).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        }
        for (GeoBone child : bone.children) renderBone(ps, vc, child, light, overlay);
        ps.m_85849_();
    }
}
