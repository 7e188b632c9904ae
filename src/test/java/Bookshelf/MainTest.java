/*
 * Drives the plugin's Main through stub Bukkit events on one bookshelf and checks the shared
 * inventory it opens, saves, reloads and drops. Each test starts a fresh plugin in a new temporary
 * plugins folder, with a new world, shelf and pair of players. call fires an event through the
 * current plugin manager and returns it, so a test can read its cancelled flag. saved tests
 * whether the shelf's YAML file exists under the plugin's data folder.
 */
package Bookshelf;

import static org.junit.Assert.*;

import java.io.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	World world = new World("world");
	Block shelf = new Block(new Location(world, 10, 64, -5), Material.BOOKSHELF);
	Player alice = new Player("alice"), bob = new Player("bob");
	Main main;

	@Before
	public void start() throws Exception { main = (Main) Bukkit.start(plugins.getRoot()); }

	<E> E call(E event) {
		Bukkit.getPluginManager().callEvent(event);
		return event;
	}

	PlayerInteractEvent open(Player p) { return call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, shelf)); }

	boolean saved() { return new File(plugins.getRoot(), "Bookshelf/Inventories/world.10.64.-5.yml").exists(); }

	void fill() {
		open(alice);
		// Pads the single stack out to the shelf's slot count; the close that follows fires the
		// close event, which is expected to save it.
		alice.open.setContents(new ItemStack[] { new ItemStack(Material.BOOK, 3) });
		alice.closeInventory();
		open(bob);
	}

	void dropsClosesAndDeletes(Cancellable event) {
		fill();
		// Cancelled first, so the save file must survive untouched.
		event.setCancelled(true);
		call(event);
		assertTrue(saved());
		// Uncancelled, the same event must drop exactly the stored stack, delete the file and
		// close bob's view.
		event.setCancelled(false);
		call(event);
		assertEquals("[3 BOOK]", world.dropped.toString());
		assertFalse(saved() || bob.open != null);
	}

	@Test
	public void rightClickOpensOneSharedEmptyShelf() {
		assertTrue(open(alice).isCancelled());
		bob.sneaking = true;
		open(bob);
		assertNull(bob.open);
		bob.sneaking = false;
		open(bob);
		assertSame(alice.open, bob.open);
		assertArrayEquals(new ItemStack[9], bob.open.getContents());
	}

	@Test
	public void clickSavesAndRefreshesViewersNextTick() {
		open(alice);
		open(bob);
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Captures stdout, where the stub's updateInventory prints each refresh.
		System.setOut(new PrintStream(out));
		call(new InventoryClickEvent(alice));
		// The save happens during the click, but no viewer may be refreshed until the scheduler
		// ticks.
		assertTrue(saved() && out.size() == 0);
		Bukkit.getScheduler().tick();
		System.setOut(console);
		assertTrue(out.toString().matches("(?s)alice.*bob.*"));
	}

	@Test
	public void closeSavesWhatRestartReadsBack() throws Exception {
		fill();
		// Clicking in and closing an unrelated inventory that has this title must leave the saved
		// books intact.
		bob.openInventory(new Inventory(9, "Bookcase"));
		call(new InventoryClickEvent(bob));
		bob.closeInventory();
		// Restarting builds a new plugin, manager and scheduler, so the book is expected to come
		// back from the saved file.
		start();
		open(alice);
		assertEquals("3 BOOK", alice.open.getContents()[0].toString());
	}

	@Test
	public void breakDropsClosesAndDeletes() { dropsClosesAndDeletes(new BlockBreakEvent(shelf)); }

	@Test
	public void explosionDropsClosesAndDeletes() { dropsClosesAndDeletes(new EntityExplodeEvent(List.of(shelf))); }

	@Test(expected = NumberFormatException.class)
	public void keysGiveTheLocationBack() {
		assertEquals(shelf.getLocation(), main.createloc(main.createstr(shelf.getLocation())));
		// A non-numeric coordinate must throw NumberFormatException.
		main.createloc("world.a.0.0");
	}
}
