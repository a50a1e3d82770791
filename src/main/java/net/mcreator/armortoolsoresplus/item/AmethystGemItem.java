/*
 * Holds one shared item, registered as amethyst_gem, dropped by amethyst ore.
 */
package net.mcreator.armortoolsoresplus.item;

import net.minecraft.item.Item;

public class AmethystGemItem {
	public static final Item block = new Item().setRegistryName("amethyst_gem");
}
