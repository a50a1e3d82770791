/*
 * Builds the mod's element list when constructed. It walks the directory holding this class for
 * every .class file under the mod's package and loads each one without initializing it. Classes
 * that carry Tag and extend ModElement are created with this instance as their only argument, and
 * the list is then sorted by sortid. Any failure in the walk, the load or the construction is
 * rethrown as one IllegalStateException, so no partial list is left behind.
 */
package net.mcreator.armortoolsoresplus;

import java.io.File;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Creates every class of the mod that carries @ModElement.Tag and extends ModElement, and keeps
 * them in sortid order. The mod's own compiled classes on the class path are the list of classes.
 */
public class ArmortoolsoresModElements {
	private final List<ModElement> elements = new ArrayList<>();

	public ArmortoolsoresModElements() {
		try {
			// The walk below expects this location to be a directory tree of .class files.
			Path root = Paths.get(ArmortoolsoresModElements.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			List<Path> classFiles;
			try (Stream<Path> files = Files.walk(root.resolve(getClass().getPackage().getName().replace('.', File.separatorChar)))) {
				classFiles = files.filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList());
			}
			for (Path classFile : classFiles) {
				// Turns the path relative to the root into a binary name: for example,
				// net/mcreator/armortoolsoresplus/item/RubyItem.class becomes
				// net.mcreator.armortoolsoresplus.item.RubyItem once the suffix is cut; nested
				// classes keep their $ names.
				String name = root.relativize(classFile).toString().replace(File.separatorChar, '.');
				// Passing false means no static initializer runs for classes that are only
				// inspected and not elements.
				Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false, getClass().getClassLoader());
				// Both checks are needed: the cast requires a ModElement subclass, and untagged
				// subclasses are skipped; getConstructor needs a public constructor taking exactly
				// this class.
				if (type.isAnnotationPresent(ModElement.Tag.class) && ModElement.class.isAssignableFrom(type))
					elements.add((ModElement) type.getConstructor(ArmortoolsoresModElements.class).newInstance(this));
			}
		} catch (Exception e) {
			throw new IllegalStateException("Failed to load the mod elements", e);
		}
		// Sorted after loading because the walk follows file system order; List.sort is stable, so
		// equal sortids keep walk order.
		elements.sort(Comparator.comparingInt(element -> element.sortid));
	}

	/**
	 * Returns the live list itself, so changes made by callers alter this instance.
	 */
	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		@Target(ElementType.TYPE)
		public @interface Tag {
		}

		protected final ArmortoolsoresModElements elements;
		/**
		 * Sort key; lower values come first.
		 */
		protected final int sortid;

		public ModElement(ArmortoolsoresModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}
	}
}
