// Bukkit stand-in
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.entity.*;

public class Inventory {
	ItemStack[] slots;
	String title;
	List<HumanEntity> viewers = new ArrayList<>();

	public Inventory(int size, String title) {
		slots = new ItemStack[size];
		this.title = title;
	}

	public String getName() { return title; }
	public String getTitle() { return title; }
	public ItemStack[] getContents() { return slots; }
	/**
	 * Extra items are cut off here, where Bukkit throws.
	 */
	public void setContents(ItemStack[] items) { slots = Arrays.copyOf(items, slots.length); }
	public List<HumanEntity> getViewers() { return viewers; }
}
