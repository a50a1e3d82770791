// Stand-in for the game (Minecraft and its Forge loader): it plays the game's part, and no more.
package game;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.mcreator.armortoolsoresplus.ArmortoolsoresMod;
import net.mcreator.armortoolsoresplus.procedures.AmethystOreBlockDestroyedByPlayerProcedure;
import net.mcreator.armortoolsoresplus.procedures.RubyOreBlockDestroyedByPlayerProcedure;
import net.mcreator.armortoolsoresplus.procedures.SapphireOreBlockDestroyedByPlayerProcedure;
import net.mcreator.armortoolsoresplus.procedures.TopazOreBlockDestroyedByPlayerProcedure;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Loads the mod, then has a player with a Fortune pickaxe break an ore a number of times, calling
 * the ore's destroyed-by-player procedure each time as the block's trigger does, and prints the
 * gems that the world received.
 *
 * Arguments: ore (amethyst, ruby, sapphire or topaz), Fortune level, breaks, then x y z. Without
 * x y z the trigger leaves them out of the dependencies.
 */
public class BreakOre {
	public static void main(String[] args) {
		if (args.length != 3 && args.length != 6) {
			System.err.println("Usage: BreakOre <amethyst|ruby|sapphire|topaz> <fortune> <breaks> [<x> <y> <z>]");
			System.exit(2);
		}
		Consumer<Map<String, Object>> trigger = switch (args[0]) {
			case "amethyst" -> AmethystOreBlockDestroyedByPlayerProcedure::executeProcedure;
			case "ruby" -> RubyOreBlockDestroyedByPlayerProcedure::executeProcedure;
			case "sapphire" -> SapphireOreBlockDestroyedByPlayerProcedure::executeProcedure;
			case "topaz" -> TopazOreBlockDestroyedByPlayerProcedure::executeProcedure;
			default -> throw new IllegalArgumentException("Unknown ore " + args[0]);
		};
		new ArmortoolsoresMod();
		World world = new World(false);
		ItemStack pickaxe = new ItemStack(new Item().setRegistryName("diamond_pickaxe"), 1);
		pickaxe.enchantments.put(Enchantments.field_185308_t, Integer.parseInt(args[1]));
		LivingEntity player = new LivingEntity(pickaxe);

		int breaks = Integer.parseInt(args[2]);
		for (int i = 1; i <= breaks; i++) {
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", player);
			if (args.length == 6) {
				dependencies.put("x", Integer.parseInt(args[3]));
				dependencies.put("y", Integer.parseInt(args[4]));
				dependencies.put("z", Integer.parseInt(args[5]));
			}
			dependencies.put("world", world);
			int before = world.entities.size();
			trigger.accept(dependencies);
			System.out.println("break " + i + ": " + (world.entities.size() - before) + " dropped");
			for (Entity entity : world.entities.subList(before, world.entities.size())) {
				ItemEntity drop = (ItemEntity) entity;
				System.out.println("  " + drop.item.item.registryName + " x" + drop.item.count + " at " + drop.x + " " + drop.y + " " + drop.z
						+ ", pickup delay " + drop.pickupDelay);
			}
		}
		int gems = world.entities.stream().mapToInt(entity -> ((ItemEntity) entity).item.count).sum();
		System.out.println("total: " + gems + " gems from " + breaks + " breaks at Fortune " + args[1]);
	}
}
