// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.util.RandomSource;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/** A level: block states, block entities, entities, game time, and records of what happened in it. */
public abstract class Level implements LevelAccessor, LevelReader, CollisionGetter, LevelWriter {
    public static final ResourceKey<Level> OVERWORLD =
            new ResourceKey<>(new ResourceLocation("minecraft", "dimension"), new ResourceLocation("minecraft", "overworld"));
    /**
     * These bounds are fixed, unlike Minecraft, where each level takes its build height from its
     * dimension type.
     */
    public static final int MIN_Y = -64, MAX_Y = 320;

    /** [isClientSide] */
    public final boolean f_46443_;
    public final RandomSource random = RandomSource.create();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entityList = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();
    private long gameTime;

    public record Sound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public record Particle(ParticleOptions type, double x, double y, double z, int count) {}
    public record Blast(Entity source, double x, double y, double z, float radius) {}

    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<Blast> explosions = new ArrayList<>();
    public final List<GameEvent> gameEvents = new ArrayList<>();

    protected Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    // ---- blocks ----

    @Override
    public BlockState m_8055_(BlockPos pos) {
        // Any unset position gives plain air, even outside MIN_Y..MAX_Y, where Minecraft gives
        // void air.
        BlockState state = blocks.get(pos);
        return state != null ? state : Blocks.AIR.m_49966_();
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /** Sets a block (air removes it): old block's onRemove, block entity kept/created/dropped, block update. */
    public boolean setBlock(BlockPos pos, BlockState state) {
        BlockPos p = pos.m_7949_();
        BlockState old = m_8055_(p);
        if (old == state) return false;
        if (state.isAir()) blocks.remove(p); else blocks.put(p, state);
        // No onPlace for the new state and no neighbour updates follow, unlike Minecraft's
        // setBlock, which also takes flags that choose which updates run.
        if (!f_46443_) old.m_60734_().m_6810_(old, this, p, state, false);
        if (!old.m_60713_(state.m_60734_())) removeBlockEntity(p);
        if (state.m_60734_() instanceof EntityBlock entityBlock) {
            BlockEntity be = blockEntities.get(p);
            if (be == null) {
                be = entityBlock.m_142194_(p, state);
                if (be != null) {
                    be.setLevel(this);
                    blockEntities.put(p, be);
                }
            } else {
                be.setBlockState(state);
            }
        }
        m_7260_(p, old, state, 3);
        return true;
    }

    public void removeBlockEntity(BlockPos pos) {
        BlockEntity be = blockEntities.remove(pos);
        if (be != null) be.setRemoved();
    }

    /** [sendBlockUpdated] nothing to send by default; the server level overrides. */
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    /** [isLoaded] every position inside the build height is loaded. */
    public boolean m_46749_(BlockPos pos) {
        return pos.m_123342_() >= MIN_Y && pos.m_123342_() < MAX_Y;
    }

    // ---- rays, collisions, surface ----

    @Override
    public BlockHitResult m_45547_(ClipContext ctx) {
        Vec3 from = ctx.getFrom(), to = ctx.getTo();
        BlockHitResult miss = BlockHitResult.miss(to, Shapes.nearest(from.m_82546_(to)), BlockPos.m_274446_(to));
        if (from.f_82479_ == to.f_82479_ && from.f_82480_ == to.f_82480_ && from.f_82481_ == to.f_82481_) return miss;
        // walk the block cells along the (slightly lengthened) segment; first hit in walk order wins
        double[] s = new double[3], e = new double[3];
        double[] f = {from.f_82479_, from.f_82480_, from.f_82481_}, t = {to.f_82479_, to.f_82480_, to.f_82481_};
        int[] cell = new int[3], step = new int[3];
        double[] tDelta = new double[3], tMax = new double[3];
        for (int a = 0; a < 3; a++) {
            s[a] = f[a] - 1.0E-7 * (t[a] - f[a]);
            e[a] = t[a] - 1.0E-7 * (f[a] - t[a]);
            cell[a] = (int) Math.floor(s[a]);
            double d = e[a] - s[a];
            step[a] = d > 0 ? 1 : d < 0 ? -1 : 0;
            tDelta[a] = step[a] == 0 ? Double.MAX_VALUE : step[a] / d;
            double frac = s[a] - Math.floor(s[a]);
            tMax[a] = tDelta[a] * (step[a] > 0 ? 1.0 - frac : frac);
        }
        BlockHitResult hit = clipCell(ctx, cell);
        while (hit == null && (tMax[0] <= 1.0 || tMax[1] <= 1.0 || tMax[2] <= 1.0)) {
            int a = tMax[0] < tMax[1] ? (tMax[0] < tMax[2] ? 0 : 2) : (tMax[1] < tMax[2] ? 1 : 2);
            cell[a] += step[a];
            tMax[a] += tDelta[a];
            hit = clipCell(ctx, cell);
        }
        return hit != null ? hit : miss;
    }

    private BlockHitResult clipCell(ClipContext ctx, int[] cell) {
        BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
        BlockState state = m_8055_(pos);
        if (state.isAir()) return null;
        return ctx.getBlockShape(state, this, pos).clip(ctx.getFrom(), ctx.getTo(), pos);
    }

    /** World boxes of the block collision shapes that overlap the box. */
    public List<AABB> getBlockCollisions(AABB box) {
        List<AABB> out = new ArrayList<>();
        int x0 = (int) Math.floor(box.f_82288_ - 1.0E-7) - 1, x1 = (int) Math.floor(box.f_82291_ + 1.0E-7) + 1;
        int y0 = (int) Math.floor(box.f_82289_ - 1.0E-7) - 1, y1 = (int) Math.floor(box.f_82292_ + 1.0E-7) + 1;
        int z0 = (int) Math.floor(box.f_82290_ - 1.0E-7) - 1, z1 = (int) Math.floor(box.f_82293_ + 1.0E-7) + 1;
        List<BlockPos> candidates = new ArrayList<>();
        if ((double) (x1 - x0 + 1) * (y1 - y0 + 1) * (z1 - z0 + 1) > blocks.size()) {
            for (BlockPos p : blocks.keySet()) {
                if (p.m_123341_() >= x0 && p.m_123341_() <= x1 && p.m_123342_() >= y0 && p.m_123342_() <= y1
                        && p.m_123343_() >= z0 && p.m_123343_() <= z1) candidates.add(p);
            }
        } else {
            for (int x = x0; x <= x1; x++) for (int y = y0; y <= y1; y++) for (int z = z0; z <= z1; z++) {
                BlockPos p = new BlockPos(x, y, z);
                if (blocks.containsKey(p)) candidates.add(p);
            }
        }
        for (BlockPos p : candidates) {
            VoxelShape shape = m_8055_(p).m_60812_(this, p);
            for (AABB b : shape.toAabbs()) {
                AABB w = new AABB(b.f_82288_ + p.m_123341_(), b.f_82289_ + p.m_123342_(), b.f_82290_ + p.m_123343_(),
                        b.f_82291_ + p.m_123341_(), b.f_82292_ + p.m_123342_(), b.f_82293_ + p.m_123343_());
                if (intersects(w, box)) out.add(w);
            }
        }
        return out;
    }

    /** [noCollision] no block shape and no solid entity (other than the entity's own vehicle group). */
    @Override
    public boolean m_45756_(Entity entity, AABB box) {
        // There is no world-border check here, unlike Minecraft, whose noCollision also fails for
        // a given entity when the box crosses the border.
        if (!getBlockCollisions(box).isEmpty()) return false;
        double size = (box.f_82291_ - box.f_82288_ + box.f_82292_ - box.f_82289_ + box.f_82293_ - box.f_82290_) / 3.0;
        if (size < 1.0E-7) return true;
        return getEntities(entity, box.m_82400_(1.0E-7), o -> !o.m_5833_() && o.m_5829_()
                && (entity == null || o.m_20201_() != entity.m_20201_())).isEmpty();
    }

    /** [getHeightmapPos] above the highest block in the column that blocks motion (MIN_Y if none). */
    @Override
    public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        // The heightmap type is ignored; Minecraft keeps a separate surface for each type, some of
        // them counting fluids or leaves.
        int top = MIN_Y - 1;
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
            BlockPos p = e.getKey();
            if (p.m_123341_() == pos.m_123341_() && p.m_123343_() == pos.m_123343_() && p.m_123342_() > top
                    && blocksMotion(e.getValue(), p)) top = p.m_123342_();
        }
        return new BlockPos(pos.m_123341_(), top + 1, pos.m_123343_());
    }

    /** Solid as vanilla reckons it: a collision shape whose bounds average 0.73 a side or stand a block tall. */
    private boolean blocksMotion(BlockState state, BlockPos pos) {
        VoxelShape shape = state.m_60812_(this, pos);
        if (shape.m_83281_()) return false;
        AABB b = shape.bounds();
        double h = b.f_82292_ - b.f_82289_;
        return (b.f_82291_ - b.f_82288_ + h + b.f_82293_ - b.f_82290_) / 3.0 >= 0.7291666666666666 || h >= 1.0;
    }

    // ---- entities ----

    /** Live (not removed) entities. */
    public List<Entity> entities() {
        List<Entity> out = new ArrayList<>();
        for (Entity e : entityList) if (!e.isRemoved()) out.add(e);
        return out;
    }

    /** [addFreshEntity] */
    @Override
    public boolean m_7967_(Entity entity) {
        // Gives true even for an entity already listed or already removed, where Minecraft's
        // server level returns false.
        if (!entityList.contains(entity)) entityList.add(entity);
        return true;
    }

    @Override
    public List<Entity> getEntities(Entity except, AABB area, Predicate<? super Entity> filter) {
        List<Entity> out = new ArrayList<>();
        for (Entity e : entityList) {
            if (e != except && !e.isRemoved() && intersects(e.m_20191_(), area) && filter.test(e)) out.add(e);
        }
        return out;
    }

    @Override
    public List<? extends Player> players() {
        List<Player> out = new ArrayList<>();
        for (Entity e : entities()) if (e instanceof Player p) out.add(p);
        return out;
    }

    static boolean intersects(AABB a, AABB b) {
        return a.f_82288_ < b.f_82291_ && a.f_82291_ > b.f_82288_ && a.f_82289_ < b.f_82292_
                && a.f_82292_ > b.f_82289_ && a.f_82290_ < b.f_82293_ && a.f_82293_ > b.f_82290_;
    }

    /** One game tick: time advances, every root entity ticks and then its passengers; removed ones go. */
    public void tick() {
        // Only entities tick here; block entities, weather and day time do not, unlike Minecraft's
        // server level.
        gameTime++;
        for (Entity e : new ArrayList<>(entityList)) {
            if (!e.isRemoved() && e.m_20202_() == null) {
                e.m_8119_();
                tickPassengers(e);
            }
        }
        entityList.removeIf(Entity::isRemoved);
    }

    private void tickPassengers(Entity vehicle) {
        for (Entity p : vehicle.getPassengers()) {
            if (p.m_20202_() == vehicle && !p.isRemoved()) {
                p.m_8119_();
                tickPassengers(p);
            }
        }
    }

    /** [getGameTime] */
    public long m_46467_() {
        return gameTime;
    }

    // ---- effects ----

    /** [explode] without fire. */
    public Explosion m_254849_(Entity source, double x, double y, double z, float radius, Level.ExplosionInteraction how) {
        return m_255391_(source, x, y, z, radius, false, how);
    }

    /**
     * [explode] records the blast and hurts living entities within twice the radius (the source
     * excepted) by vanilla's falloff, exposure taken as full; blocks are left standing.
     */
    public Explosion m_255391_(Entity source, double x, double y, double z, float radius, boolean fire, Level.ExplosionInteraction how) {
        explosions.add(new Blast(source, x, y, z, radius));
        double reach = radius * 2.0;
        AABB area = new AABB(Math.floor(x - reach - 1), Math.floor(y - reach - 1), Math.floor(z - reach - 1),
                Math.floor(x + reach + 1), Math.floor(y + reach + 1), Math.floor(z + reach + 1));
        if (!f_46443_) {
            DamageSource damage = damageSources.explosion(source, source instanceof LivingEntity ? source : null);
            // Only living entities are hurt and none is knocked back, whereas Minecraft's
            // explosion hurts and pushes every entity that does not ignore explosions, item
            // entities included.
            for (Entity e : getEntities(source, area, en -> en instanceof LivingEntity)) {
                double dist = Math.sqrt(e.m_20275_(x, y, z)) / reach;
                if (dist > 1.0 || e.m_20299_(1.0F).m_82554_(new Vec3(x, y, z)) == 0) continue;
                double impact = 1.0 - dist;
                e.m_6469_(damage, (float) (int) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
            }
        }
        return new Explosion(source, x, y, z, radius, fire, how);
    }

    /** [damageSources] */
    public DamageSources m_269111_() {
        return damageSources;
    }

    /** [playSound] recorded. */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(except, x, y, z, sound, source, volume, pitch));
    }

    @Override
    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    @Override
    public void m_142346_(Entity entity, GameEvent event, BlockPos pos) {
        // Only the event is kept; the entity and position are dropped and no listener is told,
        // unlike Minecraft.
        gameEvents.add(event);
    }

    // ---- misc ----

    /** [dimension] */
    public ResourceKey<Level> m_46472_() {
        // Every level reports the overworld, whatever it is.
        return OVERWORLD;
    }

    /** [getServer] null on the client. */
    public MinecraftServer m_7654_() {
        // Null on the server too, unlike Minecraft's server level, which returns its server.
        return null;
    }

    @Override
    public boolean m_5776_() {
        return f_46443_;
    }

    public static enum ExplosionInteraction {
        /**
         * Only MOB exists here; Minecraft also has NONE, BLOCK and TNT.
         */
        MOB;
    }
}
