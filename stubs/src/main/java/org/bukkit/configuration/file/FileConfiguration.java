// Stand-in for Bukkit's YAML config: plugins/NAME/config.yml over the jar's own.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Map<?, ?> defaults;
	private Map<Object, Object> values;

	public FileConfiguration(Class<?> plugin) {
		file = new File("plugins/" + new Yaml().<Map<?, ?>>load(plugin.getResourceAsStream("/plugin.yml")).get("name"), "config.yml");
		defaults = new Yaml().load(plugin.getResourceAsStream("/config.yml"));
		try {
			values = new Yaml().load(new FileInputStream(file));
		} catch (FileNotFoundException e) {
			values = new LinkedHashMap<>();
		}
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
		if (copy) {
			merge(values, defaults);
		}
	}

	/**
	 * Unlike Bukkit, which falls back to the jar's default for a missing path, this returns null
	 * unless copyDefaults(true) has already merged the defaults in.
	 */
	public String getString(String path) {
		Object value = values;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return Objects.toString(value, null);
	}

	public void save() {
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) {
			out.write(new Yaml().dumpAsMap(values));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@SuppressWarnings("unchecked")
	private static void merge(Map<Object, Object> values, Map<?, ?> defaults) {
		defaults.forEach((key, value) -> {
			Object old = values.putIfAbsent(key, value);
			if (old instanceof Map && value instanceof Map) {
				merge((Map<Object, Object>) old, (Map<?, ?>) value);
			}
		});
	}
}
