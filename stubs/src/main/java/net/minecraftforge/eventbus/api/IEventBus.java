package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;

/** Stand-in for Forge's event bus. */
public class IEventBus {
    private final List<Object[]> listeners = new ArrayList<>();

    public void register(Object target) {
        for(Method method : target.getClass().getMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if(subscribe != null)
                add(subscribe.priority(), method.getParameterTypes()[0], event -> {
                    try {
                        method.invoke(target, event);
                    } catch(IllegalAccessException | InvocationTargetException e) {
                        throw new IllegalStateException(e.getCause());
                    }
                });
        }
    }

    public <T> void addListener(Consumer<T> listener) {
        add(EventPriority.NORMAL, TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), listener);
    }

    private void add(EventPriority priority, Class<?> type, Consumer<?> listener) {
        listeners.add(new Object[] {priority, type, listener});
        listeners.sort(Comparator.comparing(entry -> (EventPriority) entry[0]));
    }

    /**
     * This post returns nothing, while Forge's post returns whether the event was cancelled.
     */
    @SuppressWarnings("unchecked")
    public void post(Object event) {
        for(Object[] entry : new ArrayList<>(listeners))
            if(((Class<?>) entry[1]).isInstance(event))
                ((Consumer<Object>) entry[2]).accept(event);
    }
}
