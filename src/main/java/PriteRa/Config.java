package PriteRa;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Holds config.yml and messages.yml as read from the plug-in's data folder.
 */
public class Config {
	static UCMain plugin;
	private static YamlConfiguration config;
	private static YamlConfiguration messages;

	public static YamlConfiguration getConfig() {
		return config;
	}
	public static YamlConfiguration getMessagesConfig() {
		return messages;
	}
	public static YamlConfiguration getConfigReload() {
		return config = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "config.yml"));
	}
	public static YamlConfiguration getMessagesReload() {
		return messages = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "messages.yml"));
	}
	// Writes the jar's default of each file that is missing; a file already there is kept.
	public static void saveAllFiles() {
		for (String name : new String[] {"config.yml", "messages.yml"}) {
			if (!new File(plugin.getDataFolder(), name).exists()) {
				plugin.saveResource(name, false);
			}
		}
	}
}
