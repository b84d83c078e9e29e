// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.item;

import com.google.common.collect.Multimap;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

/** An axe: adds its attack damage in the main hand. */
public class AxeItem extends Item {
    private final float attackDamage;

    public AxeItem(float attackDamage, Item.Properties properties) {
        super(properties);
        this.attackDamage = attackDamage;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getDefaultAttributeModifiers(EquipmentSlot slot) {
        return weaponModifiers(slot, attackDamage);
    }
}
