// Example: the server's part
import java.io.File;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;

public class Example {
	public static void main(String[] args) throws Exception {
		World world = new World("world");
		Block shelf = new Block(new Location(world, 10, 64, -5), Material.BOOKSHELF);
		Player alice = new Player("alice"), bob = new Player("bob");
		Bukkit.start(new File("plugins"));
		call(new PlayerInteractEvent(alice, Action.RIGHT_CLICK_BLOCK, shelf));
		call(new InventoryClickEvent(alice));
		alice.open.setContents(new ItemStack[] { new ItemStack(Material.BOOK, 3) });
		Bukkit.getScheduler().tick();
		alice.closeInventory();
		Bukkit.start(new File("plugins"));
		call(new PlayerInteractEvent(bob, Action.RIGHT_CLICK_BLOCK, shelf));
		bob.updateInventory();
		call(new BlockBreakEvent(shelf));
		System.out.println("dropped " + world.dropped);
	}

	/**
	 * Passes any Object, while Bukkit's PluginManager.callEvent accepts only an Event.
	 */
	static void call(Object event) { Bukkit.getPluginManager().callEvent(event); }
}
