// Stand-in for Forge (host library not served by any registry): plain working replacement.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** Subscribes a class's static, or an object's instance, @SubscribeEvent methods. */
    void register(Object target);

    /** Fires an event; true when it was canceled. */
    boolean post(Event event);
}
