// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.UUID;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/** A piece of armour worn in one slot, adding its defense there. */
public class ArmorItem extends Item {
    private final EquipmentSlot slot;
    private final int defense;

    public ArmorItem(EquipmentSlot slot, int defense, Item.Properties properties) {
        super(properties);
        this.slot = slot;
        this.defense = defense;
    }

    public EquipmentSlot getEquipmentSlot() { return slot; }

    @Override
    public Multimap<Attribute, AttributeModifier> getDefaultAttributeModifiers(EquipmentSlot slot) {
        if (slot != this.slot) return ImmutableMultimap.of();
        UUID id = UUID.nameUUIDFromBytes(("armor " + slot).getBytes());
        return ImmutableMultimap.of(Attributes.f_22284_,
                new AttributeModifier(id, "Armor modifier", defense, AttributeModifier.Operation.ADDITION));
    }
}
