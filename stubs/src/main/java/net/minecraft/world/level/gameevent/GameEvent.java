// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level.gameevent;


public class GameEvent {
    /** [ENTITY_PLACE] */
    public static final GameEvent f_157810_ = new GameEvent("entity_place", 16);

    private final String name;
    private final int notificationRadius;

    public GameEvent(String name, int notificationRadius) {
        this.name = name;
        this.notificationRadius = notificationRadius;
    }

    @Override
    public String toString() { return "GameEvent{" + name + "}"; }
}
