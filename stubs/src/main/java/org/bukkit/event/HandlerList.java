// Stand-in for the server API (see README): every registered @EventHandler method.
package org.bukkit.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class HandlerList {

    public static final List<Consumer<Object>> handlers = new ArrayList<>();

    public static void unregisterAll() {
        handlers.clear();
    }
}
