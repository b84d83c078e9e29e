// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level.block.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;

/** A banner pattern, known by its short hash name ("b" is the base); it is its own direct holder. */
public class BannerPattern implements Holder<BannerPattern> {
    private static final Map<String, BannerPattern> BY_HASH = new LinkedHashMap<>();
    static {
        for (String h : ("b bs ts ls rs cs ms drs dls ss cr sc bl br tl tr bt tt bts tts ld rud lud rd vh vhr hh hhb"
                + " mc mr bo cbo bri gra gru cre sku flo moj glb pig").split(" ")) BY_HASH.put(h, new BannerPattern(h));
    }
    public static final BannerPattern BASE = BY_HASH.get("b");

    private final String hashname;

    private BannerPattern(String hashname) {
        this.hashname = hashname;
    }

    public String getHashname() {
        return hashname;
    }

    /** The pattern with that hash name, null if unknown. */
    public static Holder<BannerPattern> byHash(String hash) {
        return BY_HASH.get(hash);
    }

    public BannerPattern value() {
        return this;
    }

    @Override
    public String toString() {
        return "BannerPattern[" + hashname + "]";
    }
}
