// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.EntityEquipment;

public class Player extends Entity implements CommandSender {
	private final String name;
	private final boolean op;
	public Player(String name, boolean op, Location location) {
		super(location);
		this.name = name;
		this.op = op;
	}
	public String getName() {
		return name;
	}
	public boolean hasPermission(String permission) {
		// Ignores the permission name and answers from operator status alone.
		return op;
	}
	public void sendMessage(String message) {
		System.out.println("message to " + name + ": " + message);
	}
	public void playSound(Location loc, Sound sound, float volume, float pitch) {
		System.out.println("sound " + sound + " for " + name);
	}
	public EntityEquipment getEquipment() {
		return new EntityEquipment();
	}
}
