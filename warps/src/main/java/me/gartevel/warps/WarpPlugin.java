/*
 * Binds each of the four commands declared in plugin.yml to its executor when the server enables
 * the plug-in.
 */
package me.gartevel.warps;

import org.bukkit.plugin.java.JavaPlugin;

public class WarpPlugin extends JavaPlugin {
	@Override
	public void onEnable() {
		getCommand("setwarp").setExecutor(new SetWarp());
		getCommand("warp").setExecutor(new Warp());
		getCommand("infowarp").setExecutor(new InfoWarp());
		getCommand("gwarp").setExecutor(new gWarp());
	}

}
