/*
 * Shared message texts, rewritten by every configuration reload with '&' already turned into '§'.
 */
package me.mellabex.stunstick.configs;

public class Messages {

    public static String noPermission;
    public static String configReloaded;
    public static String onlyForPlayers;
    public static String fullInventory;
    public static String playerNotFound;

}
