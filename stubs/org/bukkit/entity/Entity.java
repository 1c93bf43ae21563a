// Stand-in of Bukkit's Entity.
package org.bukkit.entity;

import org.bukkit.*;

public class Entity {
    protected final String name;

    public Entity (String name) { this.name = name; }
    public World getWorld () { return new World(); }
    /**
     * The location is only the entity's name.
     */
    public Location getLocation () { return new Location(name); }
}
