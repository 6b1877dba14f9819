/*
 * Saves the player's current position under a lowercased warp name, along with world, facing and
 * creator name, and writes it to the warps file.
 */
package me.gartevel.warps;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class SetWarp implements CommandExecutor {
	
	File file = new File("plugins/gWarp", "warps.yml");
	/**
	 * Loaded once when the executor is built; each save writes this in-memory copy back over the
	 * whole file.
	 */
	FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label,
			String[] args) {
		if (cs instanceof Player){
			Player p = (Player) cs;
			if (args.length == 0){
				return false;
			}
			Location loc = p.getLocation();
			
			String prefix = "warps." + args[0].toLowerCase() + ".";
			
			// Setting a name that already exists overwrites its keys.
			cfg.set(prefix + "world", loc.getWorld().getName());
			// Block coordinates are floored, so x 10.7 is stored as 10 and -0.3 as -1, and later
			// teleports land on the block corner.
			cfg.set(prefix + "x", loc.getBlockX());
			cfg.set(prefix + "y", loc.getBlockY());
			cfg.set(prefix + "z", loc.getBlockZ());
			cfg.set(prefix + "yaw", loc.getYaw());
			cfg.set(prefix + "pitch", loc.getPitch());
			cfg.set(prefix + "player", p.getName());
			
			try {
				cfg.save(file);
				p.sendMessage(ChatColor.AQUA+"[gWarp] "+ChatColor.GREEN+"Warp was created!");
			} catch (IOException e) {
				p.sendMessage(ChatColor.RED+"Warp cant be created! More information in the console!");
				e.printStackTrace();
			}
			
		}
		
		return true;
	}

}
