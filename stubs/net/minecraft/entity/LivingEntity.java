// Stand-in for the game (Minecraft and its Forge loader): only the members the mod calls.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;

public class LivingEntity extends Entity {
	private final ItemStack mainHand;

	public LivingEntity(ItemStack mainHand) {
		this.mainHand = mainHand;
	}

	/** The stack in the main hand. */
	public ItemStack func_184614_ca() {
		return mainHand;
	}
}
