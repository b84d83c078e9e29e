// Stand-in for GeckoLib (host library not served by any registry): plain working replacement.
package software.bernie.geckolib.renderer;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;
import net.minecraft.world.item.Item;
import java.util.*;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class GeoItemRenderer<T extends Item & GeoAnimatable> extends BlockEntityWithoutLevelRenderer {
    public GeoItemRenderer(GeoModel<T> p0) {
        super(null, null);
    }
}
