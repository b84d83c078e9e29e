package com.pelrino.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

/**
 * These are tag keys only. Which items and entity types belong to them is set by data pack tag
 * files under the pelrino namespace.
 */
public class ModTags {

    /** Items that count as ammunition. */
    public static final TagKey<Item> AMMO = TagKey.m_203882_(Registries.f_256913_,
            new ResourceLocation("pelrino", "ammo"));

    /** Entity types that soldiers treat as protected. */
    public static final TagKey<EntityType<?>> SOLDIER_PROTECTED = TagKey.m_203882_(Registries.f_256939_,
            new ResourceLocation("pelrino", "soldier_protected"));

    /** Items that soldiers can use as weapons. */
    public static final TagKey<Item> SOLDIER_WEAPONS = TagKey.m_203882_(Registries.f_256913_,
            new ResourceLocation("pelrino", "soldier_weapons"));
}
