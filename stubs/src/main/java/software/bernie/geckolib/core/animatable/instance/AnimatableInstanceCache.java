// Stand-in for GeckoLib (host library not served by any registry): plain working replacement.
package software.bernie.geckolib.core.animatable.instance;

import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public abstract class AnimatableInstanceCache {
}
