// Stand-in for Minecraft 1.16.5 / Forge 36, not the real thing.
package net.minecraftforge.fml;

import java.lang.annotation.ElementType;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraftforge.forgespi.language.ModFileScanData;

// One mod file: the class-path folder that holds META-INF/mods.toml, its class and field annotations read with asm.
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
				Path root = Paths.get(ModList.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
				try (Stream<Path> files = Files.walk(root)) {
					for (Iterator<Path> it = files.filter(file -> file.toString().endsWith(".class")).iterator(); it.hasNext();)
						new ClassReader(Files.readAllBytes(it.next())).accept(new ClassVisitor(Opcodes.ASM9) {
							private Type clazz;

							@Override
							public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
								clazz = Type.getObjectType(name);
							}

							@Override
							public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
								data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), ElementType.TYPE, clazz, clazz.getClassName()));
								return null;
							}

							@Override
							public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
								return new FieldVisitor(Opcodes.ASM9) {
									@Override
									public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
										data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation), ElementType.FIELD, clazz, name));
										return null;
									}
								};
							}
						}, ClassReader.SKIP_CODE);
				}
			} catch (Exception e) {
				throw new IllegalStateException("cannot scan the mod file", e);
			}
			scanData = Collections.singletonList(data);
		}
		return scanData;
	}
}
