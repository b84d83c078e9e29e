// Stand-in for Forge (host library not served by any registry): plain working replacement.
package net.minecraftforge.fml;

import java.util.function.Supplier;
import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
    /** The side this host runs as: an integrated client holds both sides. */
    public static Dist current = Dist.CLIENT;

    public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) {
        if (dist == current) toRun.get().run();
    }
}
