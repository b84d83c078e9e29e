// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level.material;


public class MapColor {
    /** The wood map colour. */
    public static final MapColor f_283825_ = new MapColor(13, 0x8F7748);

    public final int id;
    public final int col;

    public MapColor(int id, int col) {
        this.id = id;
        this.col = col;
    }
}
