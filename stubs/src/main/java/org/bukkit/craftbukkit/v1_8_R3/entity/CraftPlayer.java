// Stand-in for the server: a connected player; what he receives is printed behind his name.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.List;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.*;
import org.bukkit.entity.Player;

public class CraftPlayer implements Player {

  private final String name;
  private final List<String> permissions;
  private Location location = new Location(0, 64, 0);
  private boolean online = true;

  public CraftPlayer(String name, List<String> permissions) {
    this.name = name;
    this.permissions = permissions;
  }

  public EntityPlayer getHandle() {
    // A new object each call; CraftBukkit returns the same entity.
    return new EntityPlayer(name);
  }

  public String getName() {
    return name;
  }

  public boolean hasPermission(String name) {
    // Only names given at join count; no op or default permissions.
    return permissions.contains(name);
  }

  public void sendMessage(String message) {
    System.out.println(name + " chat: " + message);
  }

  public Location getLocation() {
    return location;
  }

  public void teleport(Location location) {
    this.location = location;
  }

  public void playSound(Location location, Sound sound, float volume, float pitch) {
    System.out.println(name + " sound: " + sound);
  }

  public void kickPlayer(String message) {
    online = false;
    System.out.println(name + " kick: " + message);
  }

  public boolean isOnline() {
    return online;
  }
}
