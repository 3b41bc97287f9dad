// Stand-in for Bukkit's chat colours: each is its colour code in a string.
package org.bukkit;

public enum ChatColor {
	GOLD, RED;

	@Override
	public String toString() {
		return this == GOLD ? "\u00a76" : "\u00a7c";
	}
}
