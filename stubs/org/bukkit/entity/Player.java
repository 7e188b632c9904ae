// Bukkit stand-in
package org.bukkit.entity;

import java.util.*;

public class Player extends HumanEntity {
	String name;
	public boolean sneaking;

	public Player(String name) { this.name = name; }
	public boolean isSneaking() { return sneaking; }

	/**
	 * Prints the contents instead of resending them to the client.
	 */
	public void updateInventory() { System.out.println(name + " sees " + Arrays.toString(open.getContents())); }
}
