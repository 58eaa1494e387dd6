// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

/**
 * In Bukkit, Entity is an interface rather than a class.
 */
public class Entity {
	private final Location location;
	private boolean dead;
	public Entity(Location location) {
		this.location = location;
		getWorld().getEntities().add(this);
	}
	public Location getLocation() {
		return location;
	}
	public World getWorld() {
		return location.getWorld();
	}
	public boolean isDead() {
		return dead;
	}
	public void remove() {
		dead = true;
		getWorld().getEntities().remove(this);
		System.out.println(getClass().getSimpleName() + " died");
	}
	public void setCustomName(String name) {
		System.out.println(getClass().getSimpleName() + " named " + name);
	}
}
