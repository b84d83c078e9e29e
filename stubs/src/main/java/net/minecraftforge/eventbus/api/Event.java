// Stand-in for Forge (host library not served by any registry): plain working replacement.
package net.minecraftforge.eventbus.api;

/** Base of every event; a cancelable one keeps its cancel flag, any one keeps its result. */
public class Event {
    public enum Result { DENY, DEFAULT, ALLOW }

    private boolean canceled;
    private Result result = Result.DEFAULT;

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

    public void setResult(Result value) {
        result = value;
    }

    public Result getResult() {
        return result;
    }
}
