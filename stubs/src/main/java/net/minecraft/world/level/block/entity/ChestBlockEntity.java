// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;

/** A 27-slot chest; offers its slots through the item-handler capability. */
public class ChestBlockEntity extends BlockEntity implements Container {
    private final SimpleContainer items = new SimpleContainer(27);
    private final IItemHandler handler = new IItemHandler() {
        public int getSlots() { return getContainerSize(); }

        public ItemStack getStackInSlot(int slot) { return m_8020_(slot); }

        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            ItemStack in = m_8020_(slot);
            if (amount <= 0 || in.m_41619_()) return ItemStack.f_41583_;
            if (!simulate) {
                ItemStack taken = m_7407_(slot, amount);
                m_6596_();
                return taken;
            }
            ItemStack copy = in.m_41777_();
            copy.m_41764_(Math.min(amount, in.m_41613_()));
            return copy;
        }
    };

    public ChestBlockEntity(BlockPos pos, BlockState state) {
        super(Blocks.CHEST_BLOCK_ENTITY, pos, state);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> LazyOptional<T> getCapability(Capability<T> cap) {
        return cap == ForgeCapabilities.ITEM_HANDLER ? (LazyOptional<T>) LazyOptional.of(() -> handler) : LazyOptional.empty();
    }

    public int getContainerSize() { return items.getContainerSize(); }

    public ItemStack m_8020_(int slot) { return items.m_8020_(slot); }

    public void m_6836_(int slot, ItemStack stack) { items.m_6836_(slot, stack); m_6596_(); }

    public ItemStack m_7407_(int slot, int count) { return items.m_7407_(slot, count); }

    @Override
    protected void m_183515_(CompoundTag tag) {
        ListTag list = new ListTag();
        for (int i = 0; i < getContainerSize(); i++) {
            if (m_8020_(i).m_41619_()) continue;
            CompoundTag entry = m_8020_(i).m_41739_(new CompoundTag());
            // Writes Slot as an int tag, where Minecraft's chest writes it as a byte.
            entry.m_128405_("Slot", i);
            list.add(entry);
        }
        tag.m_128365_("Items", list);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        for (int i = 0; i < getContainerSize(); i++) items.m_6836_(i, ItemStack.f_41583_);
        ListTag list = tag.m_128437_("Items", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            int slot = entry.m_128451_("Slot");
            if (slot >= 0 && slot < getContainerSize()) items.m_6836_(slot, ItemStack.m_41712_(entry));
        }
    }
}
