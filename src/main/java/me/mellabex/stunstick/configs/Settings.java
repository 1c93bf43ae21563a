/*
 * Shared stunstick settings, overwritten by every configuration reload and read by the rest of the
 * plugin.
 */
package me.mellabex.stunstick.configs;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Sound;

public class Settings {

    public static String stunstickItemName;
    public static Material stunstickItemMaterial;
    /**
     * The list is created once and only cleared and refilled on reload, so holders of it see the
     * new sounds.
     */
    public static List<Sound> stunstickSounds = new ArrayList<>();
    public static double stunstickDamage;

}
