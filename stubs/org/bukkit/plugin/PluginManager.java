// Bukkit stand-in
package org.bukkit.plugin;

import java.lang.reflect.*;
import java.util.*;

import org.bukkit.event.*;

public class PluginManager {
	List<Listener> listeners = new ArrayList<>();

	public void registerEvents(Listener listener, Object plugin) { listeners.add(listener); }

	/**
	 * Ignores priority and rethrows handler errors; Bukkit orders by priority and logs them.
	 */
	public void callEvent(Object event) {
		for (Listener l : listeners)
			for (Method m : l.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) try {
					m.invoke(l, event);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
	}
}
