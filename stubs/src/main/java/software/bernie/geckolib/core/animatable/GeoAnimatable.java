// Stand-in for GeckoLib (host library not served by any registry): plain working replacement.
package software.bernie.geckolib.core.animatable;

import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public interface GeoAnimatable {
    AnimatableInstanceCache getAnimatableInstanceCache();
    void registerControllers(AnimatableManager.ControllerRegistrar p0);
}
