// Stand-in for the game (Minecraft and its Forge loader): only the members the mod calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.enchantment.Enchantment;

/** A stack of an item, which can carry enchantments with their levels. */
public class ItemStack {
	/** The empty stack. */
	public static final ItemStack field_190927_a = new ItemStack(null, 0);

	public final Item item;
	/**
	 * Final here, mutable in game.
	 */
	public final int count;
	public final Map<Enchantment, Integer> enchantments = new HashMap<>();

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}
}
