/*
 * Checks that constructing the mod discovers exactly the four ore procedures, orders them by
 * sortid and gives each the same elements instance.
 */
package net.mcreator.armortoolsoresplus;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;

import net.mcreator.armortoolsoresplus.procedures.AmethystOreBlockDestroyedByPlayerProcedure;
import net.mcreator.armortoolsoresplus.procedures.RubyOreBlockDestroyedByPlayerProcedure;
import net.mcreator.armortoolsoresplus.procedures.SapphireOreBlockDestroyedByPlayerProcedure;
import net.mcreator.armortoolsoresplus.procedures.TopazOreBlockDestroyedByPlayerProcedure;

public class ArmortoolsoresModTest {
	@Test
	public void loadingTheModCreatesTheProceduresInSortidOrder() {
		ArmortoolsoresMod mod = new ArmortoolsoresMod();

		assertEquals(Arrays.asList(RubyOreBlockDestroyedByPlayerProcedure.class, SapphireOreBlockDestroyedByPlayerProcedure.class,
				TopazOreBlockDestroyedByPlayerProcedure.class, AmethystOreBlockDestroyedByPlayerProcedure.class),
				mod.elements.getElements().stream().map(Object::getClass).collect(Collectors.toList()));
		// The ascending sortids 100, 107, 113 and 162 produce the class order asserted above.
		assertEquals(Arrays.asList(100, 107, 113, 162), mod.elements.getElements().stream().map(e -> e.sortid).collect(Collectors.toList()));
		// ModElements does not override equals, so this checks identity with the instance that
		// created the element.
		mod.elements.getElements().forEach(element -> assertEquals(mod.elements, element.elements));
	}
}
