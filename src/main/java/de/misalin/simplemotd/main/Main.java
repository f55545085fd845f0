/*
 * Plugin entry point: on enable it stores itself in a static field, writes the default config and
 * motd.yml, and caches the prefix and no-permission texts. It then registers the Motd command
 * executor and the ping listener.
 */
package de.misalin.simplemotd.main;

import de.misalin.simplemotd.commands.Motd;
import de.misalin.simplemotd.listener.ServerListPingListener;
import de.misalin.simplemotd.utils.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	public static String prefix;
	public static String noPerms;
	
	public static Main plugin;
	//ENABLE

	@Override
	public void onEnable() {
		//ENABLE SERVER
		plugin = this;
		this.getConfig().options().copyDefaults(true);
		this.saveDefaultConfig();
		Motd.createMotdFile();
		
		// This must run after plugin is set, because ConfigManager reads through Main.plugin. It
		// must also come before registerCommands, since each new Motd copies prefix into its field
		// when it is constructed.
		prefix = ConfigManager.getConfigMessage("Prefix") + " ";
		noPerms = prefix + ConfigManager.getConfigMessage("NoPermissions");
		
		Bukkit.getConsoleSender().sendMessage("§7==============================");
		Bukkit.getConsoleSender().sendMessage(prefix + "§cCoded by §eJaneDoe");
		Bukkit.getConsoleSender().sendMessage("§7==============================");
		
		registerCommands();
		registerEvents();
		
		Bukkit.getConsoleSender().sendMessage(prefix + ConfigManager.getConfigMessage("EnablingMessage"));
	}
	
	//MOTD REGISTER
	private void registerCommands() {
		this.getCommand("Motd").setExecutor(new Motd());
	}
	
	private void registerEvents() {
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new ServerListPingListener(), this);
	}
}
