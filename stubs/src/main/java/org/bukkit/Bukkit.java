// Stand-in for the Bukkit API: only what gWarp and the console server call.
package org.bukkit;

import org.bukkit.command.PluginCommand;

public final class Bukkit {
	static ConsoleServer server;

	private Bukkit() {
	}

	/** The loaded world of that name, any case; null when none is; a null name throws. */
	public static World getWorld(String name) {
		return server.worlds.get(name.toLowerCase());
	}

	public static PluginCommand getPluginCommand(String name) {
		return server.commands.get(name);
	}
}
