// Stand-in for a Bukkit player, in no world: prints the sounds he hears.
package org.bukkit.entity;

import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Player(String name) {
		super(name);
	}

	public Object getLocation() {
		return null;
	}

	public void playSound(Object location, Sound sound, float volume, float pitch) {
		System.out.println("[" + getName() + "] hears " + sound);
	}
}
