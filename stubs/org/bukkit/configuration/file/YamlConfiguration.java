// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration{
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public class Options{
		public void copyDefaults(boolean value) {
			copyDefaults = value;
		}
	}

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		try {
			Map<String, Object> loaded = new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
			if(loaded != null) {
				cfg.values.putAll(loaded);
			}
		} catch (IOException e) {
			// A missing file gives an empty configuration.
		}
		return cfg;
	}

	public Options options() {
		return new Options();
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public String getString(String path) {
		Object value = values.getOrDefault(path, defaults.get(path));
		return value == null ? null : value.toString();
	}

	public void save(File file) throws IOException {
		Map<String, Object> out = new LinkedHashMap<>();
		if(copyDefaults) {
			out.putAll(defaults);
		}
		out.putAll(values);
		// Bukkit's save creates missing parent folders first; this stub writes directly, so the
		// folder must already exist.
		Files.write(file.toPath(), new Yaml().dump(out).getBytes("UTF-8"));
	}
}
