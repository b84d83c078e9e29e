// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity.ai.attributes;


public class Attributes {
    public static Attribute f_22276_ = null;
    public static Attribute f_22277_ = null;
    public static Attribute f_22278_ = null;
    public static Attribute f_22279_ = null;
    public static Attribute f_22281_ = null;
    public static Attribute f_22284_ = null;
}
