// Stand-in for the server API (see README): the members LoginStaff calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

    String getName();

    boolean hasPermission(String name);

    Location getLocation();

    void playSound(Location location, Sound sound, float volume, float pitch);

    void kickPlayer(String message);
}
