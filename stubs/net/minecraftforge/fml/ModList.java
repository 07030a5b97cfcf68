// Stand-in for Minecraft 1.16.5 / Forge 36.
package net.minecraftforge.fml;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import org.objectweb.asm.Type;

import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.forgespi.language.ModFileScanData.AnnotationData;

// One mod file: the class-path folder that holds META-INF/mods.toml.
public class ModList {
	private static final ModList INSTANCE = new ModList();
	private List<ModFileScanData> scanData;

	public static ModList get() {
		return INSTANCE;
	}

	public List<ModFileScanData> getAllScanData() {
		if (scanData == null) {
			ModFileScanData data = new ModFileScanData();
			try {
				Path root = Paths.get(ModList.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
						String name = root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.');
						Class<?> clazz = Class.forName(name, false, ModList.class.getClassLoader());
						// Reflection sees only runtime-retained annotations on classes and fields,
						// while Forge's bytecode scan also sees class-retained ones and method
						// annotations.
						for (Annotation annotation : clazz.getDeclaredAnnotations())
							data.getAnnotations().add(new AnnotationData(Type.getType(annotation.annotationType()), Type.getType(clazz), name));
						for (Field field : clazz.getDeclaredFields()) {
							for (Annotation annotation : field.getDeclaredAnnotations())
								data.getAnnotations().add(new AnnotationData(Type.getType(annotation.annotationType()), Type.getType(clazz), field.getName()));
						}
					}
				}
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			scanData = Collections.singletonList(data);
		}
		return scanData;
	}
}
