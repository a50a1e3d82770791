/*
 * Holds one shared item, registered as ruby, dropped by ruby ore.
 */
package net.mcreator.armortoolsoresplus.item;

import net.minecraft.item.Item;

public class RubyItem {
	public static final Item block = new Item().setRegistryName("ruby");
}
