// Bukkit stand-in
package org.bukkit.event.inventory;

import org.bukkit.entity.*;
import org.bukkit.inventory.*;

/**
 * A plain record here, not one of Bukkit's event classes; its components give the getPlayer and
 * getInventory accessors.
 */
public record InventoryCloseEvent(HumanEntity getPlayer, Inventory getInventory) {}
