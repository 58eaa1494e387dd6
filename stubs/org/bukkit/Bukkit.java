// Bukkit stand-in; main plays the server.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
	public static final Map<String, Command> commands = new HashMap<>();
	public static final List<BukkitRunnable> tasks = new ArrayList<>();
	public static long tick;
	public static World world;
	public static Player player;
	public static World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}
	public static ItemFactory getItemFactory() {
		return new ItemFactory();
	}
	public static PluginManager getPluginManager() {
		// Makes a new manager per call that only prints, whereas Bukkit returns the server's
		// single manager and delivers events to listeners.
		return new PluginManager();
	}
	// Enables the plug-in that plugin.yml names and joins one player.
	public static void start(boolean op) throws Exception {
		Map<?, ?> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		commands.clear();
		tasks.clear();
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			commands.put((String) name, new Command());
		}
		world = new World("world");
		player = new Player("Steve", op, new Location(world, 0, 64, 0));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.dataFolder = new File("plugins", (String) yml.get("name"));
		plugin.onEnable();
		System.out.println("enabled " + yml.get("name") + "; " + player.getName() + " joined" + (op ? " as operator" : ""));
	}
	// Runs a line the player typed, then 20 ticks.
	public static void type(String line) {
		String[] words = line.trim().replaceFirst("^/", "").split(" +");
		Command cmd = commands.get(words[0].toLowerCase());
		if (cmd != null) {
			if (!cmd.executor.onCommand(player, cmd, words[0], Arrays.copyOfRange(words, 1, words.length))) {
				// Echoes /label on a false return, whereas Bukkit sends the usage text from
				// plugin.yml.
				player.sendMessage("/" + words[0]);
			}
		} else if (words[0].equals("kill")) {
			for (Entity e : new ArrayList<>(world.getEntities())) {
				if (e != player) {
					e.remove();
				}
			}
		} else if (!words[0].isEmpty()) {
			System.out.println("unknown command " + words[0]);
		}
		for (int i = 0; i < 20; i++) {
			tick++;
			for (BukkitRunnable task : new ArrayList<>(tasks)) {
				if (task.next == tick) {
					task.next += task.period;
					task.run();
				}
			}
		}
	}
	public static void main(String[] args) throws Exception {
		start(args.length > 0 && args[0].equals("op"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			type(line);
		}
	}
}
