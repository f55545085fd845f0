/*
 * Builds the server-list message of the day on each ping from the two lines held by Motd, joined
 * by a newline so they show as two rows.
 */
package de.misalin.simplemotd.listener;

import de.misalin.simplemotd.commands.Motd;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class ServerListPingListener implements Listener{
	
	YamlConfiguration cfg = Motd.cfg;
	
	@EventHandler
	public void onPing(ServerListPingEvent e) {
		//MOTD
		String motd1 = Motd.getMotd("Line 1");
		String motd2 = Motd.getMotd("Line 2");
		
		//SET MOTD
		e.setMotd(motd1 + "\n" + motd2);
	}

}
