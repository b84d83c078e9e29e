/*
 * Defines an item that carries a fixed damage multiplier set when it is constructed, exposes it
 * through a getter, and adds two tooltip lines: the multiplier as a whole-number percentage, then
 * a usage hint.
 */
package com.pelrino.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * A single bullet / cartridge with its own damage multiplier. The tooltip shows that multiplier as a
 * percentage.
 */
public class BulletItem extends Item {
    /**
     * Assigned once in the constructor with no range check, so any float is kept as given.
     */
    private final float damageMultiplier;

    public BulletItem(Properties properties, float damageMultiplier) {
        super(properties);
        this.damageMultiplier = damageMultiplier;
    }

    /** Damage multiplier of this round. */
    public float getDamageMultiplier() {
        return damageMultiplier;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // The multiplier is scaled to a percent and rounded with Math.round, which rounds halves
        // up: 1.25 gives 125 and 0.875 gives 88. The result is the argument of the translated
        // line.
        tooltip.add(Component.m_237110_("tooltip.pelrino.bullet_damage", Math.round(damageMultiplier * 100.0F))
                .m_130940_(ChatFormatting.GRAY));
        // The second line takes no arguments and is styled darker than the first.
        tooltip.add(Component.m_237115_("tooltip.pelrino.bullet_use").m_130940_(ChatFormatting.DARK_GRAY));
    }
}
