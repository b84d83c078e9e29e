// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.core;


public enum Direction {
    DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 2), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 1), EAST(1, 0, 0, 3);

    private final int stepX, stepY, stepZ;
    /** Horizontal index as the host numbers it: south 0, west 1, north 2, east 3; -1 for up and down. */
    private final int data2d;

    Direction(int stepX, int stepY, int stepZ, int data2d) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
        this.data2d = data2d;
    }

    public int getStepX() { return stepX; }
    public int getStepY() { return stepY; }
    public int getStepZ() { return stepZ; }

    /** [getOpposite] */
    public Direction m_122424_() { return values()[ordinal() ^ 1]; }

    /** [toYRot] yaw in degrees: south 0, west 90, north 180, east 270 */
    public float m_122435_() { return (float) ((data2d & 3) * 90); }

    /** The horizontal direction a yaw (degrees) faces. */
    public static Direction fromYRot(double yRot) {
        int index = (int) Math.floor(yRot / 90.0 + 0.5) & 3;
        for (Direction d : values()) if (d.data2d == index) return d;
        throw new AssertionError();
    }
}
