// Stand-in of Bukkit's PlayerInventory: slot 0 is the main hand.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[36];

    public int firstEmpty () { return Arrays.asList(slots).indexOf(null); }
    /**
     * This does no stacking and returns no leftover map, unlike Bukkit's addItem.
     */
    public void addItem (ItemStack item) { if (firstEmpty() != -1) slots[firstEmpty()] = item; }
    public ItemStack getItem (int slot) { return slots[slot]; }
    public ItemStack getItemInMainHand () { return slots[0] == null ? new ItemStack(Material.AIR) : slots[0]; }
}
