// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    /** [NO_OVERLAY]: packed u 0, v 10 */
    public static final int f_118083_ = 10 << 16;
}
