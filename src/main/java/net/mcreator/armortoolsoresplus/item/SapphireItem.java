/*
 * Holds one shared item, registered as sapphire, dropped by sapphire ore.
 */
package net.mcreator.armortoolsoresplus.item;

import net.minecraft.item.Item;

public class SapphireItem {
	public static final Item block = new Item().setRegistryName("sapphire");
}
