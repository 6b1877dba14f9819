/*
 * Shows a stored warp's world, coordinates and creator to a player, reading them from
 * plugins/gWarp/warps.yml under warps.<lowercased name>. The file is reloaded on every command, so
 * edits to it are seen without a restart. A sender that is not a player gets no reply, and the
 * method returns false.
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

public class InfoWarp implements CommandExecutor{
	/**
	 * The path is relative, so it resolves against the server's working directory.
	 */
	File file = new File("plugins/gWarp", "warps.yml");

	public boolean onCommand(CommandSender s, Command c, String label, String[] args) {
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		if(s instanceof Player){
			Player player = (Player) s;
			// Returning false makes Bukkit reply with the command's usage text.
			if (args.length == 0){
				return false;
			}
			// Names are lowercased, so lookups ignore the case the player typed.
			String prefix = "warps."+args[0].toLowerCase()+".";
			// The empty-argument case returns before this check, so a player without gwarp.info
			// who types no name still gets the usage text.
			if (player.hasPermission("gwarp.info")){
				if ("warps."+args[0].toLowerCase() != null){
					try
					{
					// An unknown or unloaded world makes getWorld return null, so getName throws
					// and the catch reports it.
					String world = Bukkit.getWorld(cfg.getString(prefix+"world")).getName();
						if (world != null){
						double x = cfg.getDouble(prefix+"x");
						double y = cfg.getDouble(prefix+"y");
						double z = cfg.getDouble(prefix+"z");
						String creator = cfg.getString(prefix+"player");
						// Coordinates print as Java doubles, for example 12.0 for a stored 12, and
						// a missing x, y or z prints 0.0.
						player.sendMessage(ChatColor.GOLD + "++++++++ " + ChatColor.AQUA + "gWarp" + ChatColor.GOLD + " ++++++++");
						player.sendMessage(ChatColor.GOLD + "World: " + world);
						player.sendMessage(ChatColor.GOLD + "X: " + x);
						player.sendMessage(ChatColor.GOLD + "Y: " + y);
						player.sendMessage(ChatColor.GOLD + "Z: " + z);
						player.sendMessage(ChatColor.GOLD + "Created by: " + creator);
							}else{
								player.sendMessage("This warp isnt in this world!");
								return true;
							}
					}
					catch(NullPointerException e)
					{
						player.sendMessage("Cant find warp!");
						// Returning false here makes Bukkit show the usage text after the error
						// message.
						return false;
					}
				}else{
					player.sendMessage("Cant find warp. Maybe he was not created?");
				}
			}else{
				player.sendMessage("§4You dont have permissions!");
			}
		}
		// A successful display also ends here, so its output is followed by the usage text.
		return false;
	}
}
