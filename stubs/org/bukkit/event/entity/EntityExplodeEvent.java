// Bukkit stand-in
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.event.Cancellable;

public class EntityExplodeEvent extends Cancellable {
	List<Block> blocks;

	public EntityExplodeEvent(List<Block> blocks) { this.blocks = blocks; }
	public List<Block> blockList() { return blocks; }
}
