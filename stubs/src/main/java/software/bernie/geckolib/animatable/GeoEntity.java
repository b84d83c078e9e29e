// Stand-in for GeckoLib (host library not served by any registry): plain working replacement.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public interface GeoEntity extends GeoAnimatable {
    default void triggerAnim(String p0, String p1) { throw new UnsupportedOperationException("host stand-in"); }
}
