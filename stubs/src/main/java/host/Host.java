// Stand-in host (Minecraft + Forge): loads the mod and runs one integrated server and its client.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Stream;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * The host: finds and builds the mod, fires its loading events in the host's order, then runs a
 * flat world with one player on an integrated server and its client. Its methods are the host's
 * part of play: using items, clicking blocks and entities, keys, ticks and commands.
 */
public final class Host {
    /** Packages of the host itself, left out when scanning for the mod's classes. */
    private static final List<String> HOST_PACKAGES = List.of("net.minecraft.", "net.minecraftforge.",
            "com.mojang.", "software.bernie.", "host.");

    public static String modId;
    public static Object mod;
    public static IEventBus modBus;
    public static final List<Class<?>> subscribers = new ArrayList<>();
    public static final List<KeyMapping> keyMappings = new ArrayList<>();
    public static final Map<EntityType<?>, EntityRendererProvider<?>> entityRenderers = new LinkedHashMap<>();
    public static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> blockEntityRenderers = new LinkedHashMap<>();

    public static MinecraftServer server;
    public static ServerLevel level;
    public static ServerPlayer player;
    public static CommandDispatcher<CommandSourceStack> commands;
    public static Minecraft minecraft;
    public static ClientLevel clientLevel;
    public static LocalPlayer localPlayer;

    /** Client copies of server entities, by UUID, and the (viewer, entity) pairs being tracked. */
    private static final Map<UUID, Entity> clientCopies = new HashMap<>();
    private static final Set<List<UUID>> tracking = new HashSet<>();
    private static float syncedYaw;
    private static float syncedPitch;

    private Host() {
    }

    // ------------------------------------------------------------------ loading

    /** Loads the mod once: host content, the @Mod class, its subscribers and loading events. */
    public static synchronized void load() {
        if (mod != null) return;
        Blocks.bootstrap();
        Items.bootstrap();
        List<Class<?>> classes = scanModClasses();
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
                .orElseThrow(() -> new IllegalStateException("no @Mod class found"));
        modId = modClass.getAnnotation(Mod.class).value();
        modBus = new EventBus();
        new FMLJavaModLoadingContext(modBus);
        try {
            Constructor<?> ctor = modClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            mod = ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build the mod " + modClass.getName(), e);
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub == null || !(sub.modid().isEmpty() || sub.modid().equals(modId))) continue;
            if (!List.of(sub.value()).contains(net.minecraftforge.fml.DistExecutor.current)) continue;
            (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            subscribers.add(c);
        }
        for (IForgeRegistry<?> registry : ForgeRegistries.ALL) modBus.post(new RegisterEvent(registry));
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
        modBus.post(new RegisterKeyMappingsEvent(keyMappings));
        modBus.post(new EntityRenderersEvent.RegisterRenderers(entityRenderers, blockEntityRenderers));
    }

    /** Every class of the mod: those in the class path roots that hold a META-INF/mods.toml. */
    private static List<Class<?>> scanModClasses() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<Class<?>> out = new ArrayList<>();
        try {
            for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
                Path root = Paths.get(url.toURI()).getParent().getParent();
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path p : (Iterable<Path>) files::iterator) {
                        String name = root.relativize(p).toString();
                        if (!name.endsWith(".class") || name.contains("$")) continue;
                        String cls = name.substring(0, name.length() - 6).replace(File.separatorChar, '.');
                        if (HOST_PACKAGES.stream().noneMatch(cls::startsWith)) out.add(Class.forName(cls, false, loader));
                    }
                }
            }
        } catch (IOException | URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException("cannot scan the mod's classes", e);
        }
        return out;
    }

    // ------------------------------------------------------------------ world

    /**
     * Starts a new flat world (a stone floor at y = 0 from -16 to 16) with one player standing on
     * it at 0.5, 1, 0.5 facing south, its client side and the server's commands.
     */
    public static ServerPlayer start() {
        load();
        server = new MinecraftServer() { };
        level = new ServerLevel(server);
        server.setOverworld(level);
        clientLevel = new ClientLevel();
        clientCopies.clear();
        tracking.clear();
        for (int x = -16; x <= 16; x++) {
            for (int z = -16; z <= 16; z++) {
                level.setBlock(new BlockPos(x, 0, z), Blocks.STONE.m_49966_());
            }
        }
        player = new ServerPlayer(level);
        player.setPos(0.5, 1, 0.5);
        level.m_7967_(player);
        minecraft = new Minecraft();
        localPlayer = new LocalPlayer(clientLevel);
        localPlayer.setUUID(player.m_20148_());
        clientLevel.m_7967_(localPlayer);
        minecraft.f_91073_ = clientLevel;
        minecraft.f_91074_ = localPlayer;
        clientCopies.put(player.m_20148_(), localPlayer);
        aim(0, 0);
        commands = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
        syncToClient();
        return player;
    }

    /** A second player on the server, with no client of its own. */
    public static ServerPlayer addPlayer(double x, double y, double z) {
        ServerPlayer p = new ServerPlayer(level);
        p.setPos(x, y, z);
        level.m_7967_(p);
        return p;
    }

    /** The server player of the host's connected client, null when none. */
    public static ServerPlayer serverPlayerOfClient() {
        return player != null && !player.isRemoved() ? player : null;
    }

    /** One game tick: the server's, then the client's. */
    public static void tick() {
        // The client's view is sent to the server, as the movement packets do.
        if (localPlayer.m_146908_() != syncedYaw || localPlayer.m_146909_() != syncedPitch) {
            player.m_146922_(localPlayer.m_146908_());
            player.m_146926_(localPlayer.m_146909_());
        }
        // The sneak key makes the local player sneak and the client tells the server; a rider's
        // movement keys reach the server as its strafe and forward inputs (the input packet).
        Options keys = minecraft.f_91066_;
        for (Player p : List.of(localPlayer, player)) {
            p.setShiftKeyDown(keys.f_92090_.m_90857_());
            if (!p.m_20159_()) continue;
            p.f_20900_ = impulse(keys.f_92086_, keys.f_92088_);
            p.f_20902_ = impulse(keys.f_92085_, keys.f_92087_);
        }
        IEventBus bus = MinecraftForge.EVENT_BUS;
        bus.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        tickLevel(level);
        bus.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        server.tickCount++;
        syncToClient();
        bus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        tickLevel(clientLevel);
        bus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** 1 while only the first key is held, -1 while only the second, else 0. */
    private static float impulse(KeyMapping first, KeyMapping second) {
        return first.m_90857_() == second.m_90857_() ? 0 : first.m_90857_() ? 1 : -1;
    }

    /** Ticks a level, with each of its players' tick events (START and END) around it. */
    private static void tickLevel(Level world) {
        List<Player> ticking = new ArrayList<>(world.players());
        for (Player p : ticking) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
        world.tick();
        for (Player p : ticking) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
    }

    public static void tick(int n) {
        for (int i = 0; i < n; i++) tick();
    }

    /** Turns the player (both sides) to yaw and pitch in degrees. */
    public static void aim(float yaw, float pitch) {
        for (Player p : List.of(player, localPlayer)) {
            p.m_146922_(yaw);
            p.m_146926_(pitch);
        }
        syncedYaw = yaw;
        syncedPitch = pitch;
    }

    /** Moves the player (both sides). */
    public static void moveTo(double x, double y, double z) {
        player.setPos(x, y, z);
        localPlayer.setPos(x, y, z);
    }

    /**
     * The server's view reaches the client: each entity gets a client copy (made by its type and
     * loaded from its saved state), players that come within an entity's tracking range start
     * tracking it, and the client player gets its inventory, vehicle and position.
     */
    public static void syncToClient() {
        Set<UUID> alive = new HashSet<>();
        for (Entity e : level.entities()) {
            alive.add(e.m_20148_());
            for (ServerPlayer viewer : level.players()) {
                if (viewer == e) continue;
                double range = e.m_6095_().clientTrackingRange() * 16.0;
                List<UUID> pair = List.of(viewer.m_20148_(), e.m_20148_());
                if (viewer.m_20280_(e) <= range * range) {
                    if (tracking.add(pair)) MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(viewer, e));
                } else {
                    tracking.remove(pair);
                }
            }
            if (e == player) continue;
            Entity copy = clientCopies.get(e.m_20148_());
            if (copy == null) {
                copy = e instanceof Player ? new AbstractClientPlayer(clientLevel) { }
                        : e.m_5654_() instanceof NetworkHooks.SpawnEntity spawn ? spawn.type().m_20615_(clientLevel) : null;
                if (copy == null) continue;
                clientCopies.put(e.m_20148_(), copy);
                clientLevel.m_7967_(copy);
            }
            copy.load(e.saveWithoutId(new CompoundTag()));
            copy.entityData().copyFrom(e.entityData());
        }
        for (Entity e : level.entities()) {
            Entity copy = clientCopies.get(e.m_20148_());
            Entity vehicle = e.m_20202_() == null ? null : clientCopies.get(e.m_20202_().m_20148_());
            if (copy != null && copy.m_20202_() != vehicle) {
                copy.stopRiding();
                if (vehicle != null) copy.m_20329_(vehicle);
            }
        }
        clientCopies.entrySet().removeIf(en -> {
            if (alive.contains(en.getKey())) return false;
            en.getValue().m_146870_();
            return true;
        });
        for (BlockPos pos : List.copyOf(level.changedBlocks)) syncBlock(pos);
        level.changedBlocks.clear();
        for (int i = 0; i < player.m_150109_().getContainerSize(); i++) {
            localPlayer.m_150109_().m_6836_(i, player.m_150109_().m_8020_(i).m_41777_());
        }
        localPlayer.m_150109_().selected = player.m_150109_().selected;
        localPlayer.m_150110_().f_35937_ = player.m_150110_().f_35937_;
        localPlayer.m_150110_().f_35935_ = player.m_150110_().f_35935_;
        localPlayer.setPos(player.m_20185_(), player.m_20186_(), player.m_20189_());
        minecraft.f_91077_ = pick(player);
        if (minecraft.f_91077_ instanceof EntityHitResult r && clientCopies.containsKey(r.m_82443_().m_20148_())) {
            minecraft.f_91077_ = new EntityHitResult(clientCopies.get(r.m_82443_().m_20148_()));
        }
    }

    /** The client copy of a server entity, null when it has none. */
    public static Entity clientCopy(Entity serverEntity) {
        return clientCopies.get(serverEntity.m_20148_());
    }

    /** The server's block and block entity update reaches the client level (positions marked by Level.m_7260_ sendBlockUpdated). */
    private static void syncBlock(BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        if (clientLevel.m_8055_(pos) != state) clientLevel.setBlock(pos, state);
        BlockEntity be = level.m_7702_(pos);
        BlockEntity clientBe = clientLevel.m_7702_(pos);
        if (be != null && clientBe != null && be.m_58483_() instanceof ClientboundBlockEntityDataPacket packet) {
            clientBe.onDataPacket(packet);
        }
    }

    // ------------------------------------------------------------------ play (server side)

    /** What the player looks at within reach 5: the nearest entity before any block, else a block or a miss. */
    public static HitResult pick(Player p) {
        double reach = 5.0;
        HitResult block = p.m_19907_(reach, 1.0F, false);
        Vec3 eye = p.m_20299_(1.0F);
        Vec3 end = block.m_82450_();
        EntityHitResult entity = net.minecraft.world.entity.projectile.ProjectileUtil.firstOnSegment(p.m_9236_(), p, eye, end,
                p.m_20191_().m_82369_(p.m_20252_(1.0F).m_82490_(reach)).m_82400_(1.0), e -> e.m_6087_() && e != p.m_20202_(), 0);
        return entity != null ? entity : block;
    }

    /** The player uses the item in hand in the air (RightClickItem first, as the host does). */
    public static InteractionResult useItem(Player p, InteractionHand hand) {
        PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(p, hand);
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        ItemStack stack = p.m_21120_(hand);
        if (stack.m_41619_() || p.m_36335_().isOnCooldown(stack.m_41720_())) return InteractionResult.PASS;
        InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(p.m_9236_(), p, hand);
        if (result.getObject() != stack) p.setItemInHand(hand, result.getObject());
        return result.getResult();
    }

    /** The player uses the item in hand on a block face (RightClickBlock first, then block, then item; a failure ends the click). */
    public static InteractionResult useItemOn(Player p, InteractionHand hand, BlockPos pos, Direction face) {
        Vec3 hitVec = new Vec3(pos.m_123341_() + 0.5 + face.getStepX() * 0.5, pos.m_123342_() + 0.5 + face.getStepY() * 0.5,
                pos.m_123343_() + 0.5 + face.getStepZ() * 0.5);
        BlockHitResult hit = new BlockHitResult(hitVec, face, pos, false);
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(p, hand, pos, hit);
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        Level world = p.m_9236_();
        BlockState state = world.m_8055_(pos);
        boolean skipBlock = p.m_36341_() && !(p.m_21205_().m_41619_() && p.m_21206_().m_41619_());
        if (!skipBlock) {
            InteractionResult r = state.m_60734_().m_6227_(state, world, pos, p, hand, hit);
            if (r.m_19077_()) return r;
        }
        ItemStack stack = p.m_21120_(hand);
        if (stack.m_41619_() || p.m_36335_().isOnCooldown(stack.m_41720_())) return InteractionResult.PASS;
        return stack.m_41720_().m_6225_(new UseOnContext(p, hand, hit));
    }

    /** The player right-clicks an entity: the entity's interaction, else the item's. */
    public static InteractionResult interact(Player p, Entity target, InteractionHand hand) {
        InteractionResult r = target.interact(p, hand);
        if (r.m_19077_()) return r;
        ItemStack stack = p.m_21120_(hand);
        if (!stack.m_41619_() && target instanceof net.minecraft.world.entity.LivingEntity living) {
            r = stack.m_41720_().m_6880_(stack, p, living, hand);
            if (r.m_19077_()) return r;
        }
        return InteractionResult.PASS;
    }

    /** The player attacks an entity with what it holds. */
    public static void attack(Player p, Entity target) {
        if (!target.m_7313_(p)) p.attack(target);
    }

    /** The player tosses the selected stack (all of it, or one item). */
    public static void toss(Player p, boolean all) {
        int slot = p.m_150109_().selected;
        ItemStack held = p.m_150109_().m_8020_(slot);
        if (held.m_41619_()) return;
        ItemStack thrown = held.m_41777_();
        if (!all) thrown.m_41764_(1);
        held.m_41774_(thrown.m_41613_());
        p.m_36176_(thrown, true);
    }

    /**
     * The player breaks a block: it is removed (its own removal hooks run), then for a player not in
     * creative the items of the block's loot table drop at it.
     */
    public static void breakBlock(Player p, BlockPos pos) {
        Level world = p.m_9236_();
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(world.m_8055_(pos).m_60734_());
        world.setBlock(pos, Blocks.AIR.m_49966_());
        if (p.m_150110_().f_35937_ || id == null) return;
        for (ItemStack drop : lootItems(id)) Block.m_49840_(world, pos, drop);
    }

    /** One stack of each plain item entry in the pools of data/<ns>/loot_tables/blocks/<path>.json; none without the file. */
    private static List<ItemStack> lootItems(ResourceLocation block) {
        List<ItemStack> out = new ArrayList<>();
        JsonObject json = readJson("/data/" + block.getNamespace() + "/loot_tables/blocks/" + block.getPath() + ".json");
        if (json == null) return out;
        for (JsonElement pool : json.getAsJsonArray("pools")) {
            for (JsonElement e : pool.getAsJsonObject().getAsJsonArray("entries")) {
                JsonObject entry = e.getAsJsonObject();
                if (!entry.get("type").getAsString().equals("minecraft:item")) continue;
                out.add(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString()))));
            }
        }
        return out;
    }

    /** The JSON object of a data file on the class path, null when there is no such file. */
    public static JsonObject readJson(String file) {
        try (InputStream in = Host.class.getResourceAsStream(file)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stack pick-block gives for a block. */
    public static ItemStack pickBlock(BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        return state.m_60734_().m_7397_(level, pos, state);
    }

    /** Runs a command line (without the slash) as the player; returns its result. */
    public static int command(Player p, String line) throws CommandSyntaxException {
        return commands.execute(line, new CommandSourceStack(p, p.m_20182_(), level));
    }

    /** The player leaves the server. */
    public static void logout(ServerPlayer p) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(p));
        p.m_146870_();
    }

    /** The player respawns. */
    public static void respawn(ServerPlayer p) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(p));
    }

    /** Saves an entity and loads it into a new one of its type (not added to the level). */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> T reload(T e) {
        T copy = (T) e.m_6095_().m_20615_(e.m_9236_());
        copy.load(e.saveWithoutId(new CompoundTag()));
        return copy;
    }

    /** Saves the server's data storage and loads it back, as a world save and load does. */
    public static void reloadData() {
        CompoundTag saved = level.m_8895_().saveAll();
        level.m_8895_().loadAll(saved);
    }

    // ------------------------------------------------------------------ client input

    /** The key mapping registered with that default key. */
    public static KeyMapping key(int glfwKey) {
        return keyMappings.stream().filter(k -> k.getKey() == glfwKey).findFirst().orElseThrow();
    }

    /** Presses a key: held down, one click queued. */
    public static void press(KeyMapping key) {
        key.press();
    }

    public static void release(KeyMapping key) {
        key.release();
    }

    /** The use key is clicked: InteractionKeyMappingTriggered on the client, then the host's use. */
    public static void clickUse() {
        InputEvent.InteractionKeyMappingTriggered event = new InputEvent.InteractionKeyMappingTriggered(
                minecraft.f_91066_.f_92095_, false, InteractionHand.MAIN_HAND);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        HitResult hit = pick(player);
        if (hit instanceof EntityHitResult e) {
            if (interact(player, e.m_82443_(), InteractionHand.MAIN_HAND).m_19077_()) return;
        } else if (hit instanceof BlockHitResult b && b.m_6662_() == HitResult.Type.BLOCK) {
            InteractionResult r = useItemOn(player, InteractionHand.MAIN_HAND, b.m_82425_(), b.getDirection());
            if (r.m_19077_() || r == InteractionResult.FAIL) return;
        }
        if (!player.m_21205_().m_41619_()) useItem(player, InteractionHand.MAIN_HAND); // no item use for an empty hand
    }

    /** The attack key is clicked: InteractionKeyMappingTriggered on the client, then the host's attack. */
    public static void clickAttack() {
        InputEvent.InteractionKeyMappingTriggered event = new InputEvent.InteractionKeyMappingTriggered(
                minecraft.f_91066_.keyAttack, true, InteractionHand.MAIN_HAND);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        if (pick(player) instanceof EntityHitResult e) attack(player, e.m_82443_());
    }

    /** A mob of a host or mod type placed in the world. */
    public static <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
        T e = type.m_20615_(level);
        e.setPos(x, y, z);
        if (e instanceof Mob mob) mob.m_21530_();
        level.m_7967_(e);
        return e;
    }
}
