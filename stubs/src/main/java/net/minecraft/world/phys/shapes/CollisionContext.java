// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.phys.shapes;


public interface CollisionContext {
    CollisionContext EMPTY = new CollisionContext() {};

    static CollisionContext empty() { return EMPTY; }
}
