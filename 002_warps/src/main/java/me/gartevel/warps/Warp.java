/*
 * Teleports the player to a named warp, rebuilding its location from the warps file, which is
 * reloaded on every call.
 */
package me.gartevel.warps;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Warp implements CommandExecutor {
	
	File file = new File("plugins/gWarp", "warps.yml");

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label,
			String[] args) {
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		if (cs instanceof Player){
			Player p = (Player) cs;
			if (args.length == 0){
				return false;
			}
			
			String prefix = "warps." + args[0].toLowerCase() + ".";
			
			if (("warps." + args[0].toLowerCase()) == null){
				p.sendMessage("Cant find warp. Maybe he was not created?");
			}
			
			try{
				World w = Bukkit.getWorld(cfg.getString(prefix + "world"));
				// getDouble yields 0 for a missing key, so a partial entry still builds a location
				// rather than failing.
				double x = cfg.getDouble(prefix + "x");
				double y = cfg.getDouble(prefix + "y");
				double z = cfg.getDouble(prefix + "z");
				// Yaw and pitch are saved as floats, read back as doubles and cast to float for
				// the Location constructor.
				double yaw = cfg.getDouble(prefix + "yaw");
				double pitch = cfg.getDouble(prefix + "pitch");
				Location loc = new Location(w, x, y, z, (float) yaw, (float) pitch);
				p.teleport(loc);
				p.sendMessage(ChatColor.AQUA+"[gWarp] "+ChatColor.GREEN+"Youve got teleportet to "+args[0].toLowerCase());
			} catch (NullPointerException npe){
				p.sendMessage("Cant find warp!");
			}
			
		}
		
		// Every path returns true except the one with no warp name, so Bukkit shows the usage text
		// only then.
		return true;
	}

}
