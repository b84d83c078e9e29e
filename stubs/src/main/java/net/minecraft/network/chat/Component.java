// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.network.chat;


public interface Component {
    /** [translatable] with format arguments */
    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(null, key, args); }
    /** [literal] */
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null, new Object[0]); }
    /** [translatable] */
    static MutableComponent m_237115_(String key) { return new MutableComponent(null, key, new Object[0]); }

    /** The plain text shown, translated through the en_us language files, siblings appended. */
    String getString();
}
