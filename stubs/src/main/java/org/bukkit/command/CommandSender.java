// Stand-in for a Bukkit command sender: prints what it receives; only an operator has permissions.
package org.bukkit.command;

public class CommandSender {
	private final String name;
	public boolean op;

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
