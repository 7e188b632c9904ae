// Bukkit stand-in
package org.bukkit.block;

import org.bukkit.*;

/**
 * The type is fixed at construction, unlike a Bukkit block.
 */
public record Block(Location getLocation, Material getType) {
	public World getWorld() { return getLocation.getWorld(); }
}
