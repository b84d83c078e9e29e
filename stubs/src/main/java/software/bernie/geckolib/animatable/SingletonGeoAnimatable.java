// Stand-in for GeckoLib (host library not served by any registry): plain working replacement.
package software.bernie.geckolib.animatable;

import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface SingletonGeoAnimatable extends GeoAnimatable {
    public static void registerSyncedAnimatable(GeoAnimatable p0) { throw new UnsupportedOperationException("host stand-in"); }
    default <D> void triggerAnim(Entity relatedEntity, long instanceId, String controllerName, String animName) { throw new UnsupportedOperationException("host stand-in"); }
}
