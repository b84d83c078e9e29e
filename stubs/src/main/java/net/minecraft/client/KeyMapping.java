// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client;

/** A key binding: held state plus a count of queued presses. */
public class KeyMapping implements Comparable<KeyMapping> {
    private final String name;
    private final int key;
    private boolean down;
    private int clickCount;

    public KeyMapping(String name, int key, String category) {
        this.name = name;
        this.key = key;
    }

    public int getKey() { return key; }

    /** Host: the key goes down and one click is queued. */
    public void press() {
        down = true;
        clickCount++;
    }

    /** Host: the key goes up. */
    public void release() {
        down = false;
    }

    /** [isDown] */
    public boolean m_90857_() {
        return down;
    }

    /** [consumeClick] takes one queued press. */
    public boolean m_90859_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    public int compareTo(KeyMapping o) {
        return name.compareTo(o.name);
    }
}
