// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.util;

import java.util.Random;

/** A source of random numbers. */
public interface RandomSource {
    static RandomSource create() {
        return create(new Random().nextLong());
    }

    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            @Override
            public double m_188500_() {
                return random.nextDouble();
            }

            @Override
            public float m_188501_() {
                return random.nextFloat();
            }

            @Override
            public int m_188503_(int bound) {
                return random.nextInt(bound);
            }

            @Override
            public double m_188583_() {
                return random.nextGaussian();
            }
        };
    }

    /** Uniform double in [0, 1) [nextDouble]. */
    double m_188500_();

    /** Uniform float in [0, 1) [nextFloat]. */
    float m_188501_();

    /** Uniform int in [0, bound) [nextInt]. */
    int m_188503_(int bound);

    /** Gaussian sample, mean 0, deviation 1 [nextGaussian]. */
    double m_188583_();
}
