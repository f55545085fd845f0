// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin{
	private final Map<String, Object> description = loadResource("plugin.yml");
	private final File dataFolder = new File("plugins", (String)description.get("name"));
	private final Map<String, Command> commands = new HashMap<>();
	private YamlConfiguration config;

	public JavaPlugin() {
		for(String name : ((Map<String, Object>)description.get("commands")).keySet()) {
			commands.put(name.toLowerCase(), new Command(name));
		}
	}

	/**
	 * Abstract in this stub, so every plugin must define it; in Bukkit onEnable is an empty method
	 * a plugin may leave out.
	 */
	public abstract void onEnable();

	public static Map<String, Object> loadResource(String name) {
		return new Yaml().load(JavaPlugin.class.getResourceAsStream("/" + name));
	}

	public YamlConfiguration getConfig() {
		if(config == null) {
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
			loadResource("config.yml").forEach(config::addDefault);
		}
		return config;
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if(!file.exists()) {
			dataFolder.mkdirs();
			try {
				Files.copy(JavaPlugin.class.getResourceAsStream("/config.yml"), file.toPath());
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public Command getCommand(String name) {
		return commands.get(name.toLowerCase());
	}
}
