// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.extensions.IForgeItem;
import net.minecraftforge.registries.ForgeRegistries;

/** An item type; the overridable members have the host's default behaviour. */
public class Item implements ItemLike, IForgeItem {
    /** The host's id of the main-hand attack damage modifier. */
    protected static final UUID BASE_ATTACK_DAMAGE_UUID = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");

    private final int maxStackSize;
    @Nullable private final FoodProperties food;

    public Item(Item.Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.food = properties.food;
    }

    @Override
    public Item asItem() { return this; }

    public int getMaxStackSize() { return maxStackSize; }

    /** Forge client hook; items without client extensions offer none. */
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {}

    /** [getBarWidth] full bar: the host's items here carry no damage. */
    public int m_142158_(ItemStack stack) { return 13; }

    /** [getBarColor] green of an undamaged item. */
    public int m_142159_(ItemStack stack) { return 0x00FF00; }

    /** [isBarVisible] only damaged items show a bar. */
    public boolean m_142522_(ItemStack stack) { return false; }

    /** [getFoodProperties] null if not food. */
    public @Nullable FoodProperties m_41473_() { return food; }

    /** Translation key "item.<ns>.<path>" from this item's registry id. */
    protected String getDescriptionId() { return descriptionId("item", ForgeRegistries.ITEMS.getKey(this)); }

    static String descriptionId(String kind, @Nullable ResourceLocation id) {
        return id == null ? kind + ".unregistered_sandbox" : kind + "." + id.getNamespace() + "." + id.getPath().replace('/', '.');
    }

    /** [getDescriptionId] */
    public String m_5671_(ItemStack stack) { return getDescriptionId(); }

    /** [useOn] */
    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }

    /** [canAttackBlock] */
    public boolean m_6777_(BlockState state, Level level, BlockPos pos, Player player) { return true; }

    /** [interactLivingEntity] */
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /** [inventoryTick] */
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}

    /** [use] passes with the held stack. */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19100_(player.m_21120_(hand));
    }

    /** [appendHoverText] */
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {}

    /** [getName] */
    public Component m_7626_(ItemStack stack) { return Component.m_237115_(m_5671_(stack)); }

    /** Attribute modifiers the item gives when worn or held in the slot; none by default. */
    public Multimap<Attribute, AttributeModifier> getDefaultAttributeModifiers(EquipmentSlot slot) {
        return ImmutableMultimap.of();
    }

    /** Main-hand attack damage bonus of a weapon (swords, axes). */
    static Multimap<Attribute, AttributeModifier> weaponModifiers(EquipmentSlot slot, float attackDamage) {
        if (slot != EquipmentSlot.MAINHAND) return ImmutableMultimap.of();
        return ImmutableMultimap.of(Attributes.f_22281_, new AttributeModifier(BASE_ATTACK_DAMAGE_UUID,
                "Weapon modifier", attackDamage, AttributeModifier.Operation.ADDITION));
    }

    @Override
    public String toString() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        return id == null ? getClass().getSimpleName() : id.getPath();
    }

    public static class Properties {
        int maxStackSize = 64;
        @Nullable FoodProperties food;

        public Properties() {}

        /** [stacksTo] */
        public Item.Properties m_41487_(int size) {
            this.maxStackSize = size;
            return this;
        }

        public Item.Properties food(FoodProperties food) {
            this.food = food;
            return this;
        }
    }
}
