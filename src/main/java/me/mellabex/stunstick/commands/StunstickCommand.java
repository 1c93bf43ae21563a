package me.mellabex.stunstick.commands;

import me.mellabex.stunstick.Main;
import me.mellabex.stunstick.configs.Messages;
import me.mellabex.stunstick.utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /stunstick with "reload", "get" or "give <player>"; unknown subcommands with one or two
 * arguments are silently ignored.
 */
public class StunstickCommand implements CommandExecutor {

    static Main main;

    public StunstickCommand (Main main) {
        // Stored statically, so the last constructed instance's plugin is used by all.
        StunstickCommand.main = main;
    }

    @Override
    public boolean onCommand (CommandSender sender, Command cmd, String cmdName, String[] args) {

        //Checking the argument length.
        switch (args.length) {

            case 0:
                // Returning true means a bare /stunstick prints nothing, not the usage line.
                return true;

            case 1:

                if (args[0].equalsIgnoreCase("reload")) {

                    if (sender.hasPermission("stunstick.reload")) {

                        //Reloading the ConfigManager and sending a success message.
                        main.getConfigManager().reloadConfig();
                        sender.sendMessage(Messages.configReloaded);

                    } else {
                        sender.sendMessage(Messages.noPermission);
                    }

                } else if (args[0].equalsIgnoreCase("get")) {

                    if (sender.hasPermission("stunstick.get")) {

                        if (sender instanceof Player) {

                            //Casting the CommandSender to a player and checking if there is space left inside the inventory.
                            Player p = (Player) sender;
                            // firstEmpty() is -1 only when no slot is free; a partly filled stack
                            // slot does not count, so a full inventory is refused even if the item
                            // could stack.
                            if (p.getInventory().firstEmpty() != -1) {

                                //Adding the Stunstick to the players inventory.
                                p.getInventory().addItem(Utils.getStunstickItemStack());

                            } else {
                                p.sendMessage(Messages.fullInventory);
                            }

                        } else {
                            sender.sendMessage(Messages.onlyForPlayers);
                        }

                    } else {
                        sender.sendMessage(Messages.noPermission);
                    }

                }
                // Also reached for an unknown single argument, so no usage is shown for it.
                return true;

            case 2:

                if (args[0].equalsIgnoreCase("give")) {

                    if (sender.hasPermission("stunstick.give")) {

                        //Checking if the given player is online.
                        if (main.getServer().getPlayer(args[1]) != null && main.getServer().getPlayer(args[1]).isOnline()) {

                            //Getting the player using the Bukkit API and checking if there is space left inside his inventory.
                            Player target = main.getServer().getPlayer(args[1]);
                            if (target.getInventory().firstEmpty() != -1) {

                                //Adding the stunstick to the players inventory.
                                target.getInventory().addItem(Utils.getStunstickItemStack());

                            } else {

                                //Sending the CommandSender a message informing him that the targets inventory is full.
                                sender.sendMessage(Messages.fullInventory);

                            }
                        } else {
                            sender.sendMessage(Messages.playerNotFound);
                        }


                    } else {
                        sender.sendMessage(Messages.noPermission);
                    }

                }
                // Any other two-argument command falls through here and also shows no usage.
                return true;

            default:
                // False makes Bukkit print the command's usage for three or more arguments.
                return false;
        }
    }
}
