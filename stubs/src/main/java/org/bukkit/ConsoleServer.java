// Stand-in for the game server, not the real one: it loads plug-ins from plugin.yml, has one world
// named "world" and one player at the console, who types commands.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, which needs the main class to come from its own plug-in class loader and calls
 * onLoad first, this server builds it from any loader and only calls onEnable, and keeps only each
 * command's usage from plugin.yml.
 */
public class ConsoleServer {
	final Map<String, World> worlds = new HashMap<>();
	final Map<String, PluginCommand> commands = new HashMap<>();

	public ConsoleServer() {
		worlds.put("world", new World("world"));
		Bukkit.server = this;
	}

	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		((Map<String, Map<String, String>>) description.get("commands"))
				.forEach((name, values) -> commands.put(name, new PluginCommand(values.get("usage"))));
		((JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance()).onEnable();
	}

	/** Runs a line typed after "/"; when the executor returns false, sends the usage. */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		String label = words[0].toLowerCase();
		PluginCommand command = commands.get(label);
		try {
			if (command == null) {
				sender.sendMessage("Unknown command.");
			} else if (!command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length))) {
				sender.sendMessage(command.getUsage().replace("<command>", label));
			}
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			e.printStackTrace();
		}
	}

	public static void main(String[] args) throws Exception {
		ConsoleServer server = new ConsoleServer();
		File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.load(new URLClassLoader(new URL[] { jar.toURI().toURL() }, ConsoleServer.class.getClassLoader()));
		}
		World world = server.worlds.get("world");
		Player player = new Player("player", new Location(world, 0, 64, 0, 0, 0));
		System.out.println("Type /<command> [args], tp <x> <y> <z>, op or deop; Ctrl-D stops.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			if (line.startsWith("/")) {
				server.dispatch(player, line.substring(1));
			} else if (words[0].equals("tp") && words.length == 4) {
				try {
					player.teleport(new Location(world, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]), 0, 0));
				} catch (NumberFormatException e) {
					System.out.println("tp takes three numbers.");
				}
			} else if (words[0].matches("op|deop")) {
				player.setOp(words[0].equals("op"));
			}
		}
	}
}
