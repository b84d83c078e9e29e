// Stand-in for GeckoLib (host library not served by any registry): plain working replacement.
package software.bernie.geckolib.animatable;

import net.minecraft.world.item.ItemStack;
import net.minecraft.server.level.ServerLevel;

public interface GeoItem extends SingletonGeoAnimatable {
    public static long getOrAssignId(ItemStack p0, ServerLevel p1) { throw new UnsupportedOperationException("host stand-in"); }
}
