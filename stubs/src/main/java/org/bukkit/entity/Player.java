// Stand-in for the server: the members LoginStaff calls.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

  String getName();

  boolean hasPermission(String name);

  Location getLocation();

  void playSound(Location location, Sound sound, float volume, float pitch);

  void kickPlayer(String message);
}
