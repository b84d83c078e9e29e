// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.food;

/** Food values of an item. */
public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;

    public FoodProperties(int nutrition, float saturationModifier) {
        this.nutrition = nutrition;
        this.saturationModifier = saturationModifier;
    }

    /** [getNutrition] */
    public int m_38744_() { return nutrition; }
}
