// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.gui.screens;


public abstract class Screen {
}
