// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.ChatFormatting;

/** A literal text or a translation key with arguments, its styles and appended siblings. */
public class MutableComponent implements Component {
    private static final Pattern FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%]|$)");

    private final String text;
    private final String key;
    private final Object[] args;
    private final List<ChatFormatting> styles = new ArrayList<>();
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String text, String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    /** [withStyle] */
    public MutableComponent m_130940_(ChatFormatting style) {
        styles.add(style);
        return this;
    }

    /** [append] */
    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public String getString() {
        StringBuilder out = new StringBuilder(key == null ? text : format(Language.translate(key)));
        for (Component sibling : siblings) out.append(sibling.getString());
        return out.toString();
    }

    /** Fills %s, %n$s and %% as the host does; a malformed template is shown as it is. */
    private String format(String template) {
        StringBuilder out = new StringBuilder();
        Matcher m = FORMAT.matcher(template);
        int end = 0, next = 0;
        while (m.find()) {
            out.append(template, end, m.start());
            end = m.end();
            String conversion = m.group(2);
            if (conversion.equals("%") && m.group(1) == null) {
                out.append('%');
                continue;
            }
            if (!conversion.equals("s")) return template;
            int index = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
            if (index < 0 || index >= args.length) return template;
            out.append(args[index] instanceof Component c ? c.getString() : String.valueOf(args[index]));
        }
        return out.append(template.substring(end)).toString();
    }

    /**
     * Styles are compared as the list of calls made, so repeating or reordering them makes
     * components unequal here; the host folds each format into one style, where a second color
     * replaces the first.
     */
    public boolean equals(Object o) {
        return o instanceof MutableComponent c && Objects.equals(text, c.text) && Objects.equals(key, c.key)
                && Arrays.equals(args, c.args) && styles.equals(c.styles) && siblings.equals(c.siblings);
    }

    public int hashCode() { return Objects.hash(text, key, Arrays.hashCode(args), styles, siblings); }

    public String toString() { return getString(); }
}
