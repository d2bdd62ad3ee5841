// Stand-in for the server API (see README): each @EventHandler method receives every event of its parameter's type.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.function.Consumer;

import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                HandlerList.handlers.add(event -> {
                    if (method.getParameterTypes()[0].isInstance(event)) {
                        try {
                            method.invoke(listener, event);
                        } catch (IllegalAccessException | InvocationTargetException ex) {
                            throw new IllegalStateException("Could not pass event to " + method, ex.getCause());
                        }
                    }
                });
            }
        }
    }

    public <T> T callEvent(T event) {
        for (Consumer<Object> handler : new ArrayList<>(HandlerList.handlers)) {
            handler.accept(event);
        }
        return event;
    }
}
