// Stand-in for the Bukkit API: a player who is op or not, stands somewhere and prints what he is sent.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private Location location;
	private boolean op;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public Location getLocation() {
		return location;
	}

	/** A location without a world throws, as on a server. */
	public boolean teleport(Location to) {
		System.out.println(name + " is at " + to.getBlockX() + " " + to.getBlockY() + " " + to.getBlockZ() + " in " + to.getWorld().getName());
		location = to;
		return true;
	}

	/** No permission is declared in plugin.yml, so only an op has one. */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
