// Stand-in for the server (see README): a connected player; all he receives is printed behind his name.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class CraftPlayer implements Player {

    private final String name;
    private final Set<String> permissions;
    private final EntityPlayer handle;
    private Location location = new Location(0, 64, 0);
    private boolean online = true;

    public CraftPlayer(String name, Collection<String> permissions) {
        this.name = name;
        this.permissions = new HashSet<>(permissions);
        this.handle = new EntityPlayer(new PlayerConnection(name));
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println(name + " chat: " + message);
    }

    @Override
    public Location getLocation() {
        return location;
    }

    public void teleport(Location location) {
        this.location = location;
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println(name + " sound: " + sound);
    }

    @Override
    public void kickPlayer(String message) {
        online = false;
        System.out.println(name + " kick: " + message);
    }

    public boolean isOnline() {
        return online;
    }
}
