// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.world.phys.HitResult;

/** The client game instance; the newest one built is the one m_91087_ returns. */
public class Minecraft {
    private static Minecraft instance;

    /** [options] */
    public final Options f_91066_ = new Options();
    /** [level] */
    public ClientLevel f_91073_;
    /** [player] */
    public LocalPlayer f_91074_;
    /** [hitResult] */
    public HitResult f_91077_;
    /** [screen] */
    public Screen f_91080_;
    /** Partial tick of the current frame (host-settable). */
    public float frameTime;
    private final EntityModelSet entityModels = new EntityModelSet();
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();

    public Minecraft() {
        instance = this;
    }

    /** [getInstance] */
    public static Minecraft m_91087_() {
        return instance;
    }

    /** [getEntityModels] */
    public EntityModelSet m_167973_() {
        return entityModels;
    }

    /** [getBlockEntityRenderDispatcher] */
    public BlockEntityRenderDispatcher m_167982_() {
        return blockEntityRenderDispatcher;
    }

    /** [getFrameTime] */
    public float m_91296_() {
        return frameTime;
    }
}
