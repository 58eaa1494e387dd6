// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
	public File dataFolder;
	public abstract void onEnable();
	public File getDataFolder() {
		return dataFolder;
	}
	public Command getCommand(String name) {
		return Bukkit.commands.get(name);
	}
	public void saveResource(String name, boolean replace) {
		File file = new File(dataFolder, name);
		if (file.exists() && !replace) {
			// Returns silently, whereas Bukkit logs a warning that the file already exists.
			return;
		}
		file.getParentFile().mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/" + name)) {
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		System.out.println("saved " + file);
	}
}
