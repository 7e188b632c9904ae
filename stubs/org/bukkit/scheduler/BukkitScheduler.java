// Bukkit stand-in
package org.bukkit.scheduler;

import java.util.*;

public class BukkitScheduler {
	List<Runnable> tasks = new ArrayList<>();

	/**
	 * The delay is ignored; each task runs on the next tick.
	 */
	public void scheduleSyncDelayedTask(Object plugin, Runnable task, long delay) { tasks.add(task); }

	public void tick() {
		List<Runnable> due = tasks;
		tasks = new ArrayList<>();
		due.forEach(Runnable::run);
	}
}
