// Bukkit stand-in
package org.bukkit.event.block;

import org.bukkit.block.*;
import org.bukkit.event.*;

public class BlockBreakEvent extends Cancellable {
	Block block;

	/**
	 * Has no breaking player, unlike Bukkit's event.
	 */
	public BlockBreakEvent(Block block) { this.block = block; }
	public Block getBlock() { return block; }
}
