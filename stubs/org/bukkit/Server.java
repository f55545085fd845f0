// Stand-in for a Minecraft server: runs the plug-in, pings and players' commands; its arguments name operators.
package org.bukkit;

import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit's Server is an interface; this class instead runs a console loop reading pings and
 * commands from standard input.
 */
public class Server{

	public static void main(String[] operators) throws Exception {
		String main = (String)JavaPlugin.loadResource("plugin.yml").get("main");
		JavaPlugin plugin = (JavaPlugin)Class.forName(main).newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" +");
			if(words[0].equals("ping")) {
				ServerListPingEvent event = new ServerListPingEvent();
				Bukkit.getPluginManager().callEvent(event);
				System.out.println(event.getMotd());
			}else if(words.length > 1 && words[1].startsWith("/")) {
				String label = words[1].substring(1);
				Player player = new Player(words[0], Arrays.asList(operators).contains(words[0]));
				plugin.getCommand(label).execute(player, label, Arrays.copyOfRange(words, 2, words.length));
			}
		}
	}
}
