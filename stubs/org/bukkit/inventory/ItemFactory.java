// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemFactory {
	/**
	 * Gives a SkullMeta for any material, whereas Bukkit returns meta matching the material.
	 */
	public SkullMeta getItemMeta(Material material) {
		return new SkullMeta();
	}
}
