/*
 * Turns bookshelves into shared 9-slot containers named "Bookcase". Right-clicking a bookshelf
 * while not sneaking records its location for that player in lastclicked, then opens the cached
 * inventory from crate or loads one from a YAML file named after the block's world and
 * coordinates. Click and close events on that inventory write it back to the file, finding the
 * location through lastclicked, so a player must have right-clicked the shelf before their edits
 * are saved. Breaking or blowing up a bookshelf drops its contents, closes it for its viewers,
 * deletes its file and removes its cache entry.
 */
package Bookshelf;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(this, this);
	}

	/**
	 * One Inventory object per block location, so every player opening the same shelf sees and
	 * edits the same contents.
	 */
	public Map<Location, Inventory> crate = new HashMap<Location, Inventory>();
	/**
	 * The save handlers use this to map an open inventory back to the shelf it belongs to.
	 */
	public Map<Player, Location> lastclicked = new HashMap<Player, Location>();

	@EventHandler
	public void onClickBlock(PlayerInteractEvent e) {
		try {
			if (e.getPlayer().isSneaking()) {
				return;
			}
			if(e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && e.getClickedBlock().getType().equals(Material.BOOKSHELF)) {
				lastclicked.put(e.getPlayer(), e.getClickedBlock().getLocation());
				try {
					// If the shelf is not cached and has no file, openchest throws because the
					// stored list is null, and the catch below takes over.
					if(crate.containsKey(lastclicked.get(e.getPlayer()))) {
						e.getPlayer().openInventory(crate.get(lastclicked.get(e.getPlayer())));
					} else {
						Inventory inv = openchest(e.getClickedBlock().getLocation());
						e.getPlayer().openInventory(inv);
						crate.put(lastclicked.get(e.getPlayer()), inv);
					}
				} catch (Exception e1) {
					// No saved contents for this bookshelf yet: start with an empty one
					Inventory inv = Bukkit.createInventory(null, 9, "Bookcase");
					e.getPlayer().openInventory(inv);
					crate.put(lastclicked.get(e.getPlayer()), inv);
				}
				// Cancelling stops the normal right-click use, such as placing a held block
				// against the shelf.
				e.setCancelled(true);
			}
		} catch (Exception e1) {}
	}

	@EventHandler
	public void oninvClose(InventoryCloseEvent e) {
		try {
			// The identity check saves only the inventory tied to this player's last clicked
			// shelf, not another inventory that shares the title.
			if(e.getInventory().getName().equals("Bookcase") && e.getInventory() == crate.get(lastclicked.get(e.getPlayer()))) {
				save(lastclicked.get(e.getPlayer()), e.getInventory());
			}
		} catch (Exception e1) {
		}
	}

	@EventHandler(priority = EventPriority.MONITOR)
	public void onBreakBlock(BlockBreakEvent e) {
		try {
			if(!e.getBlock().getType().equals(Material.BOOKSHELF)) { return; }
			// With MONITOR priority and the cancelled check, contents drop only for breaks that
			// are going ahead.
			if (!e.isCancelled()) {
				// A shelf that has not been opened since start-up is not cached, so its contents
				// come from disk instead.
				Inventory inv = crate.get(e.getBlock().getLocation());
				if (inv == null) {
					inv = openchest(e.getBlock().getLocation());
				}
				try {
					for (ItemStack item : inv.getContents()) {
						if (item != null) {
							e.getBlock().getWorld().dropItemNaturally(e.getBlock().getLocation(), item);
						}
					}
				} catch (Exception e1) {
				}
				// The viewers are copied to an array first because closing an inventory removes
				// the player from the live viewer list.
				for (HumanEntity p : inv.getViewers().toArray(new HumanEntity[0])) {
					p.closeInventory();
				}
				// Without its file, a bookshelf placed later at this spot starts empty.
				new File(getDataFolder() + "/Inventories/", createstr(e.getBlock().getLocation()) + ".yml").delete();
				crate.remove(e.getBlock().getLocation());
			}
		} catch (Exception e1) {
			return;
		}
	}

	// Drops the contents of bookshelves destroyed by an explosion
	@EventHandler
	public void onExplode(EntityExplodeEvent e) {
		for (Block b : e.blockList()) {
			// Each block has its own try, so one failing shelf does not stop the others from
			// dropping.
			try {
				if(!b.getType().equals(Material.BOOKSHELF)) continue;
				if (!e.isCancelled()) {
					Inventory inv = crate.get(b.getLocation());
					if (inv == null) {
						inv = openchest(b.getLocation());
					}
					try {
						for (ItemStack item : inv.getContents()) {
							if (item != null) {
								b.getWorld().dropItemNaturally(b.getLocation(), item);
							}
						}
					} catch (Exception e1) {
					}
					for (HumanEntity p : inv.getViewers().toArray(new HumanEntity[0])) {
						p.closeInventory();
					}
					new File(getDataFolder() + "/Inventories/", createstr(b.getLocation()) + ".yml").delete();
					crate.remove(b.getLocation());
				}
			} catch(Exception e1) {}
		}
	}
	

	@EventHandler
	public void onInvEdit(InventoryClickEvent e) {
		try {
			if(e.getInventory().getTitle().equals("Bookcase") && e.getInventory() == crate.get(lastclicked.get(e.getWhoClicked()))) {
				// The click has not been applied yet when this event fires, so the close handler's
				// save is the one that stores the final state.
				save(lastclicked.get(e.getWhoClicked()), e.getInventory());
				// Refresh every viewer on the next tick so they see the change
				for(HumanEntity n : e.getViewers()) {
					Player p = (Player) n;
					Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
						@Override
						public void run() {
							p.updateInventory();
						}
					}, 1);
				}
			}
		} catch(Exception e1) {}
	}
	

	// Parses a "world.x.y.z" key as produced by createstr
	public Location createloc(String locs) {
		// For example, "world.10.64.-3" gives world "world" and x=10, y=64, z=-3.
		String[] s = locs.split("\\.");
		return new Location(Bukkit.getWorld(s[0]), Integer.parseInt(s[1]), Integer.parseInt(s[2]), Integer.parseInt(s[3]));
	}

	// Builds a "world.x.y.z" key, used as the file name of a bookshelf's saved contents
	public String createstr(Location loc) {
		// Block coordinates are floored, so x=10.7 and x=10.2 both give the same key.
		return loc.getWorld().getName() + "." + loc.getBlockX() + "." + loc.getBlockY() + "." + loc.getBlockZ();
	}

	public void save(Location loc, Inventory inv) throws IOException {
		YamlConfiguration c = new YamlConfiguration();
		// Empty slots stay as nulls in the array, so items keep their slot positions when loaded
		// again.
		c.set("inventory.content", inv.getContents());
		c.save(new File(getDataFolder() + "/Inventories/", createstr(loc) + ".yml"));
	}
	public Inventory openchest(Location loc) throws IOException {
		YamlConfiguration c = YamlConfiguration.loadConfiguration(new File(getDataFolder() + "/Inventories/", createstr(loc) + ".yml"));
		Inventory inv = Bukkit.createInventory(null, 9, "Bookcase");
		inv.setContents(
				((List<ItemStack>) c.get("inventory.content")).toArray(new ItemStack[0]));
		return inv;
	}
}
