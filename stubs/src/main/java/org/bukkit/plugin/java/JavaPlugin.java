// Stand-in for the server: a plug-in as its server loads it.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.Map;

import org.bukkit.command.Command;

public abstract class JavaPlugin {

  private File dataFolder;
  private ClassLoader classLoader;
  private Map<String, Command> commands;

  public final void init(File dataFolder, ClassLoader classLoader, Map<String, Command> commands) {
    this.dataFolder = dataFolder;
    this.classLoader = classLoader;
    this.commands = commands;
  }

  public void onEnable() {
  }

  public void onDisable() {
  }

  public File getDataFolder() {
    return dataFolder;
  }

  public Command getCommand(String name) {
    // Finds any plugin's command; Bukkit's returns only this plugin's.
    return commands.get(name);
  }

  public void saveResource(String resourcePath, boolean replace) {
    File out = new File(dataFolder, resourcePath);
    out.getParentFile().mkdirs();
    try (InputStream in = classLoader.getResourceAsStream(resourcePath)) {
      // Keeps an existing file without Bukkit's warning.
      if (replace || !out.exists()) {
        Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
      }
    } catch (IOException ex) {
      throw new UncheckedIOException(ex);
    }
  }
}
