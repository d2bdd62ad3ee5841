// Stand-in for the server: tasks run on the server's tick, 20 a second.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

  private final List<Runnable> tasks = new ArrayList<>();
  private long ticks;

  public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
    long first = ticks + delay;
    // Tasks are never removed; Bukkit's cancelTask has no counterpart here.
    tasks.add(() -> {
      if (ticks >= first && (ticks - first) % period == 0) {
        task.run();
      }
    });
    return tasks.size();
  }

  public void tick() {
    for (Runnable task : new ArrayList<>(tasks)) {
      task.run();
    }
    ticks++;
  }
}
