package net.mcreator.armortoolsoresplus;

import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The mod's start: the loader creates this class, which creates the mod elements.
 */
@Mod("armortoolsores")
public class ArmortoolsoresMod {
	public static final Logger LOGGER = LogManager.getLogger(ArmortoolsoresMod.class);
	public final ArmortoolsoresModElements elements;

	/**
	 * The element scan runs inside this constructor, so a failed scan stops the mod from being
	 * created.
	 */
	public ArmortoolsoresMod() {
		elements = new ArmortoolsoresModElements();
	}
}
