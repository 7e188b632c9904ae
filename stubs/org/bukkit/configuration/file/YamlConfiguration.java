// Bukkit stand-in
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.yaml.snakeyaml.*;

public class YamlConfiguration {
	Map<String, Object> values = new HashMap<>();

	/**
	 * A dotted path stays one flat key here; Bukkit nests sections.
	 */
	public void set(String path, Object value) { values.put(path, value); }
	public Object get(String path) { return values.get(path); }

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dump(values));
	}

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration c = new YamlConfiguration();
		LoaderOptions options = new LoaderOptions();
		options.setTagInspector(tag -> true);
		try {
			c.values = new Yaml(options).load(Files.readString(file.toPath()));
		} catch (IOException e) {}
		return c;
	}
}
