// Stand-in of Bukkit's Material.
package org.bukkit;

public enum Material {
    /**
     * Only three materials exist, so getMaterial gives null for any other name that Bukkit knows.
     */
    AIR, STICK, BLAZE_ROD;

    public static Material getMaterial (String name) {
        for (Material material : values()) if (material.name().equals(name)) return material;
        return null;
    }
}
