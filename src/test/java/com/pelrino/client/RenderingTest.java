/*
 * Checks what the client draws for the mod's entities, flag blocks and gun items by rendering into
 * a recording buffer source. Entity draws go through a dispatcher built from the host's renderer
 * map, and GeckoLib bone rotations and positions are read back after each draw. Texture order and
 * vertex counts show which parts were drawn, and the SMG test also reads its bipod fold as it
 * eases over real time.
 */
package com.pelrino.client;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.pelrino.client.renderer.SoldierRenderer;
import com.pelrino.entity.DestroyedTankEntity;
import com.pelrino.entity.TankEntity;
import com.pelrino.init.ModEntities;
import com.pelrino.init.ModItems;
import host.Host;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Options;
import net.minecraft.client.model.HumanoidModel.ArmPose;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.MultiBufferSource.BufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import net.minecraftforge.registries.ForgeRegistries;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationProcessor;
import software.bernie.geckolib.renderer.GeoRenderer;

/** Job 24: the client draws the tank, its wreck, soldiers, flag stands and poles, and the gun items. */
class RenderingTest {
    /**
     * A quarter turn in radians; the turret yaw and the folded bipod angle are both checked
     * against it.
     */
    static final float RIGHT = (float) Math.PI / 2;
    ServerPlayer player;
    EntityRenderDispatcher entities;
    BufferSource out;

    @BeforeEach
    void start() {
        player = Host.start();
        // Building the dispatcher from Host.entityRenderers makes every draw use the mod's
        // registered renderers.
        entities = new EntityRenderDispatcher(Host.entityRenderers);
    }

    /** Draws the client copy of a server entity; returns the named GeckoLib bone (null otherwise). */
    CoreGeoBone draw(Entity serverEntity, String bone) {
        // Rendering happens on the client copy of the entity, so server-side state is only seen
        // once it has synced.
        Entity e = Host.clientCopy(serverEntity);
        out = new BufferSource();
        // Partial tick 0.5, and 0xF000F0 is the full-bright packed light value, so lighting never
        // changes what is drawn.
        assertTrue(entities.render(e, e.m_146908_(), 0.5f, new PoseStack(), out, 0xF000F0));
        // Returns null when the renderer is not a GeoRenderer; callers that only want the draw
        // pass a null bone name.
        return entities.getRenderer(e) instanceof GeoRenderer<?> r ? r.getGeoModel().getAnimationProcessor().getBone(bone) : null;
    }

    /** The textures drawn, in the order they were first drawn. */
    List<String> textures() {
        // The keys of out.buffers are render types, and their texture ids are listed in
        // first-drawn order.
        return out.buffers.keySet().stream().map(t -> t.texture().toString()).toList();
    }

    int drawn(String texture) {
        // Looks the buffer up by the render type built for that texture; a texture never drawn
        // yields 0 vertices instead of an error.
        var b = out.get(RenderType.m_110458_(new ResourceLocation(texture)));
        return b == null ? 0 : b.vertices.size();
    }

    /** Draws an item stack as the host's item renderer does; true when its custom renderer drew it. */
    boolean drawItem(ItemStack stack) {
        out = new BufferSource();
        // The GUI display context with full-bright light and no overlay, so item draws compare
        // like entity draws.
        return ItemRenderer.renderStatic(stack, ItemDisplayContext.GUI, new PoseStack(), out, 0xF000F0, 0);
    }

    void hold(ItemStack s) {
        player.m_150109_().m_6836_(0, s);
    }

    /**
     * Pressing and releasing with a tick after each lets the key be seen down for exactly one
     * tick.
     */
    static void tap(KeyMapping key) {
        Host.press(key);
        Host.tick();
        Host.release(key);
        Host.tick();
    }

    @Test
    void tankDrawsTurretBarrelMgKickAndSideBannersAndItsWreckKeepsTheTurret() {
        TankEntity tank = Host.spawn(ModEntities.TANK.get(), 0.5, 1, 4.5);
        TankEntity plain = Host.spawn(ModEntities.TANK.get(), -4.5, 1, -4.5);
        hold(new ItemStack(Items.WHITE_BANNER));
        Host.clickAttack(); // a banner punch restyles the tank
        Host.interact(player, tank, InteractionHand.MAIN_HAND);
        // Yaw 90 and pitch 10 should leave the turret's Y rotation at -RIGHT and the barrel's Z
        // rotation at 10 degrees in radians.
        Host.aim(90, 10);
        Host.press(Host.minecraft.f_91066_.f_92095_); // MG held
        Host.tick(40);
        assertEquals(-RIGHT, draw(tank, "turret").getRotY(), 1e-4);
        assertEquals(Math.toRadians(10), draw(tank, "barrel").getRotZ(), 1e-4);
        assertEquals(List.of("pelrino:textures/entity/kitbash_tank.png", "minecraft:entity/banner_base",
                "minecraft:entity/banner/b"), textures(), "the hull, then each banner's cloth and its one layer");
        // Two banners times eight rows times 24 vertices a row gives 384 vertices for the banner
        // layer.
        assertEquals(2 * 8 * 24, drawn("entity/banner/b"), "two banners of eight rows");
        float kick = draw(tank, "mg").getPosX();
        Host.tick();
        // The MG offsets on two consecutive ticks must add up to 0.7, so the kick is present on
        // one tick and absent on the next.
        assertEquals(0.7f, kick + draw(tank, "mg").getPosX(), 1e-6, "the MG kicks every other tick");
        draw(plain, "turret");
        // The tank that was never punched with a banner draws its hull texture alone.
        assertEquals(List.of("pelrino:textures/entity/kitbash_tank.png"), textures(), "no banner");

        // 500 damage from a player-caused source exceeds the tank's 200 max health; one tick later
        // a DestroyedTankEntity must exist in the level.
        tank.m_6469_(Host.level.m_269111_().m_269075_(Host.addPlayer(5, 1, 5)), 500);
        Host.tick();
        Entity wreck = Host.level.entities().stream().filter(e -> e instanceof DestroyedTankEntity).findFirst().orElseThrow();
        // The wreck keeps the turret yaw the tank had, -RIGHT here.
        assertEquals(-RIGHT, draw(wreck, "turret").getRotY(), 1e-4);
        assertEquals(List.of("pelrino:textures/entity/kitbash_tank_wreck.png"), textures());
    }

    @Test
    void soldierArmsFollowWhatItHoldsAndArmourIsDrawn() {
        Entity soldier = Host.spawn(ModEntities.SOLDIER.get(), 0.5, 1, 2.5);
        Host.interact(player, soldier, InteractionHand.MAIN_HAND); // enlists it
        SoldierRenderer renderer = (SoldierRenderer) (Object) entities.getRenderer(soldier);
        // Each item given pairs with the pose expected at the same index. The chestplate round
        // expects CROSSBOW_HOLD still, so the rifle stays in hand while the chestplate is worn and
        // is drawn as armour after the loop.
        Item[] given = {Items.AIR, Items.IRON_SWORD, ModItems.KITBASH_RIFLE.get(), Items.IRON_CHESTPLATE};
        ArmPose[] poses = {ArmPose.EMPTY, ArmPose.ITEM, ArmPose.CROSSBOW_HOLD, ArmPose.CROSSBOW_HOLD};
        for (int i = 0; i < given.length; i++) {
            hold(new ItemStack(given[i]));
            Host.interact(player, soldier, InteractionHand.MAIN_HAND);
            Host.tick();
            draw(soldier, null);
            assertEquals(poses[i], renderer.m_7200_().f_102816_, given[i].toString());
            // One arm pose follows what the soldier holds, while this other one must stay EMPTY in
            // every round.
            assertEquals(ArmPose.EMPTY, renderer.m_7200_().f_102815_);
        }
        assertEquals(List.of("pelrino:textures/entity/soldier.png", "minecraft:textures/models/armor/iron_layer_1.png"),
                textures(), "the chestplate drawn over the soldier");
    }

    @Test
    void flagStandAndPoleWaveTheirBannerInTheWorldAndAsItems() {
        BlockEntityRenderDispatcher blocks = new BlockEntityRenderDispatcher();
        // The dispatcher takes the host's block entity renderers, so the flag stand and pole use
        // the mod's renderer.
        blocks.register(Host.blockEntityRenderers);
        BlockPos pos = new BlockPos(0, 1, 2);
        for (Item item : new Item[] {ModItems.FLAG_STAND.get(), ModItems.FLAGPOLE.get()}) {
            boolean pole = item == ModItems.FLAGPOLE.get();
            hold(new ItemStack(item));
            // The off-hand banner is worn by the block as it is placed.
            player.m_150109_().f_35976_.set(0, new ItemStack(Items.WHITE_BANNER));
            // Clicking the top face of (0, 0, 2) places the block at pos, one above.
            Host.useItemOn(player, InteractionHand.MAIN_HAND, new BlockPos(0, 0, 2), Direction.UP);
            Set<Float> y = new HashSet<>();
            // Drawing on two successive ticks and keeping vertex 100's height in a set; two
            // distinct values mean the cloth moved between ticks.
            for (int i = 0; i < 2; i++) {
                Host.tick();
                out = new BufferSource();
                assertTrue(blocks.render(Host.clientLevel.m_7702_(pos), 0.5f, new PoseStack(), out, 0xF000F0, 0));
                assertEquals(8 * 24, drawn("entity/banner/b"));
                y.add(out.buffers.get(RenderType.m_110458_(new ResourceLocation("entity/banner/b"))).vertices.get(100).y());
            }
            assertEquals(2, y.size(), "the banner waves");
            // The stand draws 48 plank vertices and no gold, while the pole draws 24 plank and 24
            // gold vertices.
            assertEquals(pole ? 24 : 48, drawn("minecraft:textures/block/oak_planks.png"));
            assertEquals(pole ? 24 : 0, drawn("minecraft:textures/block/gold_block.png"));
            for (ItemStack stack : new ItemStack[] {Host.pickBlock(pos), new ItemStack(item)}) {
                assertTrue(drawItem(stack));
                // The picked stack is expected to carry tag data and show the banner; a new stack
                // has none and draws 0 banner vertices, while the wood is drawn either way.
                assertEquals(stack.m_41782_() ? 8 * 24 : 0, drawn("entity/banner/b"), "only a stack with a banner shows it");
                assertEquals(pole ? 24 : 48, drawn("minecraft:textures/block/oak_planks.png"));
            }
            // Breaking the block clears pos, so the next item can be placed on the same spot.
            Host.breakBlock(player, pos);
        }
    }

    @Test
    void gunItemsDrawTheirModelsAndTheSmgFoldsItsBipodsAsThePlayerLiesStillAndStands() throws InterruptedException {
        for (String gun : new String[] {"rifle", "pistol", "shotgun", "revolver", "smg"}) {
            assertTrue(drawItem(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("pelrino", "kitbash_" + gun)))));
            // Each gun draws with exactly one texture, named after the gun.
            assertEquals(List.of("pelrino:textures/item/kitbash_" + gun + ".png"), textures(), gun);
        }
        Options keys = Host.minecraft.f_91066_;
        hold(new ItemStack(ModItems.KITBASH_SMG.get()));
        Host.tick(10); // leftover sneak taps of earlier runs drain
        tap(keys.f_92095_); // a dry shot gives the stack its animation id, so a fold state of its own
        tap(keys.f_92090_);
        tap(keys.f_92090_); // prone
        Host.tick(8); // lying still deploys the bipods
        // An angle of 0 means the bipods are deployed; -RIGHT means they are folded.
        assertEquals(0, bipods(), 1e-4);
        tap(keys.f_92089_); // jump: standing up retracts them
        Thread.sleep(60); // the fold eases by the real clock, at most 0.1 s a draw
        float folding = bipods();
        assertTrue(folding < 0 && folding > -RIGHT / 2, "eases toward folded: " + folding);
        for (int i = 0; i < 4; i++) {
            Thread.sleep(100);
            folding = bipods();
        }
        // Easing is capped at 0.1 s a draw, so 0.06 s plus four draws of 0.1 s gives 0.46 s, past
        // the 0.35 s the fold needs.
        assertEquals(-RIGHT, folding, 1e-4, "folded after 0.35 s");
    }

    /** Draws the SMG the client player holds; returns its bipods' fold angle. */
    float bipods() {
        ItemStack smg = Host.localPlayer.m_21205_();
        drawItem(smg);
        AnimationProcessor<?> bones = ((GeoRenderer<?>) ItemRenderer.extensions(smg.m_41720_()).getCustomRenderer())
                .getGeoModel().getAnimationProcessor();
        // Both bipods must share one angle, so reading the right one alone stands for both.
        assertEquals(bones.getBone("bipod_r").getRotX(), bones.getBone("bipod_l").getRotX());
        return bones.getBone("bipod_r").getRotX();
    }
}
