// Bukkit stand-in
package org.bukkit.event.inventory;

import java.util.List;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;

public record InventoryClickEvent(HumanEntity getWhoClicked) {
	public Inventory getInventory() { return getWhoClicked.open; }
	public List<HumanEntity> getViewers() { return getWhoClicked.open.getViewers(); }
}
