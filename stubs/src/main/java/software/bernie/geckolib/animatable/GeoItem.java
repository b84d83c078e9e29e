// Stand-in for GeckoLib (host library not served by any registry): plain working replacement.
package software.bernie.geckolib.animatable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.util.GeckoLibUtil;

/** An animatable item; each stack is an instance, identified by its "GeckoLibID" tag. */
public interface GeoItem extends SingletonGeoAnimatable {
    String ID_NBT_KEY = "GeckoLibID";

    /** The stack's animation id, assigning a new unique one when it has none. */
    static long getOrAssignId(ItemStack stack, ServerLevel level) {
        CompoundTag tag = stack.m_41784_();
        if (!tag.m_128425_(ID_NBT_KEY, 99)) tag.m_128356_(ID_NBT_KEY, GeckoLibUtil.nextId());
        return tag.m_128454_(ID_NBT_KEY);
    }

    /** The stack's animation id; Long.MAX_VALUE when it has no tag. */
    static long getId(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag == null ? Long.MAX_VALUE : tag.m_128454_(ID_NBT_KEY);
    }
}
