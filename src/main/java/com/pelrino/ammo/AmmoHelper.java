package com.pelrino.ammo;

import com.pelrino.init.ModTags;
import com.pelrino.item.BulletItem;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Shared ammunition logic for mag-fed guns: a gun remembers the ammo type it was last filled with and
 * prefers that type when reloading. Creative players reload for free.
 */
public final class AmmoHelper {

	public static final String TAG_TYPE = "AmmoType";
	public static final String DEFAULT_TYPE = "pelrino:iron_bullet";

	private AmmoHelper() {
	}

	/** Total ammo items (all types) in the main inventory and offhand. */
	public static int count(Player player) {
		int total = 0;
		// Both loops check the ammo tag. Stacks of any type are summed.
		for (ItemStack s : player.m_150109_().f_35974_) {
			if (s.m_204117_(ModTags.AMMO)) total += s.m_41613_();
		}
		for (ItemStack s : player.m_150109_().f_35976_) {
			if (s.m_204117_(ModTags.AMMO)) total += s.m_41613_();
		}
		return total;
	}

	/** Registry id of the stack's item, or null when it is not registered. */
	@Nullable
	private static String idOf(ItemStack stack) {
		ResourceLocation key = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
		return key == null ? null : key.toString();
	}

	/** The ammo type to load from: the preferred one when held, otherwise any held type, else null. */
	@Nullable
	public static String pickType(Player player, @Nullable String preferred) {
		String first = null;
		for (ItemStack s : player.m_150109_().f_35974_) {
			if (!s.m_204117_(ModTags.AMMO)) continue;
			String id = idOf(s);
			// Types are stored as registry ids, so unregistered items can never be picked.
			if (id == null) continue;
			// The preferred type wins wherever it sits. Otherwise the first ammo in scan order is
			// used, so a gun switches type only once its own type is gone.
			if (id.equals(preferred)) return id;
			if (first == null) first = id;
		}
		for (ItemStack s : player.m_150109_().f_35976_) {
			if (!s.m_204117_(ModTags.AMMO)) continue;
			String id = idOf(s);
			if (id == null) continue;
			if (id.equals(preferred)) return id;
			if (first == null) first = id;
		}
		return first;
	}

	/** Removes up to max items of the given type from the inventory and returns the count taken. */
	public static int take(Player player, String type, int max) {
		int taken = 0;
		for (ItemStack s : player.m_150109_().f_35974_) {
			// Stacks drain front to back. Example: max 30 over stacks of 20 and 16 takes 20 then
			// 10, leaving 6.
			if (taken >= max) break;
			if (s.m_204117_(ModTags.AMMO) && type.equals(idOf(s))) {
				int n = Math.min(s.m_41613_(), max - taken);
				s.m_41774_(n);
				taken += n;
			}
		}
		for (ItemStack s : player.m_150109_().f_35976_) {
			if (taken >= max) break;
			if (s.m_204117_(ModTags.AMMO) && type.equals(idOf(s))) {
				int n = Math.min(s.m_41613_(), max - taken);
				s.m_41774_(n);
				taken += n;
			}
		}
		return taken;
	}

	/**
	 * Takes up to max rounds from the inventory for the gun, switching the loaded type when needed.
	 * Returns the amount loaded. Creative players get the full amount, with the default type set
	 * when the gun has none.
	 */
	public static int reload(ItemStack gun, Player player, int max) {
		// Zero or negative max loads nothing. Creative would otherwise return it unchanged.
		if (max <= 0) {
			return 0;
		}
		// Creative consumes nothing. A type is set only when missing, so an existing one is kept.
		if (player.m_150110_().f_35937_) {
			if (getType(gun) == null) {
				setType(gun, DEFAULT_TYPE);
			}
			return max;
		}
		String type = pickType(player, getType(gun));
		if (type == null) {
			return 0;
		}
		int loaded = take(player, type, max);
		// take may return less than max. The type is recorded only when something was actually
		// loaded.
		if (loaded > 0) {
			setType(gun, type);
		}
		return loaded;
	}

	@Nullable
	public static String getType(ItemStack gun) {
		CompoundTag tag = gun.m_41783_();
		// A missing tag or key gives null, which multiplier treats as 1.0.
		return tag != null && tag.m_128441_(TAG_TYPE) ? tag.m_128461_(TAG_TYPE) : null;
	}

	public static void setType(ItemStack gun, String type) {
		gun.m_41784_().m_128359_(TAG_TYPE, type);
	}

	public static float multiplier(ItemStack gun) {
		return multiplier(getType(gun));
	}

	public static float multiplier(@Nullable String type) {
		if (type == null) {
			return 1.0F;
		}
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(type));
		// Types that are unknown or not a BulletItem fall back to 1.0.
		return item instanceof BulletItem bullet ? bullet.getDamageMultiplier() : 1.0F;
	}
}
