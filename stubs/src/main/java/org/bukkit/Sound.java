// Stand-in for Bukkit's sounds: the 1.9+ villager names that Sounds asks for.
package org.bukkit;

public enum Sound {
	ENTITY_VILLAGER_AMBIENT, ENTITY_VILLAGER_NO, ENTITY_VILLAGER_YES
}
