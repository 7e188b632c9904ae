// Bukkit stand-in
package org.bukkit;

import java.util.*;

import org.bukkit.inventory.*;

public class World {
	String name;
	public List<ItemStack> dropped = new ArrayList<>();

	public World(String name) {
		this.name = name;
		Bukkit.worlds.put(name, this);
	}

	public String getName() { return name; }
	/**
	 * Only records the item, unlike Bukkit, which spawns an item entity.
	 */
	public void dropItemNaturally(Location loc, ItemStack item) { dropped.add(item); }
}
