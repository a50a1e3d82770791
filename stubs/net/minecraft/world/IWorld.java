// Stand-in for the game (Minecraft and its Forge loader): only the members the mod calls.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public interface IWorld {
	/** The World behind this one. */
	World func_201672_e();

	/** Adds the entity to the world. */
	void func_217376_c(Entity entity);
}
