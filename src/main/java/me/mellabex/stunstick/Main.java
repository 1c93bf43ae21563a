package me.mellabex.stunstick;

import me.mellabex.stunstick.commands.StunstickCommand;
import me.mellabex.stunstick.events.EntityDamageByEntity;
import me.mellabex.stunstick.utils.ConfigManager;
import me.mellabex.stunstick.utils.Utils;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point; the config manager is built first so the static settings and messages are
 * filled before any listener or command reads them.
 */
public class Main extends JavaPlugin {

    //Config manager.
    private ConfigManager configManager;

    @Override
    public void onEnable () {

        //Initialising the configuration.
        configManager = new ConfigManager(this);
        // Writes missing defaults to disk and loads every value, so this must run before events
        // and commands are registered.
        configManager.createDefaults();

        // Utils is given the plugin through its constructor; the instance itself is not kept.
        new Utils(this);

        //Registering events and commands.
        registerEvents();
        registerCommands();

    }

    private void registerEvents () {

        //Getting the PluginManager and registering the EntityDamageByEntity listener.
        PluginManager pm = this.getServer().getPluginManager();
        pm.registerEvents(new EntityDamageByEntity(this), this);
    }

    private void registerCommands () {

        //Registering the CommandExecutor for the /stunstick command.
        this.getCommand("stunstick").setExecutor(new StunstickCommand(this));

    }

    //Used to get the config manager.
    public ConfigManager getConfigManager () {
        return configManager;
    }
}
