// Stand-in for Minecraft 1.16.5 / Forge 36.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.objectweb.asm.Type;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

public enum CapabilityManager {
	INSTANCE;

	/**
	 * The storage and factory are ignored; only annotated static fields receive a new Capability.
	 */
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> capability = new Capability<>();
		for (ModFileScanData data : ModList.get().getAllScanData()) {
			for (ModFileScanData.AnnotationData annotation : data.getAnnotations()) {
				if (!annotation.getAnnotationType().equals(Type.getType(CapabilityInject.class)))
					continue;
				try {
					Field field = Class.forName(annotation.getClassType().getClassName()).getField(annotation.getMemberName());
					if (field.getAnnotation(CapabilityInject.class).value() == type)
						field.set(null, capability);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
