/*
 * Answers a command by sending the sender one fixed chat message, with no other effect.
 */
package me.gartevel.warps;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class gWarp implements CommandExecutor {
	public boolean onCommand(CommandSender s, Command c, String label, String[] args) {
		s.sendMessage("dev.bukkit.org/profiles/warpauthor");
		// Returning false makes Bukkit also show the sender the command's configured usage text.
		return false;
	}

}
