// Stand-in for Forge (host library not served by any registry): plain working replacement.
package net.minecraftforge.eventbus.api;

/** Base of every event; a cancelable one keeps its cancel flag. */
public class Event {
    private boolean canceled;

    public boolean isCancelable() {
        return false;
    }

    public void setCanceled(boolean cancel) {
        if (!isCancelable()) throw new UnsupportedOperationException("not cancelable: " + getClass().getName());
        canceled = cancel;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
