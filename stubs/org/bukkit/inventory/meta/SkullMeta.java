// Bukkit stand-in.
package org.bukkit.inventory.meta;

public class SkullMeta {
	private String owner, name;
	public boolean setOwner(String owner) {
		this.owner = owner;
		// Always true here; Bukkit's can return false.
		return true;
	}
	public void setDisplayName(String name) {
		this.name = name;
	}
	@Override
	public String toString() {
		return "named " + name + " owner " + owner;
	}
}
