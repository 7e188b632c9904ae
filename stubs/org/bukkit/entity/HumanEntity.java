// Bukkit stand-in
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;

public class HumanEntity {
	public Inventory open;

	/**
	 * Fires no open event, unlike Bukkit.
	 */
	public void openInventory(Inventory inv) {
		open = inv;
		inv.getViewers().add(this);
	}

	public void closeInventory() {
		Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(this, open));
		open.getViewers().remove(this);
		open = null;
	}
}
