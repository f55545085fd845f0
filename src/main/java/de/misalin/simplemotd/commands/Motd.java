/*
 * Handles the Motd command for players. It lists the two message-of-the-day lines stored in
 * motd.yml, or sets one of them. The lines live in one static YAML configuration that is loaded
 * when the class loads. Setting a line writes to that shared configuration and saves it to disk.
 * getMotd reads from the same object and is also used by the ping listener, so an edit shows up on
 * the next server-list ping.
 */
package de.misalin.simplemotd.commands;

import de.misalin.simplemotd.main.Main;
import de.misalin.simplemotd.utils.ConfigManager;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Motd implements CommandExecutor{

	String prefix = Main.prefix;
	static File file = new File("plugins//SimpleMotd//motd.yml");
	/**
	 * This is shared static state: the listener reads this same object, so values set here are
	 * visible without reloading the file.
	 */
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		//SetMotd COMMAND AND HELP COMMAND
		if(cmd.getName().equalsIgnoreCase("Motd")) {
			// Senders that are not players, such as the console, get no reply, and the method
			// still returns true.
			if(sender instanceof Player) {
				Player p = (Player)sender;
				
				if(p.hasPermission("SimpleMotd.SetMotd")) {
					//SPIELER BEFEHLSUNTERSTÜTZUNG
					
					if(args.length < 3) {
						
						if(args.length == 1) {
							if(args[0].equalsIgnoreCase("list")) {
								p.sendMessage("");
								p.sendMessage(prefix + getMotd("Line 1"));
								p.sendMessage(prefix + getMotd("Line 2"));
								p.sendMessage("");
								
							}
						}		//NICHT GENUG ARGS HELP COMMAND
						p.sendMessage(prefix + ConfigManager.getConfigMessage("UsageMessage"));
						
					}else if(args.length >= 3) {
						// Makes sure the file and its default lines exist before writing, so a
						// deleted file is recreated first.
						createMotdFile();
						//SPIELER BEFEHLSUNTERSTÜTZUNG 2
						if(args[0].equalsIgnoreCase("set")) {
							if(args[1].equals("1")) {
								String motd = "";
								
								// Joins args[2] onward with a space before each word. For example,
								// "set 1 &aHello World" gives " &aHello World", and substring(1)
								// then drops the leading space. Because args.length is at least 3,
								// at least one word is joined and substring(1) has text to cut.
								for(int i = 2;i < args.length;i++) {
									motd = motd + " " + args[i];
								}
							//SETS MOTD 
								setMotd(1, motd.substring(1));
								
								p.sendMessage(prefix + ConfigManager.getConfigMessage("SetMotdMessage"));
							}

							//SET MOTD 2				
							if(args[1].equals("2")) {
								String motd = "";
								
								for(int i = 2;i < args.length;i++) {
									motd = motd + " " + args[i];	
								}
							//SETS MOTD 
								setMotd(2, motd.substring(1));
								
								p.sendMessage(prefix + ConfigManager.getConfigMessage("SetMotdMessage"));
								return true;
							}
						}
					}
				}else {
					p.sendMessage(Main.noPerms);
				}
			}
		}
		return true;
	}
	
	private void setMotd(int line, String motd) {
		
		// Any line number other than 1 or 2 is ignored and nothing is saved.
		if(line == 1) {
			cfg.set("Line 1", motd);
			saveCfg();
		}
		if(line == 2) {
			cfg.set("Line 2", motd);
			saveCfg();
		}	
	}
	
	public static String getMotd(String configPath) {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString(configPath));
	}
	
	public static void createMotdFile() {
		
		if(!file.exists()) {
			try {
					file.createNewFile();
			} catch (IOException e) {
					e.printStackTrace();
			}
		}
		// With copyDefaults on, the defaults are written on save only where no value exists yet,
		// so lines that were already set are kept.
		cfg.options().copyDefaults(true);
		cfg.addDefault("Line 1", "&6Motd Line 1");
		cfg.addDefault("Line 2", "&cMotd Line 2");
		saveCfg();
	}
	
	private static void saveCfg() {
		try {
			// A failed save is only printed, and the in-memory value stays changed.
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
}
