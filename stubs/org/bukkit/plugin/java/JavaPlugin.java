// Stand-in of Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
    private FileConfiguration config;
    private Server server;
    private File configFile;

    public void init (Server server, File dataFolder) {
        this.server = server;
        configFile = new File(dataFolder, "config.yml");
        reloadConfig();
    }

    public void onEnable () {}
    public Server getServer () { return server; }
    public PluginCommand getCommand (String name) { return server.getPluginCommand(name); }
    public FileConfiguration getConfig () { return config; }
    public void saveConfig () { config.save(configFile); }
    /**
     * No defaults from a bundled config.yml are set here, unlike Bukkit's reloadConfig.
     */
    public void reloadConfig () { config = new FileConfiguration(); config.load(configFile); }
}
