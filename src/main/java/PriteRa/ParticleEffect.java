package PriteRa;

import org.bukkit.Effect;
import org.bukkit.Location;

/**
 * Particles shown through the world's effect call.
 */
public enum ParticleEffect {
	VILLAGER_HAPPY;

	// Shows amount particles at center to the players within range; offsets and speed are not used.
	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
		for (int i = 0; i < amount; i++) {
			center.getWorld().playEffect(center, Effect.HAPPY_VILLAGER, 0, (int) range);
		}
	}
}
