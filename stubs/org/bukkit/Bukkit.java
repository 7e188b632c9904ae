// Bukkit stand-in
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.bukkit.scheduler.*;
import org.yaml.snakeyaml.*;

public class Bukkit {
	static Map<String, World> worlds = new HashMap<>();
	static PluginManager plugins;
	static BukkitScheduler scheduler;

	public static PluginManager getPluginManager() { return plugins; }
	public static BukkitScheduler getScheduler() { return scheduler; }
	public static World getWorld(String name) { return worlds.get(name); }
	/**
	 * The holder is ignored here, unlike Bukkit, which keeps it as the inventory's holder.
	 */
	public static Inventory createInventory(Object holder, int size, String title) { return new Inventory(size, title); }

	public static JavaPlugin start(File pluginsFolder) throws Exception {
		plugins = new PluginManager();
		scheduler = new BukkitScheduler();
		Map<String, String> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).getConstructor().newInstance();
		plugin.dataFolder = new File(pluginsFolder, yml.get("name"));
		plugin.onEnable();
		return plugin;
	}
}
