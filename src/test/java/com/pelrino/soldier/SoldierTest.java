/*
 * Drives soldier entities through the Host harness in a live level and checks their behaviour:
 * enlisting with papers, handing over gear and rounds by right-click, targeting by stance, picking
 * up tossed items, dropping everything on death, refilling from a marked chest, and keeping state
 * across a save. Each test starts from Host.start() and one soldier enlisted at 2.5, 0.5, and the
 * helpers share the fields player and soldier. The helpers build on hold: use and toss hold a
 * stack and then act, and toggleDepot holds the baton and sneak-clicks the chest at CHEST. Replies
 * are read back as the latest action bar text through message.
 */
package com.pelrino.soldier;

import static org.junit.jupiter.api.Assertions.*;

import com.pelrino.entity.SoldierEntity;
import com.pelrino.init.ModEntities;
import com.pelrino.init.ModItems;
import host.Host;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Jobs 10-14: enlist, gear, combat, pickup, depot resupply; soldiers keep their state on save. */
class SoldierTest {
    /**
     * Fixed chest position used by depot and toggleDepot; the assertions quote it as "-8, 1, 6",
     * so moving it means changing the expected messages and the depot list check as well.
     */
    static final BlockPos CHEST = new BlockPos(-8, 1, 6);
    ServerPlayer player;
    SoldierEntity soldier;

    @BeforeEach
    void start() {
        player = Host.start();
        // Every test begins with this owned soldier at 2.5, 0.5;
        // papersNeedRoomAndAreKeptInCreative counts it as the first soldier, and
        // papersEnlistAnOwnedSoldierFacingThePlayer removes it so the new soldier is the only one
        // found.
        soldier = enlist(2.5, 0.5);
    }

    SoldierEntity enlist(double x, double z) {
        SoldierEntity s = Host.spawn(ModEntities.SOLDIER.get(), x, 1, z);
        // Right-clicking with ItemStack.f_41583_ is what makes the spawned soldier owned by
        // player; rightClickClaimsEquipsLoadsAndDisarms checks that ownership before anything
        // else.
        use(player, s, ItemStack.f_41583_);
        return s;
    }

    static void hold(Player p, ItemStack stack) {
        // Writes the stack at the inventory's selected index, which the assertions then read back
        // through m_21205_.
        p.m_150109_().m_6836_(p.m_150109_().selected, stack);
    }

    /** The player right-clicks the soldier holding the stack. */
    static void use(Player p, SoldierEntity s, ItemStack stack) {
        hold(p, stack);
        Host.interact(p, s, InteractionHand.MAIN_HAND);
    }

    static String message(Player p) {
        // Latest action bar text; with no message yet the index is -1 and get fails, so call it
        // only after an action that replies.
        return p.actionBarMessages.get(p.actionBarMessages.size() - 1).getString();
    }

    /**
     * Hands over the rifle first and then the rounds; the later counts (14 in the pouch, 5 in the
     * magazine out of 20) depend on both steps.
     */
    void arm(int rounds) {
        use(player, soldier, new ItemStack(ModItems.KITBASH_RIFLE.get()));
        use(player, soldier, new ItemStack(ModItems.IRON_BULLET.get(), rounds));
    }

    static List<Entity> all(Class<?> type) {
        // Matches by isInstance, so subclasses count too; the list follows the level's entity
        // order, and the tests take index 0 where one such entity is expected.
        return Host.level.entities().stream().filter(type::isInstance).toList();
    }

    static void toss(Player p, ItemStack stack) {
        hold(p, stack);
        // Passing true throws the held stack as a whole, as the pickup test shows when all 30
        // thrown rounds end up in the pouch.
        Host.toss(p, true);
    }

    static ChestBlockEntity depot(ItemStack content) {
        // Puts a chest at CHEST and writes the content into its slot 0 directly, so the depot
        // tests start with a known 64 rounds or other items there.
        Host.level.setBlock(CHEST, Blocks.CHEST.m_49966_());
        ChestBlockEntity chest = (ChestBlockEntity) Host.level.m_7702_(CHEST);
        chest.m_6836_(0, content);
        return chest;
    }

    String toggleDepot(Player p) {
        hold(p, new ItemStack(ModItems.OFFICER_BATON.get()));
        // The baton click is made while sneaking, and sneaking is released afterwards so that
        // later right-clicks by p are not sneak-clicks.
        sneak(p, true);
        Host.useItemOn(p, InteractionHand.MAIN_HAND, CHEST, Direction.UP);
        sneak(p, false);
        return message(p);
    }

    /** The host player sneaks by its sneak key; another, with no client here, as its client would tell. */
    static void sneak(Player p, boolean down) {
        // Only the Host player has a client whose key can be pressed; other players get their
        // sneak flag set directly.
        if (p != Host.player) {
            p.setShiftKeyDown(down);
            return;
        }
        if (down) Host.press(Host.minecraft.f_91066_.f_92090_);
        else Host.release(Host.minecraft.f_91066_.f_92090_);
        // The tick after pressing or releasing lets the key change reach the player before the
        // caller acts.
        Host.tick();
    }

    @Test
    void papersEnlistAnOwnedSoldierFacingThePlayer() {
        // Removes the setup soldier so the only soldier found afterwards is the one the papers
        // create.
        soldier.m_146870_();
        hold(player, new ItemStack(ModItems.ENLISTMENT_PAPERS.get(), 2));
        Host.aim(90, 0);
        assertEquals(InteractionResult.CONSUME, Host.useItemOn(player, InteractionHand.MAIN_HAND, new BlockPos(3, 0, 0), Direction.UP));
        SoldierEntity s = (SoldierEntity) all(SoldierEntity.class).get(0);
        assertTrue(s.isOwnedBy(player));
        // Used on the top of block 3, 0, 0 while aiming at yaw 90, the papers put the soldier at x
        // 3.5, the block's centre, turned to yaw 270 = 90 + 180, facing back at the player.
        assertEquals(3.5, s.m_20185_());
        assertEquals(270f, s.m_146908_(), 1e-3);
        // Two papers were held and one is used up, leaving 1.
        assertEquals(1, player.m_21205_().m_41613_());
    }

    @Test
    void papersNeedRoomAndAreKeptInCreative() {
        hold(player, new ItemStack(ModItems.ENLISTMENT_PAPERS.get(), 2));
        // Stone at 3, 2, 0 fills the space one block above the target floor's top, so the use
        // fails with the room message and no soldier is added.
        Host.level.setBlock(new BlockPos(3, 2, 0), Blocks.STONE.m_49966_());
        assertEquals(InteractionResult.FAIL, Host.useItemOn(player, InteractionHand.MAIN_HAND, new BlockPos(3, 0, 0), Direction.UP));
        assertEquals("No room to enlist a soldier here", message(player));
        assertEquals(1, all(SoldierEntity.class).size());
        // With f_35937_ set to true the next use adds a second soldier, yet the held count stays
        // at 2.
        player.m_150110_().f_35937_ = true;
        Host.useItemOn(player, InteractionHand.MAIN_HAND, new BlockPos(3, 2, 0), Direction.WEST);
        assertEquals(2, all(SoldierEntity.class).size());
        assertEquals(2, player.m_21205_().m_41613_());
    }

    @Test
    void rightClickClaimsEquipsLoadsAndDisarms() {
        assertTrue(soldier.isOwnedBy(player));
        use(player, soldier, new ItemStack(ModItems.KITBASH_RIFLE.get()));
        // Giving a sword to a soldier holding the rifle swaps them: the sword goes to the soldier
        // and the rifle comes back into the player's hand.
        use(player, soldier, new ItemStack(Items.IRON_SWORD));
        assertEquals(Items.IRON_SWORD, soldier.m_21205_().m_41720_());
        assertEquals(ModItems.KITBASH_RIFLE.get(), player.m_21205_().m_41720_());
        use(player, soldier, new ItemStack(Items.IRON_CHESTPLATE));
        assertEquals(Items.IRON_CHESTPLATE, soldier.m_6844_(EquipmentSlot.CHEST).m_41720_());
        // Rounds go into the soldier's pouch, and the reply gives its total.
        use(player, soldier, new ItemStack(ModItems.IRON_BULLET.get(), 20));
        assertEquals("Soldier pouch: 20 rounds", message(player));
        // With ItemStack.f_41583_ the soldier replies with its status instead; "No gun" because
        // the rifle was swapped out for the sword, and 24/24 shows a full health of 24.
        use(player, soldier, ItemStack.f_41583_);
        assertEquals("No division | Stance: Defensive | Order: Follow | Health: 24/24 | No gun", message(player));
        sneak(player, true);
        Host.aim(-90, 0); // at the soldier
        Host.clickUse();
        // The sneaking click moves the sword from the soldier back into the player's hand.
        assertTrue(soldier.m_21205_().m_41619_());
        assertEquals(Items.IRON_SWORD, player.m_21205_().m_41720_());
    }

    @Test
    void foodHealsOnlyTheHurtAndOthersSoldiersRefuse() {
        use(player, soldier, new ItemStack(Items.BREAD, 3));
        assertEquals(3, player.m_21205_().m_41613_(), "not eaten at full health");
        ServerPlayer other = Host.addPlayer(3, 1, 3);
        // A player who does not own the soldier is refused, and the sword is not taken.
        use(other, soldier, new ItemStack(Items.IRON_SWORD));
        assertEquals("This soldier is not yours", message(other));
        assertTrue(soldier.m_21205_().m_41619_());
        Host.attack(other, soldier); // 6 with the sword
        // The 3 bread are still held, and now the soldier is hurt, so the click heals: 24 - 6 + 5
        // = 23 health.
        Host.interact(player, soldier, InteractionHand.MAIN_HAND);
        assertEquals(24 - 6 + 5f, soldier.m_21223_(), "bread heals 5");
        use(player, soldier, new ItemStack(ModItems.IRON_BULLET.get(), 5));
        // After 5 iron rounds the copper rounds are refused with the full message, and all 5
        // copper stay in the hand.
        use(player, soldier, new ItemStack(ModItems.COPPER_BULLET.get(), 5));
        assertEquals("Soldier pouch is full", message(player));
        assertEquals(5, player.m_21205_().m_41613_());
    }

    @Test
    void aggressiveGunnerShootsNearestEnemyInSightPastItsOwner() throws Exception {
        arm(20);
        Host.command(player, "kitbash stance aggressive");
        // A stone wall at z -3, x 0 to 5, y 1 to 3 stands between the soldier and the hidden
        // player at z -6.5, so only the enemy at z 12.5 is in sight.
        for (int x = 0; x <= 5; x++) for (int y = 1; y <= 3; y++) Host.level.setBlock(new BlockPos(x, y, -3), Blocks.STONE.m_49966_());
        ServerPlayer hidden = Host.addPlayer(2.5, 1, -6.5);
        ServerPlayer enemy = Host.addPlayer(2.5, 1, 12.5);
        // At z 5.5 the owner stands between the soldier at z 0.5 and the enemy at z 12.5, on the
        // line of fire.
        Host.moveTo(2.5, 1, 5.5);
        Host.tick(70);
        // After 70 ticks exactly one round has hit, 20 - 14 = 6; of the 20 rounds handed over, 6
        // left the pouch (14 remain), one was fired and 5 sit in the magazine.
        assertEquals(6f, enemy.m_21223_(), "one 14-damage round");
        assertEquals(5, soldier.getMagazine());
        assertEquals(14, soldier.pouchCount());
        assertEquals(20f, hidden.m_21223_(), "nearer, but behind a wall");
        assertEquals(20f, player.m_21223_(), "the owner in the line of fire is not hit");
        // The owner's own attack does not hurt the soldier; its health stays at 24.
        Host.attack(player, soldier);
        assertEquals(24f, soldier.m_21223_());
    }

    @Test
    void defensiveAnswersThreatsMeleeWithoutRoundsHoldFireNever() throws Exception {
        use(player, soldier, new ItemStack(ModItems.KITBASH_RIFLE.get()));
        // mate is a second owned soldier at -2.5; two strangers stand 12 blocks in front, and 16
        // ticks pass without either becoming the target.
        SoldierEntity mate = enlist(-2.5, 0.5);
        ServerPlayer first = Host.addPlayer(2.5, 1, 12.5);
        ServerPlayer second = Host.addPlayer(-2.5, 1, 12.5);
        Host.tick(16);
        assertNull(soldier.m_5448_(), "defensive soldiers do not seek");
        // An attack on the fellow soldier makes first the soldier's target within 8 ticks.
        Host.attack(first, mate);
        Host.tick(8);
        assertEquals(first, soldier.m_5448_());
        Host.attack(second, player);
        Host.tick(8);
        assertEquals(second, soldier.m_5448_(), "a threat to the owner comes first");
        // With mate gone, the soldier, which has the rifle but was never given rounds, goes after
        // second and hurts it within 60 ticks.
        mate.m_146870_();
        Host.tick(60);
        assertTrue(second.m_21223_() < 20f, "a gunner without rounds closes in and hits");
        Host.command(player, "kitbash stance holdfire");
        // Under hold fire even an attack on the soldier itself leaves it with no target after 40
        // ticks.
        Host.attack(first, soldier);
        Host.tick(40);
        assertNull(soldier.m_5448_());
    }

    @Test
    void stateSurvivesSaveAndLoad() throws Exception {
        arm(20);
        ServerPlayer enemy = Host.addPlayer(2.5, 1, 12.5);
        Host.attack(enemy, soldier);
        Host.tick(60);
        Host.logout(enemy);
        Host.command(player, "kitbash stance aggressive");
        Host.command(player, "kitbash march 5 1 5");
        // Before the copy is made the soldier has one shot's worth of counts (5 in the magazine,
        // 14 in the pouch), the aggressive stance and a march order to 5 1 5, all checked on the
        // copy.
        SoldierEntity copy = Host.reload(soldier);
        // The original is removed before the copy is added, so only the copy is in the level for
        // the tick.
        soldier.m_146870_();
        Host.level.m_7967_(copy);
        Host.tick(1);
        assertTrue(copy.isOwnedBy(player));
        assertEquals(SoldierStance.AGGRESSIVE, copy.getStance());
        assertEquals(SoldierMode.MARCH, copy.getMode());
        assertEquals(5, copy.getMagazine(), "the loaded magazine is kept");
        assertEquals(14, copy.pouchCount());
    }

    @Test
    void soldierKilledByAMobDropsItsGearAndPouchAndTakesNothingWhileDying() {
        arm(64);
        use(player, soldier, new ItemStack(Items.IRON_CHESTPLATE));
        Host.aim(-90, 0);
        // arm(64) has filled the pouch, so the 10 thrown rounds stay on the ground.
        toss(player, new ItemStack(ModItems.IRON_BULLET.get(), 10)); // a full pouch leaves these
        Host.tick(60);
        player.m_6021_(-9.5, 1, 0.5); // out of pickup reach
        Entity tossed = all(ItemEntity.class).get(0);
        // The soldier is stood on the thrown rounds; the final count still has all 10 on the
        // ground, so it took none of them while dying.
        soldier.m_6021_(tossed.m_20185_(), tossed.m_20186_(), tossed.m_20189_());
        SoldierEntity stray = Host.spawn(ModEntities.SOLDIER.get(), 6.5, 1, 0.5);
        // The killer is another soldier that was spawned but never enlisted, and 100 damage is
        // well over the victim's 24 health.
        soldier.m_6469_(Host.level.m_269111_().m_269333_(stray), 100);
        Host.tick(20);
        List<ItemStack> drops = all(ItemEntity.class).stream().map(e -> ((ItemEntity) e).m_32055_()).toList();
        assertEquals(Set.of(ModItems.KITBASH_RIFLE.get(), Items.IRON_CHESTPLATE, ModItems.IRON_BULLET.get()),
                drops.stream().map(ItemStack::m_41720_).collect(Collectors.toSet()));
        // 1 rifle + 1 chestplate + 64 pouch rounds + 10 thrown rounds = 76 items across the drops.
        assertEquals(1 + 1 + 64 + 10, drops.stream().mapToInt(ItemStack::m_41613_).sum());
    }

    @Test
    void soldierPicksUpWhatItsOwnerTosses() {
        Host.aim(-90, 0);
        toss(player, new ItemStack(ModItems.KITBASH_RIFLE.get()));
        toss(player, new ItemStack(ModItems.IRON_BULLET.get(), 30));
        toss(player, new ItemStack(Items.IRON_CHESTPLATE));
        // Within 80 ticks the soldier takes each thrown stack into hand, pouch and chest slot, and
        // no item entity is left.
        Host.tick(80);
        assertEquals(ModItems.KITBASH_RIFLE.get(), soldier.m_21205_().m_41720_());
        assertEquals(30, soldier.pouchCount());
        assertEquals(Items.IRON_CHESTPLATE, soldier.m_6844_(EquipmentSlot.CHEST).m_41720_());
        assertTrue(all(ItemEntity.class).isEmpty());
    }

    @Test
    void soldierLeavesStrangersDropsAndUnneededGear() {
        use(player, soldier, new ItemStack(Items.IRON_SWORD));
        ServerPlayer stranger = Host.addPlayer(0.5, 1, 0.5);
        stranger.m_146922_(-90);
        // A stranger at 0.5, 0.5 facing yaw -90 throws 30 rounds toward the soldier; these are
        // left lying, so the pouch stays at 0.
        toss(stranger, new ItemStack(ModItems.IRON_BULLET.get(), 30));
        Host.aim(-90, 0);
        // The owner's rifle is left too, as the soldier keeps the sword it was given; both thrown
        // stacks remain as 2 item entities.
        toss(player, new ItemStack(ModItems.KITBASH_RIFLE.get()));
        Host.tick(80);
        assertEquals(Items.IRON_SWORD, soldier.m_21205_().m_41720_());
        assertEquals(0, soldier.pouchCount());
        assertEquals(2, all(ItemEntity.class).size());
    }

    @Test
    void lowSoldierWalksToTheDepotAndReturnsToItsOrder() {
        ChestBlockEntity chest = depot(new ItemStack(ModItems.IRON_BULLET.get(), 64));
        // Slot 0 holds 64 rounds, and the baton toggle registers the chest for player.
        assertEquals("Ammo depot added at -8, 1, 6", toggleDepot(player));
        use(player, soldier, new ItemStack(ModItems.KITBASH_RIFLE.get()));
        use(player, soldier, new ItemStack(ModItems.IRON_BULLET.get(), 4));
        // With only 4 rounds the soldier switches to RESUPPLY within 40 ticks.
        Host.tick(40);
        assertEquals(SoldierMode.RESUPPLY, soldier.getMode());
        Host.tick(100);
        // After the trip it is back in FOLLOW with 64 in the pouch; it took 60 from the chest,
        // leaving 64 - 60 = 4.
        assertEquals(SoldierMode.FOLLOW, soldier.getMode());
        assertEquals(64, soldier.pouchCount());
        assertEquals(4, chest.m_8020_(0).m_41613_());
    }

    @Test
    void depotRules() {
        // Another player's depot and a depot without rounds are not used.
        ServerPlayer other = Host.addPlayer(-3, 1, 3);
        ChestBlockEntity chest = depot(new ItemStack(ModItems.IRON_BULLET.get(), 64));
        // The chest is registered by other, not by the soldier's owner, so 60 ticks pass without
        // the soldier going to it.
        toggleDepot(other);
        use(player, soldier, new ItemStack(ModItems.KITBASH_RIFLE.get()));
        Host.tick(60);
        assertEquals(SoldierMode.FOLLOW, soldier.getMode());
        // Toggling a registered chest again removes it, and the reply names the same position.
        assertEquals("Ammo depot removed at -8, 1, 6", toggleDepot(other));
        // With bread in place of rounds, the owner's own depot is not used either.
        chest.m_6836_(0, new ItemStack(Items.BREAD, 64));
        toggleDepot(player);
        Host.tick(60);
        assertEquals(SoldierMode.FOLLOW, soldier.getMode());
        // A broken chest is dropped from the list.
        DivisionData data = DivisionData.get(Host.level);
        // Depots are kept per owner UUID and dimension id, here a single entry at CHEST.
        assertEquals(List.of(CHEST), data.getDepots(player.m_20148_(), "minecraft:overworld"));
        Host.breakBlock(player, CHEST);
        // After the chest is broken, 220 ticks are given for the stored list to drop it.
        Host.tick(220);
        assertTrue(data.getDepots(player.m_20148_(), "minecraft:overworld").isEmpty());
    }
}
