// Bukkit stand-in
package org.bukkit.event.entity;

import java.util.*;

import org.bukkit.block.*;
import org.bukkit.event.*;

public class EntityExplodeEvent extends Cancellable {
	List<Block> blocks;

	/**
	 * Keeps only blocks; Bukkit's event also carries entity, location and yield.
	 */
	public EntityExplodeEvent(List<Block> blocks) { this.blocks = blocks; }
	public List<Block> blockList() { return blocks; }
}
