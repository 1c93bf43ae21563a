/*
 * Registers defaults for every setting and message, saves them into the plugin's config file and
 * copies the loaded values into the static fields of Settings and Messages. createDefaults must
 * run first: it adds the defaults, saves the file with them copied in, then calls reloadConfig.
 * reloadConfig can run again later to reread the file and overwrite the static fields.
 */
package me.mellabex.stunstick.utils;

import java.util.Arrays;

import me.mellabex.stunstick.Main;
import me.mellabex.stunstick.configs.Messages;
import me.mellabex.stunstick.configs.Settings;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;

public class ConfigManager {

    /**
     * Static, so every instance uses the plugin passed to the most recent constructor call.
     */
    static Main main;

    public ConfigManager (Main main) {
        ConfigManager.main = main;
    }

    public void createDefaults () {

        addDefault("config.stunstick-item-name", "&1Stunstick");
        addDefault("config.stunstick-item-material", "STICK");
        addDefault("config.stunstick-sounds", Arrays.asList("ENTITY_SILVERFISH_AMBIENT", "ENTITY_SHEEP_SHEAR"));
        addDefault("config.stunstick-damage", 5.0);

        addDefault("messages.no-permission", "&cYou dont have permission for this command.");
        addDefault("messages.config-reloaded", "&eConfiguration has been reloaded.");
        addDefault("messages.only-for-players", "&cThis command only works for players.");
        addDefault("messages.full-inventory", "&cCouldnt give a Stunstick because the inventory is full.");
        addDefault("messages.player-not-found", "&cThis player could not be found.");

        // With copyDefaults on, saveConfig writes any missing default keys into the file, so a
        // fresh install gets a complete file.
        main.getConfig().options().copyDefaults(true);
        main.saveConfig();
        reloadConfig();
    }

    public void addDefault (String path, Object value) {
        main.getConfig().addDefault(path, value);
    }

    public void reloadConfig () {

        // Keeps the old configuration so its defaults can be put back on the reread one; the
        // getString calls below rely on them for keys missing from the file.
        FileConfiguration config = main.getConfig();
        main.reloadConfig();
        main.getConfig().setDefaults(config.getDefaults());

        //Defining the configuration variables.
        Settings.stunstickItemName = main.getConfig().getString("config.stunstick-item-name").replace("&", "§");
        // getMaterial returns null when the name matches no material.
        Settings.stunstickItemMaterial = Material.getMaterial(main.getConfig().getString("config.stunstick-item-material"));

        //Defining the stunstickSounds List, dropping the sounds of a previous load.
        Settings.stunstickSounds.clear();
        for (String s : main.getConfig().getStringList("config.stunstick-sounds")) {

            //Adding the sounds to the stunstickSounds List, using a TryCatch in case of a invalid sound.
            try {
                // Sound.valueOf throws for an unknown name; that entry is logged and skipped while
                // the others still load.
                Settings.stunstickSounds.add(Sound.valueOf(s));
            } catch (Exception e) {
                System.out.println("[Stunstick] SOUND '" + s + "' COULD NOT BE LOADED!");
            }
        }

        Settings.stunstickDamage = main.getConfig().getDouble("config.stunstick-damage");

        // For example "&cText" becomes "§cText", the colour-code form shown to players.
        Messages.noPermission = main.getConfig().getString("messages.no-permission").replace("&", "§");
        Messages.configReloaded = main.getConfig().getString("messages.config-reloaded").replace("&", "§");
        Messages.onlyForPlayers = main.getConfig().getString("messages.only-for-players").replace("&", "§");
        Messages.fullInventory = main.getConfig().getString("messages.full-inventory").replace("&", "§");
        Messages.playerNotFound = main.getConfig().getString("messages.player-not-found").replace("&", "§");
    }
}
