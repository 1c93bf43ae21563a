package me.mellabex.stunstick.events;

import me.mellabex.stunstick.Main;
import me.mellabex.stunstick.configs.Settings;
import me.mellabex.stunstick.utils.Utils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

/**
 * Gives a hit with the stunstick the configured damage and sounds.
 */
public class EntityDamageByEntity implements Listener {

    static Main main;

    public EntityDamageByEntity (Main main) {
        EntityDamageByEntity.main = main;
    }

    @EventHandler
    public void onEntityDamageByEntity (EntityDamageByEntityEvent e) {

        //Checking if the damager is a player holding the Stunstick.
        if (e.getDamager() instanceof Player && ((Player) e.getDamager()).getInventory().getItemInMainHand().isSimilar(Utils.getStunstickItemStack())) {
            // Replaces the event's damage instead of adding to it, so a hit deals exactly the
            // configured value.
            e.setDamage(Settings.stunstickDamage);
            // Plays one sound per configured entry, in list order, at the entity that was hit.
            Settings.stunstickSounds.forEach(sound -> e.getEntity().getWorld().playSound(e.getEntity().getLocation(), sound, 1, 1));
        }
    }
}
