// Stand-in of a Minecraft server; its main is the console.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Map<String, Player> players = new HashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();

    public void loadPlugin (File pluginsFolder) throws Exception {
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, String>>) description.get("commands")).forEach((name, command) -> commands.put(name, new PluginCommand(command.get("usage"))));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
        plugin.onEnable();
    }

    /**
     * This is an exact, case-sensitive lookup only, unlike Bukkit, which also matches a name
     * prefix.
     */
    public Player getPlayer (String name) { return players.get(name); }
    public PluginCommand getPluginCommand (String name) { return commands.get(name); }
    public PluginManager getPluginManager () { return pluginManager; }

    public void dispatchCommand (CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        if (!commands.containsKey(words[0])) sender.sendMessage("Unknown command.");
        else commands.get(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public static void main (String[] args) throws Exception {
        Server server = new Server();
        server.loadPlugin(new File("plugins"));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) server.console(in.nextLine());
    }

    public void console (String line) throws ReflectiveOperationException {
        String[] words = line.trim().split(" +", 3);
        String rest = words.length > 2 ? words[2] : "";
        Player player = players.get(words.length > 1 ? words[1] : "");
        if (words[0].equals("join") && words.length > 1) {
            players.put(words[1], new Player(words[1], Arrays.asList(rest.split(" +"))));
        } else if (words[0].equals("as") && player != null) {
            dispatchCommand(player, rest);
        } else if (words[0].equals("hit") && words.length > 2) {
            EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(player != null ? player : new Entity(words[1]), new Entity(rest), 1);
            pluginManager.callEvent(event);
            System.out.println(rest + " took " + event.getDamage() + " damage");
        } else if (words[0].equals("inv") && player != null) {
            for (int slot = 0; slot < 36; slot++) {
                ItemStack item = player.getInventory().getItem(slot);
                if (item != null) System.out.println(slot + " " + item.getType() + " " + item.getItemMeta().getDisplayName());
            }
        } else {
            dispatchCommand(System.out::println, line);
        }
    }
}
