/*
 * Bukkit plugin whose broadcast command sends player-written text to the whole server, using a
 * permission node, messages and a template from the plugin config. A player must pass the
 * permission check; with no arguments they get a usage line, otherwise the arguments become one
 * broadcast, and each outcome plays its own villager sound from Sounds.
 */
package gallazo.bc;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * Set in onEnable, so getInstance returns null before the plugin is enabled.
	 */
	private static Main instance;
	
	  public void onEnable() {
	    instance = this;
	    loadConfig();
	    Bukkit.getConsoleSender().sendMessage(ChatColor.GOLD + "Broadcast Enabled! Plugin redone player ExampleAuthor - social.example/exampleauthor");
	  }
	  
	  public void onDisable() {
	    Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "Broadcast Disable! Plugin redone player ExampleAuthor - social.example/exampleauthor");
	  }
	  
	  public void loadConfig() {
	    // copyDefaults merges the bundled default values into the live config, so saveConfig
	    // writes any missing keys to disk.
	    getConfig().options().copyDefaults(true);
	    saveConfig();
	  }
	  
	  public static Main getInstance() {
		    return instance;
	  }
	  
	  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	    // Non-player senders such as the console get no reply, and returning true keeps the server
	    // from showing usage text.
	    if (!(sender instanceof Player)) {
	    	return true;	
	    }
	    
	    Player p = (Player)sender;
	    if (cmd.getName().equalsIgnoreCase("broadcast")) {
	      if (!sender.hasPermission(getConfig().getString("permissions.broadcast"))) {
	        p.sendMessage(getConfig().getString("messages.noperm_line1").replace("&", "§"));
	        p.sendMessage(getConfig().getString("messages.noperm_line2").replace("&", "§"));
	        p.sendMessage(getConfig().getString("messages.noperm_line3").replace("&", "§"));
	        p.sendMessage(getConfig().getString("messages.noperm_line4").replace("&", "§"));
	        p.sendMessage(getConfig().getString("messages.noperm_line5").replace("&", "§"));
	        p.playSound(p.getLocation(), Sounds.VILLAGER_NO.bukkitSound(), 2.0F, 1.0F);
	        	return true;
	      }
	    
	      if (args.length == 0) {
	        	sender.sendMessage(getConfig().getString("messages.broadcast_messages").replace("&", "§"));
	        	p.playSound(p.getLocation(), Sounds.VILLAGER_IDLE.bukkitSound(), 2.0F, 1.0F);
	        		return true;
	      }
	      
	      // Each argument gets a trailing space, so the args "hi" and "all" give "hi all ", and
	      // any & codes in it then become § colour codes.
	      StringBuilder message = new StringBuilder();
	      for (int i = 0; i < args.length; i++) {
	        message.append(args[i] + " ");
	      }
	      String broadcast = message.toString().replace("&", "§");
	      // Colour codes in the template are converted before %message% is inserted, and %player%
	      // becomes the sender's name.
	      Bukkit.broadcastMessage(getConfig().getString("messages.broadcast").replace("&", "§").replace("%message%", broadcast).replaceAll("%player%", sender.getName()));
	      p.playSound(p.getLocation(), Sounds.VILLAGER_YES.bukkitSound(), 2.0F, 1.0F);
	      return true;
	    } 
	    	return true;
	  }
	}
