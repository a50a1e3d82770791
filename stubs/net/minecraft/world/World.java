// Stand-in for the game (Minecraft and its Forge loader): only the members the mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

/** Keeps what is added to it, so a caller can see what dropped. */
public class World implements IWorld {
	/** True on the client side. */
	public final boolean field_72995_K;
	public final List<Entity> entities = new ArrayList<>();

	public World(boolean clientSide) {
		field_72995_K = clientSide;
	}

	@Override
	public World func_201672_e() {
		return this;
	}

	@Override
	public void func_217376_c(Entity entity) {
		// Always added, unlike the game's world.
		entities.add(entity);
	}
}
