/*
 * Holds one shared item, registered as topaz, dropped by topaz ore.
 */
package net.mcreator.armortoolsoresplus.item;

import net.minecraft.item.Item;

public class TopazItem {
	public static final Item block = new Item().setRegistryName("topaz");
}
