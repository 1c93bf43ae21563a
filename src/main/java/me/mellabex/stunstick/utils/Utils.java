package me.mellabex.stunstick.utils;

import me.mellabex.stunstick.Main;
import me.mellabex.stunstick.configs.Settings;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds the stunstick item from the static Settings.
 */
public class Utils {

    static Main main;

    public Utils (Main main) {
        Utils.main = main;
    }

    // A new item on each call, so it follows the last config reload.
    public static ItemStack getStunstickItemStack () {
        ItemStack stunstick = new ItemStack(Settings.stunstickItemMaterial);
        ItemMeta meta = stunstick.getItemMeta();
        // isSimilar compares this name, so sticks made before a rename stop counting as the
        // stunstick.
        meta.setDisplayName(Settings.stunstickItemName);
        stunstick.setItemMeta(meta);
        return stunstick;
    }
}
