/*
 * Saves, for each owner UUID, a fallback point per division number and a list of depot positions,
 * each tagged with a dimension string. DivisionOrders reaches it through get. clearFallback,
 * addDepot and removeDepot call m_77762_ only when something changed; setFallback always does.
 * m_7176_ flattens both maps into the Fallback and Depots tag lists, one compound per entry, and
 * load rebuilds the same maps from those lists.
 */
package com.pelrino.soldier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class DivisionData extends SavedData {

    private static final String NAME = "pelrino_divisions";

    public static final class Point {
        public final BlockPos pos;
        public final String dimension;

        public Point(BlockPos pos, String dimension) {
            this.pos = pos;
            this.dimension = dimension;
        }
    }

    /**
     * Owner to division number to point; the division-0 point also serves as the default in
     * getFallback.
     */
    private final Map<UUID, Map<Integer, Point>> fallback = new HashMap<>();
    /**
     * Owner to depots in every dimension; getDepots filters by dimension when reading.
     */
    private final Map<UUID, List<Point>> depots = new HashMap<>();

    /**
     * Looks the data up by NAME, with load reading saved data and the constructor making an empty
     * instance. The chain goes through the server and m_129783_, which takes no argument, so which
     * level on the same server is passed does not change the result.
     */
    public static DivisionData get(ServerLevel level) {
        return level.m_7654_().m_129783_().m_8895_()
                .m_164861_(DivisionData::load, DivisionData::new, NAME);
    }

    @Nullable
    public Point getFallback(UUID owner, int division) {
        Map<Integer, Point> map = fallback.get(owner);
        if (map == null) {
            return null;
        }
        Point p = map.get(division);
        // Example: an owner has points for divisions 0 and 2. Division 2 returns its own point and
        // division 5 returns the division-0 point; with no division-0 point, division 5 returns
        // null.
        return p != null ? p : map.get(0);
    }

    @Nullable
    public Point getExactFallback(UUID owner, int division) {
        Map<Integer, Point> map = fallback.get(owner);
        return map == null ? null : map.get(division);
    }

    /**
     * Replaces any existing point for the same owner and division.
     */
    public void setFallback(UUID owner, int division, BlockPos pos, String dimension) {
        fallback.computeIfAbsent(owner, k -> new HashMap<>())
                .put(division, new Point(pos.m_7949_(), dimension));
        m_77762_();
    }

    public boolean clearFallback(UUID owner, int division) {
        Map<Integer, Point> map = fallback.get(owner);
        // An owner map emptied by removals stays in memory but writes no entries, so it is gone
        // after a reload.
        boolean removed = map != null && map.remove(division) != null;
        if (removed) {
            m_77762_();
        }
        return removed;
    }

    /**
     * Returns a new list, empty when the owner has nothing in that dimension; changing it does not
     * touch the stored data.
     */
    public List<BlockPos> getDepots(UUID owner, String dimension) {
        List<BlockPos> out = new ArrayList<>();
        List<Point> list = depots.get(owner);
        if (list != null) {
            for (Point p : list) {
                if (p.dimension.equals(dimension)) {
                    out.add(p.pos);
                }
            }
        }
        return out;
    }

    public boolean hasDepot(UUID owner, BlockPos pos, String dimension) {
        return getDepots(owner, dimension).contains(pos);
    }

    public void addDepot(UUID owner, BlockPos pos, String dimension) {
        // Adding the same position and dimension twice keeps one entry and calls m_77762_ only the
        // first time.
        if (!hasDepot(owner, pos, dimension)) {
            depots.computeIfAbsent(owner, k -> new ArrayList<>())
                    .add(new Point(pos.m_7949_(), dimension));
            m_77762_();
        }
    }

    public boolean removeDepot(UUID owner, BlockPos pos, String dimension) {
        List<Point> list = depots.get(owner);
        if (list == null) {
            return false;
        }
        // Removes every matching entry, so duplicates read from saved data all go in one call.
        boolean removed = list.removeIf(p -> p.pos.equals(pos) && p.dimension.equals(dimension));
        if (removed) {
            m_77762_();
        }
        return removed;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        ListTag list = new ListTag();
        for (Map.Entry<UUID, Map<Integer, Point>> owner : fallback.entrySet()) {
            for (Map.Entry<Integer, Point> e : owner.getValue().entrySet()) {
                CompoundTag c = new CompoundTag();
                c.m_128362_("Owner", owner.getKey());
                c.m_128405_("Division", e.getKey());
                // Position written as one long via m_121878_; load turns it back with
                // BlockPos.m_122022_.
                c.m_128356_("Pos", e.getValue().pos.m_121878_());
                c.m_128359_("Dim", e.getValue().dimension);
                list.add(c);
            }
        }
        tag.m_128365_("Fallback", list);

        ListTag depotList = new ListTag();
        for (Map.Entry<UUID, List<Point>> owner : depots.entrySet()) {
            for (Point p : owner.getValue()) {
                CompoundTag c = new CompoundTag();
                c.m_128362_("Owner", owner.getKey());
                c.m_128356_("Pos", p.pos.m_121878_());
                c.m_128359_("Dim", p.dimension);
                depotList.add(c);
            }
        }
        tag.m_128365_("Depots", depotList);
        return tag;
    }

    public static DivisionData load(CompoundTag tag) {
        DivisionData data = new DivisionData();

        // 10 = compound tag type
        ListTag list = tag.m_128437_("Fallback", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag c = list.m_128728_(i);
            // Entries are added without checks, so a later fallback for the same owner and
            // division overwrites an earlier one, while duplicate depots are all kept.
            data.fallback.computeIfAbsent(c.m_128342_("Owner"), k -> new HashMap<>())
                    .put(c.m_128451_("Division"),
                            new Point(BlockPos.m_122022_(c.m_128454_("Pos")), c.m_128461_("Dim")));
        }

        ListTag depotList = tag.m_128437_("Depots", 10);
        for (int i = 0; i < depotList.size(); i++) {
            CompoundTag c = depotList.m_128728_(i);
            data.depots.computeIfAbsent(c.m_128342_("Owner"), k -> new ArrayList<>())
                    .add(new Point(BlockPos.m_122022_(c.m_128454_("Pos")), c.m_128461_("Dim")));
        }
        return data;
    }
}
