package me.gartevel.warps;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ConsoleServer;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The plug-in on the stand-in server, loaded from plugin.yml, in the server folder target/server. */
class WarpPluginTest {
	private static final Path WARPS = Path.of("plugins/gWarp/warps.yml");
	private final List<String> messages = new ArrayList<>();
	private ConsoleServer server;
	private Player player;

	@BeforeEach
	void startServer() throws Exception {
		Files.deleteIfExists(WARPS);
		server = new ConsoleServer();
		server.load(getClass().getClassLoader());
		// Starts at x 10.7 and z -3.2, which floor to blocks 10 and -4, the values the saved warp
		// and the later checks expect.
		player = new Player("Gartevel", at(10.7, 64, -3.2)) {
			@Override
			public void sendMessage(String message) {
				messages.add(message);
			}
		};
		// The stub's hasPermission returns only the op flag, so an op passes every permission
		// check.
		player.setOp(true);
	}

	private static Location at(double x, double y, double z) {
		// Yaw 90 and pitch 10 are the values the saved YAML and the yaw check in block expect
		// back.
		return new Location(Bukkit.getWorld("world"), x, y, z, 90, 10);
	}

	private List<String> type(String line) {
		messages.clear();
		server.dispatch(player, line);
		return List.copyOf(messages);
	}

	private List<Object> block() {
		Location at = player.getLocation();
		// Yaw is included so a warp is shown to restore the facing as well as the block.
		return List.of(at.getBlockX(), at.getBlockY(), at.getBlockZ(), at.getYaw());
	}

	@Test
	void setWarpSavesTheBlockAndCreator() throws Exception {
		assertEquals(List.of("§b[gWarp] §aWarp was created!"), type("setwarp Home"));
		// "Home" is saved under the key home, and yaw and pitch are written as 90.0 and 10.0
		// beside the whole-block coordinates.
		assertEquals("warps:\n  home:\n    world: world\n    x: 10\n    y: 64\n    z: -4\n    yaw: 90.0\n    pitch: 10.0\n"
				+ "    player: Gartevel\n", Files.readString(WARPS));
	}

	@Test
	void warpMovesThePlayerBackInTheSameRun() {
		type("setwarp home");
		player.teleport(at(500, 80, 500));
		// Typed as HOME but found, so the lookup is case-insensitive.
		assertEquals(List.of("§b[gWarp] §aYouve got teleportet to home"), type("warp HOME"));
		assertEquals(List.of(10, 64, -4, 90f), block());
	}

	@Test
	void infoWarpShowsWorldCoordinatesAndCreator() {
		type("setwarp home");
		// The coordinates come back as 10.0, 64.0 and -4.0, and the final usage line is what
		// dispatch sends when the executor returns false.
		assertEquals(List.of("§6++++++++ §bgWarp§6 ++++++++", "§6World: world", "§6X: 10.0", "§6Y: 64.0", "§6Z: -4.0",
				"§6Created by: Gartevel", "/infowarp <name>"), type("infowarp home"));
	}

	@Test
	void gwarpShowsTheAuthorsPage() {
		assertEquals(List.of("dev.bukkit.org/profiles/warpauthor", "/gwarp"), type("gwarp"));
	}

	@Test
	void noNameGetsTheUsage() {
		assertEquals(List.of("/setwarp <name>"), type("setwarp"));
		assertEquals(List.of("/warp <name>"), type("warp"));
		assertEquals(List.of("/infowarp <name>"), type("infowarp"));
	}

	@Test
	void withoutPermissionNothingIsDone() throws Exception {
		type("setwarp home");
		player.setOp(false);
		player.teleport(at(500, 80, 500));
		assertEquals(List.of("§4You dont have permission!"), type("warp home"));
		assertEquals(List.of(500, 80, 500, 90f), block());
		assertEquals(List.of("§4You dont have permissions!", "/infowarp <name>"), type("infowarp home"));
	}

	@Test
	void unknownWarpOrWorldIsNotFound() throws Exception {
		Files.createDirectories(WARPS.getParent());
		Files.writeString(WARPS, "warps:\n  far:\n    world: nether\n    x: 1\n");
		for (String name : List.of("nowhere", "far")) {
			assertEquals(List.of("Cant find warp!"), type("warp " + name));
			assertEquals(List.of("Cant find warp!", "/infowarp <name>"), type("infowarp " + name));
		}
		// Neither lookup moved the player from the starting block.
		assertEquals(List.of(10, 64, -4, 90f), block());
	}
}
