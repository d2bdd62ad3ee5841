// Stand-in for the server: its console, plug-in manager and scheduler.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

  /**
   * Fixed objects here; Bukkit's static methods ask the server given to Bukkit.setServer.
   */
  private static final ConsoleCommandSender console = new ConsoleCommandSender();
  private static final PluginManager pluginManager = new PluginManager();
  private static final BukkitScheduler scheduler = new BukkitScheduler();

  public static ConsoleCommandSender getConsoleSender() {
    return console;
  }

  public static PluginManager getPluginManager() {
    return pluginManager;
  }

  public static BukkitScheduler getScheduler() {
    return scheduler;
  }
}
