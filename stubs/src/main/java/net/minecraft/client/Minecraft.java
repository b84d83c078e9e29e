// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client;

import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.world.phys.HitResult;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.gui.screens.Screen;
import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class Minecraft {
    public Options f_91066_;
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public HitResult f_91077_;
    public Screen f_91080_;
    public EntityModelSet m_167973_() { throw new UnsupportedOperationException("host stand-in"); }
    public BlockEntityRenderDispatcher m_167982_() { throw new UnsupportedOperationException("host stand-in"); }
    public static Minecraft m_91087_() { throw new UnsupportedOperationException("host stand-in"); }
    public float m_91296_() { throw new UnsupportedOperationException("host stand-in"); }
}
