// Stand-in for Bukkit's plug-in base class.
package org.bukkit.plugin.java;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	/**
	 * Built at construction, whereas Bukkit's JavaPlugin loads its config on the first getConfig
	 * call.
	 */
	private final FileConfiguration config = new FileConfiguration(getClass());

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		getConfig().save();
	}
}
