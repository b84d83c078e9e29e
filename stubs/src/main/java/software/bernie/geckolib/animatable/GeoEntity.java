// Stand-in for GeckoLib (host library not served by any registry): plain working replacement.
package software.bernie.geckolib.animatable;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

/** An animatable entity; its animations are kept per entity id. */
public interface GeoEntity extends GeoAnimatable {
    /**
     * Plays a triggerable animation on this entity (unknown names are ignored) and, standing in
     * for GeckoLib's sync packet, on the client level's copy of it (same UUID).
     */
    default void triggerAnim(String controllerName, String animName) {
        Entity self = (Entity) this;
        getAnimatableInstanceCache().getManagerForId(self.m_19879_()).tryTriggerAnimation(controllerName, animName);
        Minecraft mc = Minecraft.m_91087_();
        if (mc == null || mc.f_91073_ == null || mc.f_91073_ == self.m_9236_()) return;
        for (Entity e : mc.f_91073_.entities()) {
            if (e != self && e instanceof GeoEntity copy && e.m_20148_().equals(self.m_20148_())) {
                copy.getAnimatableInstanceCache().getManagerForId(e.m_19879_()).tryTriggerAnimation(controllerName, animName);
            }
        }
    }
}
