// Stand-in for Forge (host library not served by any registry): plain working replacement.
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import net.minecraftforge.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
    String value();

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public static @interface EventBusSubscriber {
        Bus bus() default Bus.FORGE;
        String modid() default "";
        Dist[] value() default { Dist.CLIENT, Dist.DEDICATED_SERVER };

        /**
         * Plain constants in this stub; in Forge each also supplies its event bus.
         */
        public static enum Bus {
            FORGE, MOD;
        }
    }
}
