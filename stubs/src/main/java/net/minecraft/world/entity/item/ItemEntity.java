// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity.item;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** A stack lying in the world: it falls, slides to a stop and is picked up by players after its delay. */
public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.f_41583_;
    private int pickupDelay;
    private UUID thrower;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
        super(type, level);
    }

    /** At x, y, z with a little random sideways and upward motion. */
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.ITEM, level);
        setPos(x, y, z);
        setDeltaMovement(new Vec3(f_19796_.m_188500_() * 0.2 - 0.1, 0.2, f_19796_.m_188500_() * 0.2 - 0.1));
        m_32045_(stack);
    }

    /** Item state is kept in plain fields. */
    @Override
    protected void m_8097_() {
    }

    /** [getItem] */ public ItemStack m_32055_() { return item; }
    /** [setItem] */ public void m_32045_(ItemStack stack) { this.item = stack; }
    /** [hasPickUpDelay] */ public boolean m_32063_() { return pickupDelay > 0; }
    public void setPickUpDelay(int ticks) { this.pickupDelay = ticks; }
    public void setThrower(UUID thrower) { this.thrower = thrower; }

    /** [tick] gone once empty; otherwise the delay runs down and it falls with drag. */
    @Override
    public void m_8119_() {
        if (item.m_41619_()) {
            m_146870_();
            return;
        }
        super.m_8119_();
        if (pickupDelay > 0 && pickupDelay != 32767) pickupDelay--;
        setDeltaMovement(m_20184_().m_82520_(0, -0.04, 0));
        m_6478_(MoverType.SELF, m_20184_());
        float drag = onGround() ? 0.6F * 0.98F : 0.98F;
        Vec3 v = m_20184_();
        setDeltaMovement(new Vec3(v.f_82479_ * drag, v.f_82480_ * 0.98, v.f_82481_ * drag));
    }

    /** A player touching the item takes what fits into its inventory (server side, after the delay). */
    public void playerTouch(Player player) {
        if (m_9236_().f_46443_ || pickupDelay > 0 || isRemoved()) return;
        int count = item.m_41613_();
        if (player.m_150109_().m_36054_(item)) {
            player.m_7938_(this, count);
            if (item.m_41619_()) {
                m_146870_();
                item.m_41764_(count);
            }
        }
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        if (!item.m_41619_()) tag.m_128365_("Item", item.m_41739_(new CompoundTag()));
        tag.m_128405_("PickupDelay", pickupDelay);
        if (thrower != null) tag.m_128362_("Thrower", thrower);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        item = ItemStack.m_41712_(tag.m_128469_("Item"));
        pickupDelay = tag.m_128451_("PickupDelay");
        thrower = tag.m_128403_("Thrower") ? tag.m_128342_("Thrower") : null;
    }
}
