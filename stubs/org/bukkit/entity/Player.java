// Stand-in of Bukkit's Player: its messages print as [name] message.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender {
    private final List<String> permissions;
    private final PlayerInventory inventory = new PlayerInventory();

    public Player (String name, List<String> permissions) {
        super(name);
        this.permissions = permissions;
    }

    public boolean isOnline () { return true; }
    public PlayerInventory getInventory () { return inventory; }
    public void sendMessage (String message) { System.out.println("[" + name + "] " + message); }
    /**
     * Only the permissions named at join count, whereas Bukkit also grants operator and default
     * permissions.
     */
    public boolean hasPermission (String permission) { return permissions.contains(permission); }
}
