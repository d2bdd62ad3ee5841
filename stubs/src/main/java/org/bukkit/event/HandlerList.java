// Stand-in for the server: every registered @EventHandler method.
package org.bukkit.event;

import java.util.*;
import java.util.function.Consumer;

public class HandlerList {

  public static final List<Consumer<Object>> handlers = new ArrayList<>();

  public static void unregisterAll() {
    handlers.clear();
  }
}
