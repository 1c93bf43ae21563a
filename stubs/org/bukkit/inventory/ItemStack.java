// Stand-in of Bukkit's ItemStack: one item with a display name.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private ItemMeta meta = new ItemMeta();

    public ItemStack (Material type) { this.type = type; }
    public Material getType () { return type; }

    public ItemMeta getItemMeta () { return meta; }
    public void setItemMeta (ItemMeta meta) { this.meta = meta; }
    /**
     * Only the type and display name are compared, whereas Bukkit compares all of the meta.
     */
    public boolean isSimilar (ItemStack other) { return other != null && type == other.type && Objects.equals(meta.getDisplayName(), other.meta.getDisplayName()); }
}
