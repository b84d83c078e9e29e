// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.util;


public class Mth {
    // The host's sine table: 65536 steps per turn.
    private static final float[] SIN = new float[65536];
    static {
        for (int i = 0; i < SIN.length; i++) SIN[i] = (float) Math.sin(i * Math.PI * 2.0 / 65536.0);
    }

    private Mth() {}

    /** [sin] of radians, from the table */
    public static float m_14031_(float radians) { return SIN[(int) (radians * 10430.378F) & 0xFFFF]; }

    /** cosine of radians, from the table */
    public static float cos(float radians) { return SIN[(int) (radians * 10430.378F + 16384.0F) & 0xFFFF]; }

    /** [clamp] */
    public static double m_14008_(double value, double min, double max) { return value < min ? min : Math.min(value, max); }
    /** [clamp] */
    public static float m_14036_(float value, float min, float max) { return value < min ? min : Math.min(value, max); }
    /** [clamp] */
    public static int m_14045_(int value, int min, int max) { return Math.min(Math.max(value, min), max); }

    /** [wrapDegrees] to [-180, 180) */
    public static float m_14177_(float degrees) {
        float f = degrees % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }

    /** [lerp] */
    public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }

    /** [rotLerp] angle interpolation the short way round */
    public static float m_14189_(float delta, float start, float end) { return start + delta * m_14177_(end - start); }
}
