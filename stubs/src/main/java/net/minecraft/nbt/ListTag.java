// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;


/** A list of tags of one type; the type is set by the first element, as the host does. */
public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();
    private byte type = TAG_END;

    public ListTag() {}

    public byte getId() { return TAG_LIST; }

    public byte getElementType() { return type; }

    public Tag get(int i) { return list.get(i); }
    public int size() { return list.size(); }

    public Tag set(int i, Tag tag) {
        checkType(tag);
        return list.set(i, tag);
    }

    public void add(int i, Tag tag) {
        checkType(tag);
        list.add(i, tag);
    }

    public Tag remove(int i) {
        Tag old = list.remove(i);
        if (list.isEmpty()) type = TAG_END;
        return old;
    }

    private void checkType(Tag tag) {
        if (tag.getId() == TAG_END) throw new UnsupportedOperationException("an end tag cannot go in a list");
        if (list.isEmpty()) type = tag.getId();
        else if (tag.getId() != type)
            throw new UnsupportedOperationException("this list holds tags of type " + type + ", not " + tag.getId());
    }

    /** [getCompound] the element at i if it is a compound, else a new empty compound */
    public CompoundTag m_128728_(int i) {
        return i >= 0 && i < list.size() && list.get(i) instanceof CompoundTag t ? t : new CompoundTag();
    }

    /** [copy] deep copy */
    public ListTag m_6426_() {
        ListTag copy = new ListTag();
        for (Tag tag : list) copy.add(tag.m_6426_());
        return copy;
    }
}
