// Bukkit stand-in.
package org.bukkit.inventory;

public class EntityEquipment {
	public void setHelmet(ItemStack helmet) {
		// Only prints the helmet, where Bukkit equips it.
		System.out.println("helmet " + helmet);
	}
}
