// Stand-in for the server: every registered @EventHandler method and its plug-in.
package org.bukkit.event;

import java.util.*;
import java.util.function.Consumer;

import org.bukkit.plugin.java.JavaPlugin;

public class HandlerList {

  public static final Map<Consumer<Object>, JavaPlugin> handlers = new LinkedHashMap<>();

  public static void unregisterAll(JavaPlugin plugin) {
    handlers.values().removeIf(plugin::equals);
  }
}
