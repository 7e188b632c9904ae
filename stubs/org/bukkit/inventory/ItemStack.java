// Bukkit stand-in
package org.bukkit.inventory;

import org.bukkit.*;

public class ItemStack {
	public Material type;
	public int amount;

	public ItemStack() {}
	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	/**
	 * Bukkit formats an item stack differently.
	 */
	public String toString() { return amount + " " + type; }
}
