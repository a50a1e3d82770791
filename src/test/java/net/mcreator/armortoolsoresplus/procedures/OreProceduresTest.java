/*
 * Drives the four ore procedures through their dependency map, using a holder of a Fortune
 * pickaxe, and counts what each call adds to a World's entity list. The tests check the dropped
 * item, count, position and pickup delay, the drop statistics for each Fortune level, the console
 * message for a missing key, and the handling of non-living entities and client-side worlds. Each
 * check uses a new World, so drops from earlier breaks never mix into its counts.
 */
package net.mcreator.armortoolsoresplus.procedures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Test;

import net.mcreator.armortoolsoresplus.item.AmethystGemItem;
import net.mcreator.armortoolsoresplus.item.RubyItem;
import net.mcreator.armortoolsoresplus.item.SapphireItem;
import net.mcreator.armortoolsoresplus.item.TopazItem;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class OreProceduresTest {
	/**
	 * The keys are the procedure names that appear in the failure message; a name starting with
	 * Topaz also selects its own level-0 mean.
	 */
	private static final Map<String, Consumer<Map<String, Object>>> PROCEDURES = Map.of(
			"AmethystOreBlockDestroyedByPlayer", AmethystOreBlockDestroyedByPlayerProcedure::executeProcedure,
			"RubyOreBlockDestroyedByPlayer", RubyOreBlockDestroyedByPlayerProcedure::executeProcedure,
			"SapphireOreBlockDestroyedByPlayer", SapphireOreBlockDestroyedByPlayerProcedure::executeProcedure,
			"TopazOreBlockDestroyedByPlayer", TopazOreBlockDestroyedByPlayerProcedure::executeProcedure);

	private static LivingEntity playerWithFortune(int level) {
		// Level 0 is put in explicitly; EnchantmentHelper returns 0 for it, as it would for a
		// missing entry.
		ItemStack pickaxe = new ItemStack(new Item().setRegistryName("diamond_pickaxe"), 1);
		pickaxe.enchantments.put(Enchantments.field_185308_t, level);
		return new LivingEntity(pickaxe);
	}

	private static Map<String, Object> dependencies(Entity entity, Object x, Object y, Object z, World world) {
		// A HashMap, because the tests set values to null and remove keys.
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		dependencies.put("x", x);
		dependencies.put("y", y);
		dependencies.put("z", z);
		dependencies.put("world", world);
		return dependencies;
	}

	/** Breaks the ore at 0, 0, 0 the given number of times; returns the most gems one break gave. */
	private static int mostGemsInOneBreak(Consumer<Map<String, Object>> procedure, Entity entity, World world, int breaks) {
		int largest = 0;
		for (int i = 0; i < breaks; i++) {
			int before = world.entities.size();
			procedure.accept(dependencies(entity, 0, 0, 0, world));
			// Each drop is one entity with a count of 1, so the growth in the list is the number
			// of gems from this break.
			largest = Math.max(largest, world.entities.size() - before);
		}
		return largest;
	}

	/** Breaks the ore once with Integer and once with Double coordinates at Fortune 1. */
	private static void assertFortuneOneDropsOneOrTwo(Consumer<Map<String, Object>> procedure, Item gem) {
		// One Integer point and one Double point, so each procedure must accept any Number; for
		// example, 0.5 must come back as x 0.5 exactly, with zero tolerance.
		Object[][] points = {{5, 64, -3}, {0.5, 70.25, -8.5}};
		for (Object[] point : points) {
			World world = new World(false);
			procedure.accept(dependencies(playerWithFortune(1), point[0], point[1], point[2], world));
			assertTrue(world.entities.size() == 1 || world.entities.size() == 2);
			for (Entity entity : world.entities) {
				ItemEntity drop = (ItemEntity) entity;
				assertSame(gem, drop.item.item);
				assertEquals(1, drop.item.count);
				assertEquals(((Number) point[0]).doubleValue(), drop.x, 0);
				assertEquals(((Number) point[1]).doubleValue(), drop.y, 0);
				assertEquals(((Number) point[2]).doubleValue(), drop.z, 0);
				// The pickup delay is in ticks.
				assertEquals(10, drop.pickupDelay);
			}
		}
	}

	@Test
	public void amethystOreDropsAmethystGems() {
		assertFortuneOneDropsOneOrTwo(AmethystOreBlockDestroyedByPlayerProcedure::executeProcedure, AmethystGemItem.block);
	}

	@Test
	public void rubyOreDropsRubies() {
		assertFortuneOneDropsOneOrTwo(RubyOreBlockDestroyedByPlayerProcedure::executeProcedure, RubyItem.block);
	}

	@Test
	public void sapphireOreDropsSapphires() {
		assertFortuneOneDropsOneOrTwo(SapphireOreBlockDestroyedByPlayerProcedure::executeProcedure, SapphireItem.block);
	}

	@Test
	public void topazOreDropsTopaz() {
		assertFortuneOneDropsOneOrTwo(TopazOreBlockDestroyedByPlayerProcedure::executeProcedure, TopazItem.block);
	}

	/**
	 * Per Fortune level, the most gems one break gives and the mean over many breaks, from the
	 * procedures' tables; above level 3 nothing drops. The margin is several standard deviations.
	 */
	@Test
	public void eachFortuneLevelFollowsItsTable() {
		int breaks = 20000;
		// Indexed by Fortune level; index 4 is level 4, where no drop is expected.
		int[] most = {1, 2, 3, 4, 0};
		// Worked means: level 2 is 0.5 + 0.25 + 0.28125 = 1.03125, and level 3 is 0.4 + 0.24 +
		// 0.288 + 0.3072 = 1.2352.
		double[] mean = {0.15, 1.33, 0.5 + 2 * 0.125 + 3 * 0.09375, 0.4 + 2 * 0.12 + 3 * 0.096 + 4 * 0.0768, 0};
		PROCEDURES.forEach((name, procedure) -> {
			for (int level = 0; level < most.length; level++) {
				World world = new World(false);
				int largest = mostGemsInOneBreak(procedure, playerWithFortune(level), world, breaks);
				// Topaz alone expects 0.24 at level 0 instead of 0.15.
				double expected = level == 0 && name.startsWith("Topaz") ? 0.24 : mean[level];
				assertEquals(name + " at level " + level, most[level], largest);
				// The mean is the total number of drops over 20000 breaks, compared within 0.05.
				assertEquals(name + " at level " + level, expected, world.entities.size() / (double) breaks, 0.05);
			}
		});
	}

	@Test
	public void missingDependencyIsReportedAndNullOneIsSilent() {
		// The streams are restored in finally, so a failed assertion does not leave output
		// captured for later tests.
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream console = new ByteArrayOutputStream();
		try {
			System.setOut(new PrintStream(console, true));
			System.setErr(new PrintStream(console, true));
			PROCEDURES.forEach((name, procedure) -> {
				for (String key : new String[] {"entity", "x", "y", "z", "world"}) {
					World world = new World(false);
					Map<String, Object> dependencies = dependencies(playerWithFortune(1), 1, 2, 3, world);
					// A null value must pass silently with no output, while a removed key must
					// print the failure message.
					dependencies.put(key, null);
					procedure.accept(dependencies);
					assertEquals(name + " with " + key + " null", "", console.toString());
					dependencies.remove(key);
					procedure.accept(dependencies);
					// For example: Failed to load dependency x for procedure
					// RubyOreBlockDestroyedByPlayer!
					assertTrue(console.toString(), console.toString().contains("Failed to load dependency " + key + " for procedure " + name + "!"));
					// Neither the null call nor the missing-key call may drop anything.
					assertEquals(0, world.entities.size());
					// Cleared so that the silence check for the next key starts empty.
					console.reset();
				}
			});
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
	}

	@Test
	public void entityThatIsNotLivingBreaksAtLevelZero() {
		PROCEDURES.forEach((name, procedure) -> {
			World world = new World(false);
			// A plain Entity has no main hand, so the break counts as level 0: at most one gem per
			// break, and fewer than 200 over 200 breaks shows that some breaks drop nothing.
			assertEquals(name, 1, mostGemsInOneBreak(procedure, new Entity(), world, 200));
			assertTrue(name, world.entities.size() < 200);
		});
	}

	@Test
	public void clientSideWorldGetsNoDrops() {
		PROCEDURES.forEach((name, procedure) -> {
			World world = new World(true);
			for (int i = 0; i < 50; i++)
				procedure.accept(dependencies(playerWithFortune(i % 4), 0, 0, 0, world));
			assertEquals(name, 0, world.entities.size());
		});
	}
}
