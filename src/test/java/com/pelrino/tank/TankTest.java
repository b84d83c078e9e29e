/*
 * Exercises the tank and its wreck through the Host harness: placing from the item, riding,
 * driving with movement keys, turret and barrel aim, cannon and machine gun fire, banners, iron
 * repair, destruction and the wreck's lifetime. Every test starts with Host.start(); use keeps the
 * key whose press fires the machine gun, while Host.clickAttack fires the cannon. mountedTank
 * places a tank with place and seats the player in it, and the tests read its state from getters
 * and from the last action bar text via actionBar. Several tests compare a value after Host.reload
 * with the value before.
 */
package com.pelrino.tank;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelrino.entity.DestroyedTankEntity;
import com.pelrino.entity.TankEntity;
import com.pelrino.init.ModEntities;
import com.pelrino.init.ModItems;
import host.Host;
import java.util.List;
import net.minecraft.client.KeyMapping;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Jobs 19 to 21: placing, driving and fighting with the tank; banner and repair upkeep; the wreck. */
class TankTest {
    ServerPlayer player;
    KeyMapping use;

    @BeforeEach
    void start() {
        player = Host.start();
        // Holding this key down is what fires the machine gun in
        // machineGunFiresFromItsBeltAndReloadsFromTheRidersAmmo.
        use = Host.minecraft.f_91066_.f_92095_;
    }

    List<TankEntity> tanks() {
        // Filters and casts in level order; the tests take index 0 when only one tank exists.
        return Host.level.entities().stream().filter(e -> e instanceof TankEntity).map(e -> (TankEntity) e).toList();
    }

    /** Uses the item on the top of floor block (0, 0, z) facing yaw. */
    void place(ItemStack item, float yaw, int z) {
        Host.aim(yaw, 0);
        player.m_150109_().m_6836_(0, item);
        Host.useItemOn(player, InteractionHand.MAIN_HAND, new BlockPos(0, 0, z), Direction.UP);
    }

    /** A tank placed at 0.5, 1, 5.5 facing west (yaw 90), ridden by the player. */
    TankEntity mountedTank() {
        place(new ItemStack(ModItems.KITBASH_TANK.get()), 90, 5);
        TankEntity tank = tanks().get(0);
        // Right-clicking the placed tank seats the player, which the first test confirms through
        // m_20202_.
        Host.interact(player, tank, InteractionHand.MAIN_HAND);
        Host.tick(2); // settles on the floor; the client sees its player riding
        return tank;
    }

    String actionBar() {
        // Latest action bar text; fails on an empty list, so call it only after something has
        // replied.
        return player.actionBarMessages.get(player.actionBarMessages.size() - 1).getString();
    }

    @Test
    void placeMountAndFireTheCannonAtATarget() {
        TankEntity tank = mountedTank();
        assertEquals(90, tank.m_146908_());
        // The tank takes the aim yaw of 90, and the placed item is used up from the hand.
        assertTrue(player.m_21205_().m_41619_());
        assertSame(tank, player.m_20202_());
        LivingEntity target = Host.spawn(ModEntities.SOLDIER.get(), -7.5, 1, 5.5);
        // The soldier stands 8 blocks west at -7.5, on the line the tank faces; after 10 ticks the
        // cannon shows Loaded.
        Host.tick(10);
        assertEquals("Cannon: Loaded | MG: 40/40 | Hull: 100%", actionBar());
        Host.clickAttack();
        // One click brings the target's health to 0, and the first recorded explosion lies within
        // 0.5 of its x.
        assertEquals(0, target.m_21223_());
        assertEquals(target.m_20185_(), Host.level.explosions.get(0).x(), 0.5);
        assertEquals("Cannon: Empty | MG: 40/40 | Hull: 100%", actionBar());
    }

    @Test
    void placementNeedsRoomAndKeepsTheItemInCreative() {
        // With f_35937_ set the tank takes the aim yaw of 45 and the item stays in hand.
        player.m_150110_().f_35937_ = true;
        place(new ItemStack(ModItems.KITBASH_TANK.get()), 45, 5);
        assertEquals(45, tanks().get(0).m_146908_());
        player.m_150110_().f_35937_ = false;
        // Using the kept item on the same spot fails, since the first tank is in the way, and only
        // one tank exists.
        place(player.m_21205_(), 45, 5);
        assertEquals("No room for a tank here", actionBar());
        assertEquals(1, tanks().size());
        // The same item on floor z -6 succeeds and is used up; the spawn egg at z 10 makes the
        // third tank and leaves the hand as m_41619_ reports.
        place(player.m_21205_(), 0, -6);
        place(new ItemStack(ModItems.KITBASH_TANK_SPAWN_EGG.get()), 0, 10);
        assertEquals(3, tanks().size());
        assertTrue(player.m_21205_().m_41619_());
    }

    /** Holds a movement key for 10 ticks, then lets the tank roll to a stop. */
    static void drive(KeyMapping key) {
        // Ten ticks of input, then 30 ticks for the tank to coast to a stop, so positions read
        // afterwards are at rest.
        Host.press(key);
        Host.tick(10);
        Host.release(key);
        Host.tick(30);
    }

    @Test
    void drivesTurnsAndAimsWithinTheBarrelLimits() {
        TankEntity tank = mountedTank();
        drive(Host.minecraft.f_91066_.f_92085_);
        double forward = tank.m_20185_() - 0.5;
        // The key f_92085_ moves the tank west, the way it faces at yaw 90, so x falls by more
        // than 1.5 from 0.5.
        assertTrue(forward < -1.5, "drove west " + forward);
        drive(Host.minecraft.f_91066_.f_92087_);
        // Held for the same time, f_92087_ brings it back by half the forward distance, ending at
        // 0.5 + forward / 2.
        assertEquals(0.5 + forward / 2, tank.m_20185_(), 0.05);
        drive(Host.minecraft.f_91066_.f_92086_);
        // Ten ticks of f_92086_ turn the hull from 90 to 65, 25 degrees in all.
        assertEquals(90 - 25, tank.m_146908_(), 1e-3);

        assertEquals(90, tank.getTurretYaw(), 1e-3);
        Host.aim(100, -60);
        Host.tick(1);
        // The turret follows the aim at a limited rate: one tick after aiming at yaw 100, pitch
        // -60 it has turned 3 degrees (90 to 93) and the barrel 2 (0 to -2).
        assertEquals(93, tank.getTurretYaw(), 1e-3);
        assertEquals(-2, tank.getBarrelPitch(), 1e-3);
        Host.tick(20);
        assertEquals(100, tank.getTurretYaw(), 1e-3);
        // Twenty ticks later the yaw has reached 100, while the pitch stops at -20 rather than the
        // aimed -60.
        assertEquals(-20, tank.getBarrelPitch(), 1e-3);
        Host.aim(100, 80);
        Host.tick(40);
        // Aiming at pitch 80 stops the barrel at 45.
        assertEquals(45, tank.getBarrelPitch(), 1e-3);
        TankEntity saved = Host.reload(tank);
        assertEquals(100, saved.getTurretYaw(), 1e-3);
        assertEquals(45, saved.getBarrelPitch(), 1e-3);
    }

    @Test
    void cannonReloadsOnTheNextPressAndShellsStopAtTheFirstThingHit() {
        TankEntity tank = mountedTank();
        // Two soldiers stand in line west of the tank, at -5 and -15; the first shot kills the
        // nearer.
        LivingEntity near = Host.spawn(ModEntities.SOLDIER.get(), -5, 1, 5.5);
        LivingEntity far = Host.spawn(ModEntities.SOLDIER.get(), -15, 1, 5.5);
        Host.clickAttack();
        assertEquals(0, near.m_21223_());
        Host.clickAttack();
        // A press straight after the shot does not start the reload (elapsed stays -1); the press
        // 24 ticks later does.
        assertEquals(-1, tank.getReloadElapsed());
        Host.tick(24);
        Host.clickAttack();
        assertEquals("Cannon: Reloading | MG: 40/40 | Hull: 100%", actionBar());
        TankEntity saved = Host.reload(tank); // saved mid-reload: comes back empty and idle
        assertFalse(saved.isLoaded());
        assertEquals(-1, saved.getReloadElapsed());
        // On the original tank the reload keeps running: a further press only replies, and it
        // completes after 61 more ticks, not yet after 60.
        Host.clickAttack();
        assertEquals("Cannon is reloading...", actionBar());
        Host.tick(60);
        assertFalse(tank.isLoaded());
        Host.tick(1);
        assertTrue(tank.isLoaded());
        // A stone block at -10, 2, 5 lies between the tank and far; the shell explodes at x -9,
        // that block's east face, and far keeps its 24 health.
        Host.level.setBlock(new BlockPos(-10, 2, 5), Blocks.STONE.m_49966_());
        Host.clickAttack();
        assertEquals(-9, Host.level.explosions.get(1).x(), 1e-6);
        assertEquals(24, far.m_21223_());
    }

    @Test
    void machineGunFiresFromItsBeltAndReloadsFromTheRidersAmmo() {
        TankEntity tank = mountedTank();
        LivingEntity target = Host.addPlayer(-7.5, 1, 5.5);
        Host.press(use);
        Host.tick(6);
        assertEquals(37, tank.getMgAmmo());
        // Six ticks of holding fire 3 rounds from the 40-round belt (37 left), taking 3 *
        // MG_DAMAGE off the target's 20 health.
        assertEquals(20 - 3 * TankEntity.MG_DAMAGE, target.m_21223_());
        assertEquals(37, Host.reload(tank).getMgAmmo());
        // Holding on for 80 more ticks empties the belt, and a fresh press with no rounds on the
        // rider gives the no ammo reply.
        Host.tick(80);
        assertEquals(0, tank.getMgAmmo());
        Host.release(use);
        Host.tick(2);
        Host.press(use);
        Host.tick(1);
        assertEquals("No ammo for the machine gun", actionBar());

        Host.release(use);
        // With 30 iron bullets in the rider's slot 5, the next press starts the machine gun reload
        // instead, shown as MG: Reloading.
        player.m_150109_().m_6836_(5, new ItemStack(ModItems.IRON_BULLET.get(), 30));
        Host.tick(2);
        Host.press(use);
        Host.tick(1);
        assertEquals("Cannon: Loaded | MG: Reloading | Hull: 100%", actionBar());
        Host.release(use);
        Host.tick(51);
        // After 51 more ticks the belt holds all 30 and slot 5 is empty, since 30 fits in the
        // 40-round belt.
        assertEquals(30, tank.getMgAmmo());
        assertTrue(player.m_150109_().m_8020_(5).m_41619_());
    }

    static ItemStack stripedBanner() {
        ItemStack banner = new ItemStack(Items.WHITE_BANNER);
        CompoundTag stripe = new CompoundTag();
        stripe.m_128359_("Pattern", "bs");
        ListTag patterns = new ListTag();
        patterns.add(stripe);
        // A white banner with one pattern entry in the Patterns list under BlockEntityTag; the
        // tests compare it through m_150942_ to check the banner comes back unchanged.
        banner.m_41698_("BlockEntityTag").m_128365_("Patterns", patterns);
        return banner;
    }

    @Test
    void bannersGoOnAndOffAndIronRepairs() {
        place(new ItemStack(ModItems.KITBASH_TANK.get()), 90, 5);
        TankEntity tank = tanks().get(0);
        player.m_150109_().m_6836_(0, stripedBanner());
        // Hitting the unridden tank while holding a banner applies it and empties the hand; the
        // banner is the same after a reload.
        Host.attack(player, tank);
        assertEquals("Banner applied", actionBar());
        assertTrue(player.m_21205_().m_41619_());
        assertEquals(tank.getBanner(), Host.reload(tank).getBanner());
        player.m_150109_().m_6836_(0, new ItemStack(Items.WHITE_BANNER));
        Host.attack(player, tank);
        // Applying a second banner puts the first back into the world as an item entity equal to a
        // fresh stripedBanner().
        ItemEntity old = (ItemEntity) Host.level.entities().stream().filter(e -> e instanceof ItemEntity).findFirst().get();
        assertTrue(ItemStack.m_150942_(stripedBanner(), old.m_32055_()), "the old banner is returned");
        Host.press(Host.minecraft.f_91066_.f_92090_);
        Host.tick();
        // With f_92090_ held, the key that SoldierTest.sneak presses, a right-click takes the
        // banner off into the hand.
        Host.interact(player, tank, InteractionHand.MAIN_HAND);
        assertFalse(tank.hasBanner());
        assertTrue(ItemStack.m_150942_(new ItemStack(Items.WHITE_BANNER), player.m_21205_()));

        Host.release(Host.minecraft.f_91066_.f_92090_);
        Host.tick();
        // The key is released first so the following right-clicks repair; a player at 5, 1, 5
        // deals 30 damage out of the tank's 200.
        tank.m_6469_(Host.level.m_269111_().m_269075_(Host.addPlayer(5, 1, 5)), 30);
        float hurt = tank.m_21223_();
        player.m_150109_().m_6836_(0, new ItemStack(Items.f_42416_, 3));
        Host.interact(player, tank, InteractionHand.MAIN_HAND);
        // The first of three items adds REPAIR_AMOUNT, the second brings health to 200, and the
        // third is refused at full health, leaving 1.
        assertEquals(hurt + TankEntity.REPAIR_AMOUNT, tank.m_21223_(), 1e-3);
        Host.interact(player, tank, InteractionHand.MAIN_HAND);
        assertEquals(200, tank.m_21223_());
        Host.interact(player, tank, InteractionHand.MAIN_HAND);
        assertEquals(1, player.m_21205_().m_41613_(), "no ingot used at full health");
    }

    @Test
    void destroyedTankExplodesOnceEjectsAndProtectsTheRiderAndLeavesAWreck() {
        TankEntity tank = mountedTank();
        ServerPlayer other = Host.addPlayer(4.5, 1, 5.5);
        Host.attack(player, tank);
        // The rider's own attack does nothing; other stands 4 blocks east of the tank to be caught
        // in the blast.
        assertEquals(200, tank.m_21223_(), "the rider can't hurt it");
        Host.aim(150, 0);
        // Aiming at yaw 150 for 20 ticks turns the turret there, which the wreck later reports.
        Host.tick(20);
        tank.m_6469_(Host.level.m_269111_().m_269075_(other), 1000);
        // 1000 damage destroys the tank at once: one explosion of DEATH_EXPLOSION radius, the
        // rider thrown off at a full 20 health, and other hurt.
        assertEquals(TankEntity.DEATH_EXPLOSION, Host.level.explosions.get(0).radius());
        assertNull(player.m_20202_());
        assertEquals(20, player.m_21223_());
        assertTrue(other.m_21223_() < 20, "a bystander is hurt by the blast");
        Host.tick(20);
        assertTrue(tank.isRemoved());
        // Twenty ticks on the tank is gone and still only one explosion has been recorded.
        assertEquals(1, Host.level.explosions.size());
        DestroyedTankEntity wreck = (DestroyedTankEntity) Host.level.entities().stream()
                .filter(e -> e instanceof DestroyedTankEntity).findFirst().get();
        // The wreck takes the tank's x and, through saved data, the turret yaw of 150.
        assertEquals(tank.m_20185_(), wreck.m_20185_(), 1e-6);
        assertEquals(150, Host.reload(wreck).getTurretYaw(), 1e-3);
    }

    @Test
    void wreckSinksSmokesDespawnsAndOnlyACreativeHitRemovesIt() {
        DestroyedTankEntity wreck = Host.spawn(ModEntities.DESTROYED_TANK.get(), -6.5, 5, -6.5);
        Host.tick(10);
        // Spawned at y 5 over the floor, the wreck sinks to y 1 within 10 ticks and gives
        // f_123756_ particles at its x.
        assertEquals(1, wreck.m_20186_(), 1e-6);
        assertTrue(Host.level.particles.stream().anyMatch(p -> p.type() == ParticleTypes.f_123756_ && p.x() == -6.5));
        Host.tick(DestroyedTankEntity.FLAME_TICKS);
        // The list is cleared so that only particles made after FLAME_TICKS are checked, and all
        // of those are f_123777_.
        Host.level.particles.clear();
        Host.tick(16);
        assertFalse(Host.level.particles.isEmpty());
        assertTrue(Host.level.particles.stream().allMatch(p -> p.type() == ParticleTypes.f_123777_));

        DestroyedTankEntity saved = Host.reload(wreck);
        Host.level.m_7967_(saved);
        Host.attack(player, saved);
        // Ticks so far are 10 + FLAME_TICKS + 16, so this wait makes LIFETIME_TICKS - 1 and one
        // more makes LIFETIME_TICKS; the copy, which survived player's attack with f_35937_ unset,
        // goes on the same tick as the original, so it keeps the original's age.
        Host.tick(DestroyedTankEntity.LIFETIME_TICKS - DestroyedTankEntity.FLAME_TICKS - 27);
        assertFalse(saved.isRemoved());
        Host.tick(1);
        assertTrue(wreck.isRemoved());
        assertTrue(saved.isRemoved());
        DestroyedTankEntity another = Host.spawn(ModEntities.DESTROYED_TANK.get(), -6.5, 1, 6.5);
        player.m_150110_().f_35937_ = true;
        // With f_35937_ set, the same attack removes another at once.
        Host.attack(player, another);
        assertTrue(another.isRemoved());
    }
}
