/*
 * Teleports a player who has gwarp.use to a warp stored in plugins/gWarp/warps.yml, using the
 * saved world, position and facing. The file is reloaded on each call. The method returns true on
 * every path except a missing name argument.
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

public class Warp implements CommandExecutor{
	File file = new File("plugins/gWarp", "warps.yml");

	public boolean onCommand(CommandSender s, Command c, String label, String[] args) {
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		if(s instanceof Player){
			Player player = (Player) s;
			// Permission is checked before the arguments, so a player without it never sees the
			// usage text.
			if (!player.hasPermission("gwarp.use")){
				player.sendMessage("§4You dont have permission!");
			}else{
				if (args.length == 0){
					return false;
				}
				// Keys follow warps.<lowercased name>.world, x, y, z, yaw and pitch.
				String prefix = "warps."+args[0].toLowerCase()+".";
				if (prefix == null){
					player.sendMessage("Cant find warp. Maybe he was not created?");
				}
				// Any NullPointerException thrown in this block, during the lookup or the
				// teleport, is reported to the player as a missing warp.
				try{
					World world = Bukkit.getWorld(cfg.getString(prefix+"world"));
					// Missing coordinates read as 0 rather than failing.
					double x = cfg.getDouble(prefix+"x");
					double y = cfg.getDouble(prefix+"y");
					double z = cfg.getDouble(prefix+"z");
					double yaw = cfg.getDouble(prefix+"yaw");
					double pitch = cfg.getDouble(prefix+"pitch");
					// Location takes yaw and pitch as float, hence the casts.
					Location loc = new Location(world, x ,y, z, (float)yaw, (float)pitch);
					player.teleport(loc);
					// The name is echoed in lowercase, so Spawn shows as spawn.
					player.sendMessage(ChatColor.AQUA + "[gWarp] " + ChatColor.GREEN + "Youve got teleportet to " + args[0].toLowerCase());
				}catch(NullPointerException e){
					player.sendMessage("Cant find warp!");
				}
			}
			}
		// Returning true keeps Bukkit from adding the usage text after the messages above.
		return true;
	}

}
