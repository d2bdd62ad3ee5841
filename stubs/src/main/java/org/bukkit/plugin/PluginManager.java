// Stand-in for the server: each @EventHandler method receives every event of its parameter's type.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.function.Consumer;

import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

  public void registerEvents(Listener listener, JavaPlugin plugin) {
    for (Method method : listener.getClass().getMethods()) {
      if (method.isAnnotationPresent(EventHandler.class)) {
        HandlerList.handlers.put(event -> {
          try {
            if (method.getParameterTypes()[0].isInstance(event)) {
              method.invoke(listener, event);
            }
          } catch (ReflectiveOperationException ex) {
            throw new RuntimeException(ex);
          }
        }, plugin);
      }
    }
  }

  /**
   * Runs handlers in registration order, without priorities, and returns the event; Bukkit's
   * callEvent returns void.
   */
  public <T> T callEvent(T event) {
    for (Consumer<Object> handler : new ArrayList<>(HandlerList.handlers.keySet())) {
      handler.accept(event);
    }
    return event;
  }
}
