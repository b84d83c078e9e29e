/*
 * Tests the flag stand and flagpole blocks. They are placed from the hotbar with an off-hand
 * banner. A use click reaches them through the look ray, and with a banner it puts one on or swaps
 * it, while an empty hand takes it off. Sneaking, an empty pole or a block in the way stops the
 * click. The tests also cover save and load, block picking, survival drops and syncing the banner
 * state to the client level.
 */
package com.pelrino.flag;

import static org.junit.jupiter.api.Assertions.*;

import com.pelrino.block.FlagStandBlock;
import com.pelrino.block.FlagStandBlockEntity;
import com.pelrino.init.ModItems;
import host.Host;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job 22: flag stand and flagpole — place with an off-hand banner, put on / swap / take off, break, pick, sync. */
class FlagStandTest {
    /**
     * The block lands one above the clicked block at (0, 0, 2).
     */
    static final BlockPos POS = new BlockPos(0, 1, 2);
    ServerPlayer p;

    @BeforeEach
    void start() { p = Host.start(); }

    /** A white banner carrying one pattern layer, so it can be told from a plain one. */
    static ItemStack patterned() {
        // The single entry under BlockEntityTag's Patterns gives a Patterns count of 1, which
        // tells this banner apart from a plain one with 0.
        ItemStack s = new ItemStack(Items.WHITE_BANNER);
        CompoundTag layer = new CompoundTag();
        layer.m_128359_("Pattern", "cr");
        layer.m_128405_("Color", 14);
        ListTag list = new ListTag();
        list.add(layer);
        s.m_41698_("BlockEntityTag").m_128365_("Patterns", list);
        return s;
    }

    /**
     * Puts the stack in the currently selected hotbar slot, which is the main hand.
     */
    void hold(ItemStack s) { p.m_150109_().m_6836_(p.m_150109_().selected, s); }

    void place(Item item, ItemStack offhand) {
        hold(new ItemStack(item));
        p.m_150109_().f_35976_.set(0, offhand);
        // Using the item on the top face of (0, 0, 2) places the block at POS.
        Host.useItemOn(p, InteractionHand.MAIN_HAND, new BlockPos(0, 0, 2), Direction.UP);
    }

    FlagStandBlockEntity stand() { return (FlagStandBlockEntity) Host.level.m_7702_(POS); }

    FlagStandBlockEntity clientStand() { return (FlagStandBlockEntity) Host.clientLevel.m_7702_(POS); }

    @Test
    void placeSwapTakeOffThroughTheLookRayAndSyncToTheClient() {
        place(ModItems.FLAG_STAND.get(), patterned());
        assertEquals(Direction.NORTH, Host.level.m_8055_(POS).m_61143_(FlagStandBlock.FACING), "faces the player");
        assertTrue(p.m_150109_().f_35976_.get(0).m_41619_(), "off-hand banner worn");
        // Type 10 picks the compound entries of the list, so the count is the number of pattern
        // layers.
        assertEquals(1, stand().getBanner().m_128437_("Patterns", 10).size());
        Host.tick();
        // The tick carries the stand's new state to the client level.
        assertTrue(clientStand().hasBanner());

        // Looking at the banner above the stand's block cell (y 2.62): no block hit, the mod's own search finds it.
        hold(new ItemStack(Items.WHITE_BANNER, 2));
        Host.clickUse();
        assertEquals(0, stand().getBanner().m_128437_("Patterns", 10).size(), "plain banner put on");
        // Two plain banners held, one put on, so one is left in hand.
        assertEquals(1, p.m_21205_().m_41613_(), "one held banner used");
        assertNotNull(p.m_150109_().f_35974_.get(1).m_41737_("BlockEntityTag"), "old one returned");

        p.m_150109_().selected = 8;
        Host.aim(0, 25); // the empty hand's click needs a block under the crosshair
        Host.clickUse();
        assertFalse(stand().hasBanner());
        // The banner taken off stacks with the one left in slot 0, so 1 + 1 gives 2.
        assertEquals(2, p.m_150109_().f_35974_.get(0).m_41613_(), "taken off into the inventory");
        Host.tick();
        assertFalse(clientStand().hasBanner(), "client no longer draws the banner");
    }

    @Test
    void searchSkipsEmptyPolesSneakingAndStandsBehindBlocks() {
        // An empty off-hand places a pole with no banner on it.
        place(ModItems.FLAGPOLE.get(), ItemStack.f_41583_);
        // Harmless mistake: an empty hand on a pole without a banner does nothing.
        Host.clickUse();
        assertFalse(stand().hasBanner());

        hold(new ItemStack(Items.WHITE_BANNER));
        // Holding the sneak key, released again below before the next click.
        Host.press(Host.minecraft.f_91066_.f_92090_);
        Host.tick();
        Host.clickUse();
        assertFalse(stand().hasBanner(), "sneaking skips the search");
        Host.release(Host.minecraft.f_91066_.f_92090_);
        Host.tick();
        Host.clickUse();
        assertTrue(stand().hasBanner(), "the pole's rod is hit above its block cell");

        // The stone at (0, 2, 1) blocks the view of the stand.
        BlockPos wall = new BlockPos(0, 2, 1);
        Host.aim(0, 25); // the empty hand's click needs a block under the crosshair
        Host.level.setBlock(wall, Blocks.STONE.m_49966_());
        Host.clickUse();
        assertTrue(stand().hasBanner(), "not taken off through a block");
        Host.level.setBlock(wall, Blocks.AIR.m_49966_());
        Host.clickUse();
        assertFalse(stand().hasBanner());
    }

    @Test
    void breakDropsPickCarriesAndSaveLoadKeepTheBanner() {
        place(ModItems.FLAG_STAND.get(), patterned());
        // A new block entity is made by the block itself and then loaded from the stand's saved
        // tag; both must hold the same banner.
        FlagStandBlockEntity loaded = (FlagStandBlockEntity) ((FlagStandBlock) Host.level.m_8055_(POS).m_60734_())
                .m_142194_(POS, Host.level.m_8055_(POS));
        loaded.m_142466_(stand().m_187482_());
        assertEquals(stand().getBanner(), loaded.getBanner(), "saved and loaded");

        ItemStack picked = Host.pickBlock(POS);
        assertEquals(ModItems.FLAG_STAND.get(), picked.m_41720_());
        Host.breakBlock(p, POS);
        List<ItemStack> drops = Host.level.entities().stream().filter(e -> e instanceof ItemEntity)
                .map(e -> ((ItemEntity) e).m_32055_()).toList();
        // A survival break drops two item entities: the stand and the patterned banner it wore.
        assertEquals(2, drops.size(), "a survival break gives back the stand and its banner");
        assertEquals(1, drops.stream().filter(s -> s.m_41720_() == ModItems.FLAG_STAND.get()).count());
        assertNotNull(drops.stream().filter(s -> s.m_41720_() == Items.WHITE_BANNER).findFirst().orElseThrow()
                .m_41737_("BlockEntityTag"), "the patterned banner dropped");

        // The picked stack places a stand wearing the banner; the off-hand banner stays.
        hold(picked);
        p.m_150109_().f_35976_.set(0, new ItemStack(Items.WHITE_BANNER));
        Host.useItemOn(p, InteractionHand.MAIN_HAND, new BlockPos(0, 0, 2), Direction.UP);
        // The picked stack's own banner is the one placed, so the pattern count is 1 and the plain
        // off-hand banner stays at count 1.
        assertEquals(1, stand().getBanner().m_128437_("Patterns", 10).size());
        assertEquals(1, p.m_150109_().f_35976_.get(0).m_41613_());
        Host.tick();
        assertTrue(clientStand().hasBanner(), "synced to the client");
    }
}
