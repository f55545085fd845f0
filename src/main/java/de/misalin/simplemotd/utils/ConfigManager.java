/*
 * Reads a string from the plugin's main config and turns & color codes into chat colors;
 * Main.plugin must already be set.
 */
package de.misalin.simplemotd.utils;

import de.misalin.simplemotd.main.Main;

import org.bukkit.ChatColor;

public class ConfigManager {
	
	//GET MESSAGES FROM CONFIG
	public static String getConfigMessage(String configPath) {
		return ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString(configPath));
	}
	

}
