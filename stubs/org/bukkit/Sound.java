// Stand-in of Bukkit's Sound.
package org.bukkit;

public enum Sound { ENTITY_SILVERFISH_AMBIENT, ENTITY_SHEEP_SHEAR }
