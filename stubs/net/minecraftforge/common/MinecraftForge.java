// Stands in for Forge's MinecraftForge and its event bus: post calls each registered object's @SubscribeEvent methods that take the event.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    public static class EventBus {
        private final List<Object> listeners = new ArrayList<>();

        public void register(Object target) { listeners.add(target); }

        /**
         * Returns nothing, with no priorities or cancelling; Forge's post returns whether the
         * event was cancelled.
         */
        public void post(Event event) {
            for(Object target : listeners)
                for(Method method : target.getClass().getMethods())
                    if(method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event)) {
                        try { method.invoke(target, event); }
                        catch(ReflectiveOperationException e) { throw new RuntimeException(e.getCause()); }
                    }
        }
    }
}
