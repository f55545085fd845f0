// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit;

public final class ChatColor{

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altColorChar, textToTranslate);
	}
}
