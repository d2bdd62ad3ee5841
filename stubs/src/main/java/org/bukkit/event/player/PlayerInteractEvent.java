// Stand-in for the server.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerInteractEvent extends PlayerEvent {

  public PlayerInteractEvent(Player player) {
    // Carries no action, item or block, unlike Bukkit's event.
    super(player);
  }
}
