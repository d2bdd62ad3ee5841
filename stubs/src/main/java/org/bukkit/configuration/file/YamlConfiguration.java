// Stand-in for the server.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

  public static YamlConfiguration loadConfiguration(File file) {
    YamlConfiguration config = new YamlConfiguration();
    try (Reader reader = Files.newBufferedReader(file.toPath())) {
      config.values = new Yaml().load(reader);
    } catch (Exception ex) {
      // A missing or unreadable file gives an empty configuration.
    }
    return config;
  }
}
