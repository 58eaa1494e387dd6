// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

/**
 * A class here, while Bukkit's Snowman is an interface.
 */
public class Snowman extends Entity {
	public Snowman(Location location) {
		super(location);
	}
}
