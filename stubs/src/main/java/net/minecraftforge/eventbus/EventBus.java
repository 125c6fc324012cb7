// Stand-in for Forge's EventBus, written for this project.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

// Registering a class subscribes its static @SubscribeEvent methods, an object its instance ones; a generic event
// reaches only the listeners of its generic type.
public class EventBus implements IEventBus {
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		for (Method method : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
				method.setAccessible(true);
				Type parameter = method.getGenericParameterTypes()[0];
				Class<?> generic = parameter instanceof ParameterizedType ? raw(((ParameterizedType) parameter).getActualTypeArguments()[0]) : null;
				listeners.add(new Listener(method, isClass ? null : target, generic));
			}
		}
	}

	private static Class<?> raw(Type type) {
		return type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
	}

	@Override
	public boolean post(Event event) {
		// Listeners run in registration order, whereas Forge's bus orders them by their
		// EventPriority, highest first.
		for (Listener listener : listeners) {
			if (listener.method.getParameterTypes()[0].isInstance(event)
					&& (listener.generic == null || ((GenericEvent<?>) event).getGenericType() == listener.generic)) {
				try {
					listener.method.invoke(listener.target, event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		// Always false here; Forge's post returns whether the event ended up canceled.
		return false;
	}

	private static class Listener {
		final Method method;
		final Object target;
		final Class<?> generic;

		Listener(Method method, Object target, Class<?> generic) {
			this.method = method;
			this.target = target;
			this.generic = generic;
		}
	}
}
