/*
 * Defines the flagpole as two boxes in block units, an oak pole and a gold cap, each textured
 * through TEXTURES[BOX_TEXTURE[i]], plus where FlagRenderer hangs the flag.
 */
package com.pelrino.client.render;

/** Boxes, textures and flag placement of the flagpole. */
public final class FlagpoleModel {
	private FlagpoleModel() {}

	// { x0, y0, z0, x1, y1, z1 } block-local units.
	public static final float[][] BOXES = {
		{ -0.03315f, 0.00000f, -0.03068f, 0.03315f, 2.27854f, 0.03068f },
		{ -0.06666f, 2.17440f, -0.06064f, 0.06666f, 2.33503f, 0.06064f }
	};
	/**
	 * Indexed in step with BOXES, so both arrays need the same length.
	 */
	public static final int[] BOX_TEXTURE = { 0, 1 };
	public static final String[] TEXTURES = {
		"minecraft:textures/block/oak_planks.png",
		"minecraft:textures/block/gold_block.png"
	};

	public static final float POLE_HEIGHT = 2.27854f;
	public static final float HEIGHT = 2.33503f;

	public static final boolean FLAG_HORIZONTAL = true;
	public static final float FLAG_TOP_Y = 2.05413f;
	public static final float FLAG_Z = 0.03818f;
	public static final float FLAG_LENGTH = 1.6f;
	public static final float FLAG_HEIGHT = 0.8f;
}
