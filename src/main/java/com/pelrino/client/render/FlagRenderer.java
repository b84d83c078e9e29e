/*
 * Draws waving banners, plus the wooden flag stand and the flagpole, for the block, item and tank
 * renderers. Eight cloth rows are built into static ModelParts on the first banner draw. Each
 * renderBanner call then rewrites the rows' rotations from time and wind before BannerRenderer
 * draws the root, so the shared parts always hold the pose of the latest call. renderStand and
 * renderFlagpole first emit textured boxes from the model classes' coordinate tables. When
 * patterns are non-null, they then move the pose and call renderBanner. Boxes go box → six quads →
 * four white, fully opaque vertices each.
 */
package com.pelrino.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.datafixers.util.Pair;
import com.mojang.math.Axis;

import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BannerRenderer;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.BannerPattern;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

/**
 * Waves a banner gently in a breeze, phased so consecutive rows ripple rather than
 * translate, and draws the wooden flag stand and the flagpole.
 */
public final class FlagRenderer {
	private FlagRenderer() {}

	/**
	 * Eight rows of five model pixels make the cloth 40 pixels tall, which is the 40 divisor in
	 * renderBanner's scale.
	 */
	private static final int SEGMENTS = 8;
	private static final int SEGMENT_HEIGHT = 5;

	/**
	 * Null until ensureFlag finishes, so it also marks whether the cloth exists.
	 */
	private static ModelPart flagRoot;

	/**
	 * Direct handles to the nested rows, so renderBanner can set rotations without looking parts
	 * up by name.
	 */
	private static final ModelPart[] segments = new ModelPart[SEGMENTS];

	private static void ensureFlag() {
		if (flagRoot != null) return;
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition parent = mesh.m_171576_();
		// each row hangs from the one above it, so rotations accumulate down the cloth
		for (int i = 0; i < SEGMENTS; i++) {
			// Each row is a 20×5×1 cube whose texture v offset steps by 5, taking the next strip
			// of the 64×64 sheet. Rows after the first sit 5 pixels below their parent, which is
			// the parent's bottom edge.
			parent = parent.m_171599_("seg" + i,
					CubeListBuilder.m_171558_().m_171514_(0, i * SEGMENT_HEIGHT)
							.m_171481_(-10.0F, 0.0F, -2.0F, 20.0F, SEGMENT_HEIGHT, 1.0F),
					PartPose.m_171419_(0.0F, i == 0 ? 0.0F : SEGMENT_HEIGHT, 0.0F));
		}
		ModelPart root = LayerDefinition.m_171565_(mesh, 64, 64).m_171564_();
		ModelPart part = root;
		// Each row is a child of the previous one, so the lookup walks down the chain rather than
		// reading from the root.
		for (int i = 0; i < SEGMENTS; i++) {
			part = part.m_171324_("seg" + i);
			segments[i] = part;
		}
		// Assigned only after segments is full, so the early return never leaves the array half
		// built.
		flagRoot = root;
	}

	public static void renderBanner(PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay,
			List<Pair<Holder<BannerPattern>, DyeColor>> patterns, float width, float height, float time, float wind) {
		ensureFlag();
		// Degrees to radians: wind 0 gives a 3° swing, wind 1 gives 14°.
		float amp = (3.0F + 11.0F * wind) * 0.017453292F;
		// Cycles per tick: wind 0 gives one wave every ~13.3 ticks, wind 1 one every ~5.7.
		float speed = 0.075F + 0.1F * wind;
		for (int i = 0; i < SEGMENTS; i++) {
			// Row 0 gets 1/8 of the amplitude and row 7 the full amount, so the free end moves
			// most. Rotations also add up down the chain.
			float lower = (i + 1.0F) / SEGMENTS;
			// Each row lags the one above by 0.55 rad, which sends the wave down the cloth.
			float phase = time * speed * (float) (Math.PI * 2.0) - i * 0.55F;
			// A second sine at 2.3× frequency roughens the swing. With wind 0, row 7 peaks near
			// 0.0524 × 0.55 × 1.45 ≈ 0.042 rad about x, while z sways at 0.12 of the amplitude.
			segments[i].f_104203_ = amp * lower * 0.55F * (Mth.m_14031_(phase) + 0.45F * Mth.m_14031_(phase * 2.3F + 1.1F));
			segments[i].f_104205_ = amp * lower * 0.12F * Mth.m_14031_(phase * 0.8F + 0.7F);
		}
		poseStack.m_85836_();
		// Scales the 20-pixel width to `width` blocks and the 40-pixel height to `height` blocks;
		// width 1.25 gives an x scale of 1.0. Negating y and z together is a 180° turn about x, so
		// the cloth hangs downward without flipping face winding.
		poseStack.m_85841_(width * 16.0F / 20.0F, -(height * 16.0F / 40.0F), -(width * 16.0F / 20.0F));
		BannerRenderer.m_112065_(poseStack, bufferSource, light, overlay, flagRoot,
				ModelBakery.f_119224_, true, patterns);
		poseStack.m_85849_();
	}

	private static final ResourceLocation OAK_PLANKS = new ResourceLocation("minecraft", "textures/block/oak_planks.png");

	/**
	 * All stand boxes share one oak-plank buffer and the pose captured at entry.
	 */
	public static void renderStandWood(PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay) {
		VertexConsumer vc = bufferSource.m_6299_(RenderType.m_110458_(OAK_PLANKS));
		PoseStack.Pose pose = poseStack.m_85850_();
		for (float[] b : FlagStandModel.BOXES) {
			box(vc, pose.m_252922_(), pose.m_252943_(), light, overlay, b[0], b[1], b[2], b[3], b[4], b[5]);
		}
	}

	public static void renderStand(PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay,
			List<Pair<Holder<BannerPattern>, DyeColor>> patterns, float time, float wind) {
		renderStandWood(poseStack, bufferSource, light, overlay);
		// Without patterns only the wood is drawn.
		if (patterns == null) return;
		poseStack.m_85836_();
		// Moves to the top centre of the crossbar, where the rows hang from.
		poseStack.m_252880_(FlagStandModel.BANNER_CENTER_X, FlagStandModel.BANNER_TOP_Y, FlagStandModel.BANNER_Z);
		renderBanner(poseStack, bufferSource, light, overlay, patterns,
				FlagStandModel.BANNER_WIDTH, FlagStandModel.BANNER_HEIGHT, time, wind);
		poseStack.m_85849_();
	}

	public static void renderFlagpole(PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay,
			List<Pair<Holder<BannerPattern>, DyeColor>> patterns, float time, float wind) {
		PoseStack.Pose pose = poseStack.m_85850_();
		// The buffer is fetched per box because each box may map to a different texture through
		// BOX_TEXTURE.
		for (int i = 0; i < FlagpoleModel.BOXES.length; i++) {
			float[] b = FlagpoleModel.BOXES[i];
			VertexConsumer vc = bufferSource.m_6299_(RenderType.m_110458_(
					new ResourceLocation(FlagpoleModel.TEXTURES[FlagpoleModel.BOX_TEXTURE[i]])));
			box(vc, pose.m_252922_(), pose.m_252943_(), light, overlay, b[0], b[1], b[2], b[3], b[4], b[5]);
		}
		if (patterns == null) return;
		poseStack.m_85836_();
		// The cloth's 20-pixel side is centred on the origin. After the 90° turn, that side of
		// FLAG_HEIGHT 0.8 runs vertically. Dropping half of it (0.4) puts the flag's upper edge at
		// FLAG_TOP_Y, while the 1.6 FLAG_LENGTH runs sideways.
		poseStack.m_85837_(0.0, FlagpoleModel.FLAG_TOP_Y - FlagpoleModel.FLAG_HEIGHT / 2.0F, FlagpoleModel.FLAG_Z);
		if (FlagpoleModel.FLAG_HORIZONTAL) {
			poseStack.m_252781_(Axis.f_252403_.m_252977_(90.0F));
		}
		renderBanner(poseStack, bufferSource, light, overlay, patterns,
				FlagpoleModel.FLAG_HEIGHT, FlagpoleModel.FLAG_LENGTH, time, wind);
		poseStack.m_85849_();
	}

	/**
	 * Emits all six faces of an axis-aligned box between the two corners, each with its outward
	 * unit normal.
	 */
	private static void box(VertexConsumer vc, Matrix4f matrix, Matrix3f normalMatrix, int light, int overlay,
			float x0, float y0, float z0, float x1, float y1, float z1) {
		quad(vc, matrix, normalMatrix, light, overlay, x0, y1, z1, x1, y1, z1, x1, y1, z0, x0, y1, z0, 0, 1, 0);
		quad(vc, matrix, normalMatrix, light, overlay, x0, y0, z0, x1, y0, z0, x1, y0, z1, x0, y0, z1, 0, -1, 0);
		quad(vc, matrix, normalMatrix, light, overlay, x1, y0, z1, x1, y0, z0, x1, y1, z0, x1, y1, z1, 1, 0, 0);
		quad(vc, matrix, normalMatrix, light, overlay, x0, y0, z0, x0, y0, z1, x0, y1, z1, x0, y1, z0, -1, 0, 0);
		quad(vc, matrix, normalMatrix, light, overlay, x0, y0, z1, x1, y0, z1, x1, y1, z1, x0, y1, z1, 0, 0, 1);
		quad(vc, matrix, normalMatrix, light, overlay, x1, y0, z0, x0, y0, z0, x0, y1, z0, x1, y1, z0, 0, 0, -1);
	}

	/**
	 * Corners a to d get UVs (0,1), (1,1), (1,0), (0,0), so every face stretches over the whole
	 * texture.
	 */
	private static void quad(VertexConsumer vc, Matrix4f matrix, Matrix3f normalMatrix, int light, int overlay,
			float ax, float ay, float az, float bx, float by, float bz, float cx, float cy, float cz,
			float dx, float dy, float dz, float nx, float ny, float nz) {
		vertex(vc, matrix, normalMatrix, light, overlay, ax, ay, az, 0, 1, nx, ny, nz);
		vertex(vc, matrix, normalMatrix, light, overlay, bx, by, bz, 1, 1, nx, ny, nz);
		vertex(vc, matrix, normalMatrix, light, overlay, cx, cy, cz, 1, 0, nx, ny, nz);
		vertex(vc, matrix, normalMatrix, light, overlay, dx, dy, dz, 0, 0, nx, ny, nz);
	}

	/**
	 * Position and normal go through the pose matrices. The chained calls write the vertex
	 * elements in order and close the vertex with the last call.
	 */
	private static void vertex(VertexConsumer vc, Matrix4f matrix, Matrix3f normalMatrix, int light, int overlay,
			float x, float y, float z, float u, float v, float nx, float ny, float nz) {
		vc.m_252986_(matrix, x, y, z).m_6122_(255, 255, 255, 255).m_7421_(u, v).m_86008_(overlay)
				.m_85969_(light).m_252939_(normalMatrix, nx, ny, nz).m_5752_();
	}
}
