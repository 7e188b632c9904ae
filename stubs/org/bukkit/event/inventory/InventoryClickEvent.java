// Bukkit stand-in
package org.bukkit.event.inventory;

import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.inventory.*;

/**
 * Not cancellable, unlike Bukkit's click event.
 */
public record InventoryClickEvent(HumanEntity getWhoClicked) {
	public Inventory getInventory() { return getWhoClicked.open; }
	public List<HumanEntity> getViewers() { return getInventory().getViewers(); }
}
