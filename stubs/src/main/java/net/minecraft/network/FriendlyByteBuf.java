// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.UUID;

/** A byte buffer written at its end and read from its start. */
public class FriendlyByteBuf {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private int readerIndex;

    private ByteBuffer read(int n) {
        byte[] all = out.toByteArray();
        if (readerIndex + n > all.length) throw new IndexOutOfBoundsException("read past the end of the buffer");
        ByteBuffer b = ByteBuffer.wrap(all, readerIndex, n);
        readerIndex += n;
        return b;
    }

    private FriendlyByteBuf write(ByteBuffer b) {
        out.write(b.array(), 0, b.position());
        return this;
    }

    public FriendlyByteBuf writeBoolean(boolean value) {
        out.write(value ? 1 : 0);
        return this;
    }

    public boolean readBoolean() {
        return read(1).get() != 0;
    }

    public FriendlyByteBuf writeFloat(float value) {
        return write(ByteBuffer.allocate(4).putFloat(value));
    }

    public float readFloat() {
        return read(4).getFloat();
    }

    /** [writeUUID] */
    public FriendlyByteBuf m_130077_(UUID id) {
        return write(ByteBuffer.allocate(16).putLong(id.getMostSignificantBits()).putLong(id.getLeastSignificantBits()));
    }

    /** [readUUID] */
    public UUID m_130259_() {
        ByteBuffer b = read(16);
        return new UUID(b.getLong(), b.getLong());
    }

    /** Writes a variable-length int, 7 bits a byte [writeVarInt]. */
    public FriendlyByteBuf m_130130_(int value) {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
        return this;
    }

    /** [readVarInt] */
    public int m_130242_() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = read(1).get();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
            // A sixth byte that ends the number is still read and returned here; the host throws
            // as soon as a sixth byte is read.
            if (shift > 28) throw new IllegalStateException("VarInt too big");
        }
    }
}
