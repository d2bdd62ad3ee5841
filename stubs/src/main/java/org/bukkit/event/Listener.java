// Stand-in for the server API (see README).
package org.bukkit.event;

public interface Listener {
}
