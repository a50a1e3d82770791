// Stand-in for the game (Minecraft and its Forge loader): only the members the mod calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** A dropped stack at a point of the world. */
public class ItemEntity extends Entity {
	public final double x, y, z;
	public final ItemStack item;
	public int pickupDelay;

	/**
	 * Ignores world, unlike the game's entity.
	 */
	public ItemEntity(World world, double x, double y, double z, ItemStack item) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.item = item;
	}

	/** Sets the pickup delay in ticks. */
	public void func_174867_a(int ticks) {
		pickupDelay = ticks;
	}
}
