/*
 * Exercises the plug-in end to end against the stubbed server classes. The plug-in is enabled
 * while console output is captured, commands are run as a player whose replies are collected, list
 * pings are fired through the plug-in manager, and motd.yml is read back to see what was stored.
 * The tests share the static plugin and the files under plugins/SimpleMotd, and run in method-name
 * order so each job depends on the state the earlier ones left behind.
 */
package de.misalin.simplemotd;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.*;

import de.misalin.simplemotd.main.Main;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.server.ServerListPingEvent;
import org.junit.jupiter.api.*;

// JOBS.md in order, in target/.
@TestMethodOrder(MethodOrderer.MethodName.class)
class SimpleMotdTest{
	static final String prefix = "§7[§bSimpleMotd§7] ";
	static final String usage = prefix + "§7Use §e/motd list §7or §e/motd set <1|2> <text>";
	static final File motd = new File("plugins/SimpleMotd/motd.yml");
	static final File config = new File("plugins/SimpleMotd/config.yml");
	static Main plugin;

	static String start() throws Exception {
		ByteArrayOutputStream console = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// Output is captured as UTF-8 because the enable message holds the § colour sign, and
		// System.out is put back before the text is returned.
		System.setOut(new PrintStream(console, true, "UTF-8"));
		plugin = new Main();
		plugin.onEnable();
		System.setOut(out);
		return console.toString("UTF-8");
	}

	static List<String> run(boolean op, String... args) {
		List<String> got = new ArrayList<>();
		// The anonymous player records each reply in order instead of printing it, and op decides
		// whether the permission check passes.
		plugin.getCommand("motd").execute(new Player("Alex", op){
			public void sendMessage(String message) {
				got.add(message);
			}
		}, "motd", args);
		return got;
	}

	static String ping() throws Exception {
		ServerListPingEvent event = new ServerListPingEvent();
		Bukkit.getPluginManager().callEvent(event);
		return event.getMotd();
	}

	static String line(String key) {
		return YamlConfiguration.loadConfiguration(motd).getString(key);
	}

	@BeforeAll
	static void removeFiles() {
		// File.delete just returns false when a file is absent, so a first run also starts from a
		// clean state.
		motd.delete();
		config.delete();
	}

	@Test
	void job1Start() throws Exception {
		assertTrue(start().contains(prefix + "§aSimpleMotd enabled.\n"));
		assertTrue(config.exists());
		// Stored lines keep their & codes, while the ping in job2 expects them turned into § codes
		// and joined by a newline.
		assertEquals("&6Motd Line 1", line("Line 1"));
		assertEquals("&cMotd Line 2", line("Line 2"));
	}

	@Test
	void job2Ping() throws Exception {
		assertEquals("§6Motd Line 1\n§cMotd Line 2", ping());
	}

	@Test
	void job3SetShowsAtNextPingAndStart() throws Exception {
		// The text after the line number comes as two words, which the ping below expects joined
		// by one space as "§aHi all".
		assertEquals(asList(prefix + "§aMotd line set."), run(true, "set", "1", "&aHi", "all"));
		run(true, "set", "2", "&eBye");
		assertEquals("§aHi all\n§eBye", ping());
		// Restarting must keep the line saved by the command rather than restore the default.
		start();
		assertEquals("&eBye", line("Line 2"));
	}

	@Test
	void job4List() {
		assertEquals(asList("", prefix + "§aHi all", prefix + "§eBye", "", usage), run(true, "list"));
	}

	@Test
	void job5NoPermission() {
		assertEquals(asList(prefix + "§cYou may not do that."), run(false, "set", "1", "x"));
		assertEquals("&aHi all", line("Line 1"));
	}

	@Test
	void job6TooFewWords() {
		assertEquals(asList(usage), run(true));
		assertEquals(asList(usage), run(true, "set", "1"));
	}

	@Test
	void job7EditedConfigShowsAtNextStart() throws Exception {
		// The expected text shows a space added after the new prefix, which has none of its own.
		Files.write(config.toPath(), "Prefix: '&dMotd'\n".getBytes());
		assertTrue(start().contains("§dMotd §aSimpleMotd enabled.\n"));
	}
}
