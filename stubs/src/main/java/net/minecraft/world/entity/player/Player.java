// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.item.ItemTossEvent;

/** A player: inventory, abilities, item cooldowns, sneaking, and the messages it is shown. */
public abstract class Player extends LivingEntity {
    private static final EntityDimensions SWIMMING = new EntityDimensions(0.6F, 0.6F);

    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private boolean shiftKeyDown;
    /** Messages shown above the hotbar and in the chat, in order. */
    public final List<Component> actionBarMessages = new ArrayList<>(), chatMessages = new ArrayList<>();

    protected Player(EntityType<? extends Player> type, Level level) {
        super(type, level);
    }

    /** [getInventory] */ public Inventory m_150109_() { return inventory; }
    /** [getAbilities] */ public Abilities m_150110_() { return abilities; }
    /** [getCooldowns] */ public ItemCooldowns m_36335_() { return cooldowns; }


    /** [isCreative] */ public boolean m_7500_() { return abilities.f_35937_; }
    /** [isLocalPlayer] */ public boolean m_7578_() { return false; }
    /** [isSecondaryUseActive] sneaking */ public boolean m_36341_() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean down) { this.shiftKeyDown = down; }

    /** [displayClientMessage] recorded in actionBarMessages or chatMessages. */
    public void m_5661_(Component message, boolean actionBar) {
        (actionBar ? actionBarMessages : chatMessages).add(message);
    }

    /** [playNotifySound] only the server player sends it (to itself). */
    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    /** [playSound] heard by everyone but this player (whose client plays it itself). */
    @Override
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        m_9236_().m_6263_(this, m_20185_(), m_20186_(), m_20189_(), sound, soundSource(), volume, pitch);
    }

    @Override
    protected SoundSource soundSource() { return SoundSource.PLAYERS; }

    // ---- equipment is the inventory ----

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot.m_20743_()) {
            case HAND -> slot == EquipmentSlot.MAINHAND ? inventory.getSelected() : inventory.f_35976_.get(0);
            case ARMOR -> inventory.armor.get(slot.getIndex());
        };
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) inventory.m_6836_(inventory.selected, stack);
        else if (slot == EquipmentSlot.OFFHAND) inventory.f_35976_.set(0, stack);
        else inventory.armor.set(slot.getIndex(), stack);
    }

    // ---- size, speed, damage ----

    /** Prone/swimming players are 0.6 high. */
    @Override
    public EntityDimensions m_6972_(Pose pose) { return pose == Pose.SWIMMING ? SWIMMING : super.m_6972_(pose); }

    @Override
    protected float eyeHeight(Pose pose) { return pose == Pose.SWIMMING ? 0.4F : 1.62F; }

    @Override
    protected double ridingOffset() { return -0.35; }

    /** Players walk at their movement speed attribute. */
    @Override
    public float getSpeed() { return (float) m_21133_(Attributes.f_22279_); }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        return !abilities.invulnerable && super.m_6469_(source, amount);
    }

    /** The host's attack: the attack damage attribute (1 plus the main-hand weapon) as a player attack. */
    public void attack(Entity target) {
        if (target.m_6469_(m_9236_().m_269111_().m_269075_(this), (float) m_21133_(Attributes.f_22281_))) setLastHurtMob(target);
    }

    /**
     * [drop] the stack thrown from the eyes along the look with a 40-tick pick-up delay, as
     * ItemTossEvent; added to the level unless the event is canceled. Null for an empty stack.
     */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_()) return null;
        ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), getEyeY() - 0.3, m_20189_(), stack);
        item.setPickUpDelay(40);
        if (includeThrowerName) item.setThrower(m_20148_());
        float rad = (float) Math.PI / 180F;
        float sinPitch = Mth.m_14031_(m_146909_() * rad), cosPitch = Mth.cos(m_146909_() * rad);
        float sinYaw = Mth.m_14031_(m_146908_() * rad), cosYaw = Mth.cos(m_146908_() * rad);
        float spin = f_19796_.m_188501_() * ((float) Math.PI * 2F), spread = 0.02F * f_19796_.m_188501_();
        item.setDeltaMovement(new Vec3(-sinYaw * cosPitch * 0.3 + Math.cos(spin) * spread,
                -sinPitch * 0.3 + 0.1 + (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.1, cosYaw * cosPitch * 0.3 + Math.sin(spin) * spread));
        ItemTossEvent event = new ItemTossEvent(item, this);
        if (MinecraftForge.EVENT_BUS.post(event)) return null;
        if (!m_9236_().f_46443_) m_9236_().m_7967_(event.getEntity());
        return event.getEntity();
    }

    // ---- tick ----

    /** [tick] then the item cooldowns run down. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        cooldowns.tick();
        m_20124_(Pose.STANDING); // [updatePlayerPose]: a plain player stands (the mod may force another pose after)
    }

    /** [aiStep] inventory ticks, movement, then picking up touched items. */
    @Override
    public void m_8107_() {
        inventory.tick();
        super.m_8107_();
        if (m_6084_() && !m_9236_().f_46443_) {
            for (ItemEntity item : m_9236_().m_45976_(ItemEntity.class, m_20191_().m_82377_(1.0, 0.5, 1.0))) item.playerTouch(this);
        }
    }

    // ---- save / load ----

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        ListTag items = new ListTag();
        for (int i = 0; i < inventory.getContainerSize(); i++) {
            ItemStack s = inventory.m_8020_(i);
            if (s.m_41619_()) continue;
            CompoundTag t = s.m_41739_(new CompoundTag());
            t.m_128405_("Slot", i);
            items.add(t);
        }
        tag.m_128365_("Inventory", items);
        tag.m_128405_("SelectedItemSlot", inventory.selected);
        tag.m_128379_("instabuild", abilities.f_35937_);
        tag.m_128379_("flying", abilities.f_35935_);
        tag.m_128379_("invulnerable", abilities.invulnerable);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        ListTag items = tag.m_128437_("Inventory", 10);
        for (int i = 0; i < inventory.getContainerSize(); i++) inventory.m_6836_(i, ItemStack.f_41583_);
        for (int i = 0; i < items.size(); i++) {
            CompoundTag t = items.m_128728_(i);
            inventory.m_6836_(t.m_128451_("Slot"), ItemStack.m_41712_(t));
        }
        inventory.selected = tag.m_128451_("SelectedItemSlot");
        abilities.f_35937_ = tag.m_128471_("instabuild");
        abilities.f_35935_ = tag.m_128471_("flying");
        abilities.invulnerable = tag.m_128471_("invulnerable");
        super.m_7378_(tag);
    }
}
