// Stand-in for the server: a configuration read by dotted paths, saved as YAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

  protected Map<?, ?> values = new HashMap<>();

  public Object get(String path) {
    Object value = values;
    for (String key : path.split("\\.")) {
      value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
    }
    return value;
  }

  public String getString(String path) {
    Object value = get(path);
    return value == null ? null : value.toString();
  }

  public int getInt(String path) {
    Object value = get(path);
    return value instanceof Number ? ((Number) value).intValue() : 0;
  }

  public List<String> getStringList(String path) {
    Object value = get(path);
    return value instanceof List ? (List<String>) value : new ArrayList<>();
  }

  /**
   * Unlike Bukkit, missing parent folders are not created first, so writing then fails.
   */
  public void save(File file) throws IOException {
    Files.write(file.toPath(), new Yaml().dump(values).getBytes("UTF-8"));
  }
}
