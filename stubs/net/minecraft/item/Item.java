// Stand-in for the game (Minecraft and its Forge loader): only the members the mod calls.
package net.minecraft.item;

public class Item {
	public String registryName;

	public Item setRegistryName(String registryName) {
		// Second call overwrites; Forge throws instead.
		this.registryName = registryName;
		return this;
	}
}
