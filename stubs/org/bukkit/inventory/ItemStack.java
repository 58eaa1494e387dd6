// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final short damage;
	private SkullMeta meta;
	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}
	/**
	 * Stores the meta and returns nothing; Bukkit's returns a boolean.
	 */
	public void setItemMeta(SkullMeta meta) {
		this.meta = meta;
	}
	@Override
	public String toString() {
		return amount + " " + type + ":" + damage + " " + meta;
	}
}
