// Bukkit stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;

public class World {
	private final String name;
	private final List<Entity> entities = new ArrayList<>();
	public World(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
	public List<Entity> getEntities() {
		return entities;
	}
	// Snowmen only, the one type the plug-in asks for.
	public Entity spawnEntity(Location loc, EntityType type) {
		System.out.println("spawned " + type + " at " + loc);
		return new Snowman(loc);
	}
	public void playEffect(Location loc, Effect effect, int data, int radius) {
		for (Entity e : entities) {
			if (e instanceof Player && e.getLocation().distance(loc) <= radius) {
				System.out.println("effect " + effect + " at " + loc + " for " + ((Player) e).getName());
			}
		}
	}
	public void playSound(Location loc, Sound sound, float volume, float pitch) {
		System.out.println("sound " + sound + " at " + loc);
	}
	/**
	 * Returns nothing and adds no entity, whereas Bukkit spawns and returns an Item.
	 */
	public void dropItemNaturally(Location loc, ItemStack item) {
		System.out.println("dropped " + item + " at " + loc);
	}
}
