// Stand-in for the Bukkit server: enables the plug-in jar given, then obeys each line typed.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
	private static final CommandSender console = new CommandSender("CONSOLE");
	private static final Map<String, Player> players = new LinkedHashMap<>();

	public static CommandSender getConsoleSender() {
		return console;
	}

	/**
	 * Unlike Bukkit, which sends only to holders of the broadcast permission and returns the count
	 * reached, this reaches every player and the console and returns nothing.
	 */
	public static void broadcastMessage(String message) {
		players.values().forEach(player -> player.sendMessage(message));
		console.sendMessage(message);
	}

	public static void main(String[] args) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() });
		Map<?, ?> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in).useDelimiter("\\R+");
		while (in.hasNext()) {
			String[] words = in.next().split(" ");
			if (words[0].equals("op")) {
				players.computeIfAbsent(words[1], Player::new).op = true;
				continue;
			}
			CommandSender sender = words[0].equals("CONSOLE") ? console : players.computeIfAbsent(words[0], Player::new);
			String label = words[1].substring(1);
			if (((Map<?, ?>) yml.get("commands")).containsKey(label)) {
				plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, 2, words.length));
			} else {
				sender.sendMessage("Unknown command.");
			}
		}
		plugin.onDisable();
	}
}
