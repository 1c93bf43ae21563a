// Stand-in of Bukkit's CommandSender.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage (String message);

    // The console's; a player has its own.
    default boolean hasPermission (String permission) { return true; }
}
