// Bukkit stand-in
package org.bukkit.plugin.java;

import java.io.*;

public class JavaPlugin {
	public File dataFolder;

	/**
	 * Returns a public field that stays null until set, unlike Bukkit, where the loader sets the
	 * data folder.
	 */
	public File getDataFolder() { return dataFolder; }
	public void onEnable() {}
}
