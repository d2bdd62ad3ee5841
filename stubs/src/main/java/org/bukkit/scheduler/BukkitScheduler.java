// Stand-in for the server API (see README): tasks run on the server's tick, 20 a second.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    private static class Task {
        final Runnable runnable;
        final long period;
        long wait;

        Task(Runnable runnable, long delay, long period) {
            this.runnable = runnable;
            this.wait = delay;
            this.period = period;
        }
    }

    private final List<Task> tasks = new ArrayList<>();

    /** Runs the task first after delay ticks, then every period ticks. */
    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        tasks.add(new Task(task, delay, period));
        return tasks.size();
    }

    /** One tick of the server. */
    public void tick() {
        for (Task task : new ArrayList<>(tasks)) {
            if (task.wait-- <= 0) {
                task.wait = task.period - 1;
                task.runnable.run();
            }
        }
    }
}
