/*
 * Declares the mod's five rebindable keys, which ClientModEvents registers and ClientForgeEvents
 * polls.
 */
package com.pelrino.client;

import net.minecraft.client.KeyMapping;

import org.lwjgl.glfw.GLFW;

public class ModKeyMappings {
    /**
     * The first string is the translation key, the GLFW code is the default key, and the last
     * string is the category shared by all five.
     */
    public static final KeyMapping RELOAD = new KeyMapping("key.pelrino.reload", GLFW.GLFW_KEY_R, "key.categories.pelrino");
    public static final KeyMapping CYCLE_DIVISION = new KeyMapping("key.pelrino.cycle_division", GLFW.GLFW_KEY_V, "key.categories.pelrino");
    public static final KeyMapping ORDER_HALT = new KeyMapping("key.pelrino.order_halt", GLFW.GLFW_KEY_B, "key.categories.pelrino");
    public static final KeyMapping ORDER_FOLLOW = new KeyMapping("key.pelrino.order_follow", GLFW.GLFW_KEY_N, "key.categories.pelrino");
    public static final KeyMapping CYCLE_STANCE = new KeyMapping("key.pelrino.cycle_stance", GLFW.GLFW_KEY_M, "key.categories.pelrino");
}
