package com.pelrino.client.render;

/** Boxes of the flag stand and where its banner hangs. */
public final class FlagStandModel {
	private FlagStandModel() {}

	// { x0, y0, z0, x1, y1, z1 } block-local units.
	public static final float[][] BOXES = {
		{ -0.03315f, 0.00000f, -0.03068f, 0.03315f, 2.27855f, 0.03068f },
		{ -0.89025f, 1.78999f, 0.04252f, 0.90311f, 1.87827f, 0.10879f }
	};

	/**
	 * Equals y1 of the first box, which is the tallest.
	 */
	public static final float HEIGHT = 2.27855f;

	public static final float BANNER_TOP_Y = 1.87174f;
	public static final float BANNER_CENTER_X = 0.00643f;
	/**
	 * Just past the crossbar's far face at z 0.10879, so the banner clears it.
	 */
	public static final float BANNER_Z = 0.12379f;
	public static final float BANNER_WIDTH = 1.25f;
	public static final float BANNER_HEIGHT = 1.75f;
}
