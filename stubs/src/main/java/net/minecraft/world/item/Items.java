// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/** The host's vanilla items the mod and its runs need. */
public class Items {
    public static final Item AIR = new Item(new Item.Properties());
    /** [IRON_INGOT] */
    public static final Item f_42416_ = new Item(new Item.Properties());
    public static final Item WHITE_BANNER = new BannerItem(Blocks.WHITE_BANNER, new Item.Properties().m_41487_(16));
    public static final Item IRON_SWORD = new SwordItem(5.0F, new Item.Properties().m_41487_(1));
    public static final Item IRON_AXE = new AxeItem(8.0F, new Item.Properties().m_41487_(1));
    public static final Item IRON_CHESTPLATE = new ArmorItem(EquipmentSlot.CHEST, 6, new Item.Properties().m_41487_(1));
    public static final Item BREAD = new Item(new Item.Properties().food(new FoodProperties(5, 0.6F)));

    private static boolean registered;

    /** Registers these items under their minecraft ids (once). */
    public static synchronized void bootstrap() {
        // Unlike the host, whose items register as the class loads, these stay unregistered until
        // bootstrap is called; later calls return here.
        if (registered) return;
        registered = true;
        register("air", AIR);
        register("iron_ingot", f_42416_);
        register("white_banner", WHITE_BANNER);
        register("iron_sword", IRON_SWORD);
        register("iron_axe", IRON_AXE);
        register("iron_chestplate", IRON_CHESTPLATE);
        register("bread", BREAD);
    }

    private static void register(String name, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
    }
}
