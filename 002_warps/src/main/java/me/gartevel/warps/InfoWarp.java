/*
 * Shows a named warp's stored world, coordinates and creator to the player who asks, reading the
 * warps file fresh on each call so warps saved by the set command appear at once.
 */
package me.gartevel.warps;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class InfoWarp implements CommandExecutor {
	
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
			
			// Names are lowercased, so "Home" and "home" read the same entry the set command
			// wrote.
			String prefix = "warps." + args[0].toLowerCase() + ".";
			
			if (("warps." + args[0].toLowerCase()) == null){
				p.sendMessage("Cant find warp. Maybe he was not created?");
			}
			
			try{
				// Bukkit.getWorld gives null for a world that isn't loaded, so getName then throws
				// a NullPointerException, which the catch below turns into the not-found message.
				String w = Bukkit.getWorld(cfg.getString(prefix + "world")).getName();
				if (w != null)
					{
					
					double x = cfg.getDouble(prefix + "x");
					double y = cfg.getDouble(prefix + "y");
					double z = cfg.getDouble(prefix + "z");
					String creator = cfg.getString(prefix + "player");
					p.sendMessage(ChatColor.GOLD+"++++++++ " +ChatColor.AQUA+"gWarp"+ChatColor.GOLD+" ++++++++");
					p.sendMessage(ChatColor.GOLD+"World: "+w);
					p.sendMessage(ChatColor.GOLD+"X: "+x);
					p.sendMessage(ChatColor.GOLD+"Y: "+y);
					p.sendMessage(ChatColor.GOLD+"Z: "+z);
					p.sendMessage(ChatColor.GOLD+"Created by: "+creator);
					
				} else {
					p.sendMessage("You cant use this warp because hes not in this world!");
					return true;
				}
			} catch (NullPointerException npe){
				p.sendMessage("Cant find warp!");
			}
			
		}
		
		// Reached after a successful listing and for non-player senders; returning false makes
		// Bukkit also send the command's usage text.
		return false;
	}

}
