// Stand-in for Minecraft 1.16.5 / Forge 36.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

// Posts to a copy of the list: handlers may register and unregister meanwhile.
public class EventBus implements IEventBus {
	private final List<Map.Entry<Object, Consumer<Event>>> listeners = new ArrayList<>();

	/**
	 * A Class argument is scanned as an object here, so its static handlers are missed, unlike
	 * Forge.
	 */
	public void register(Object target) {
		for (Method method : target.getClass().getDeclaredMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class)) {
				method.setAccessible(true);
				Type parameter = method.getGenericParameterTypes()[0];
				listen(target, method.getParameterTypes()[0], parameter instanceof ParameterizedType ? ((ParameterizedType) parameter).getActualTypeArguments()[0] : null, event -> {
					try {
						method.invoke(target, event);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e);
					}
				});
			}
		}
	}

	public void unregister(Object object) {
		listeners.removeIf(listener -> listener.getKey() == object);
	}

	/**
	 * Priority and the cancelled flag are ignored; listeners run in the order they were added.
	 */
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
		listen(consumer, eventType, null, (Consumer<Event>) consumer);
	}

	private void listen(Object owner, Class<?> eventType, Type genericType, Consumer<Event> consumer) {
		listeners.add(new SimpleEntry<>(owner, event -> {
			if (eventType.isInstance(event) && (genericType == null || genericType.equals(((GenericEvent<?>) event).getGenericType())))
				consumer.accept(event);
		}));
	}

	public boolean post(Event event) {
		for (Map.Entry<Object, Consumer<Event>> listener : new ArrayList<>(listeners))
			listener.getValue().accept(event);
		return false;
	}
}
