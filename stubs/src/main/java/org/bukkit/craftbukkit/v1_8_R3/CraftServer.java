// Stand-in for the server: loads plugins/*.jar, then on one thread ticks the scheduler and
// carries out the lines typed on its standard input.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class CraftServer {

  private final List<JavaPlugin> plugins = new ArrayList<>();
  private final Map<String, Command> commands = new HashMap<>();
  private final Map<String, CraftPlayer> players = new HashMap<>();

  public static void main(String[] args) throws Exception {
    CraftServer server = new CraftServer();
    for (File jar : new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"))) {
      server.loadPlugin(new URLClassLoader(new URL[] {jar.toURI().toURL()}), jar.getParentFile());
    }
    BlockingQueue<String> lines = new LinkedBlockingQueue<>();
    new Thread(() -> {
      Scanner in = new Scanner(System.in);
      while (in.hasNextLine()) {
        lines.add(in.nextLine());
      }
      lines.add("stop");
    }).start();
    while (true) {
      for (String line; (line = lines.poll()) != null; ) {
        if (!server.handle(line)) {
          System.exit(0);
        }
      }
      Bukkit.getScheduler().tick();
      Thread.sleep(50);
    }
  }

  public JavaPlugin loadPlugin(ClassLoader loader, File folder) throws Exception {
    Map<String, Object> description;
    try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
      description = new Yaml().load(in);
    }
    JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).newInstance();
    for (Object name : ((Map<?, ?>) description.getOrDefault("commands", new HashMap<>())).keySet()) {
      commands.put(name.toString(), new Command(name.toString()));
    }
    plugin.init(new File(folder, (String) description.get("name")), loader, commands);
    plugins.add(plugin);
    plugin.onEnable();
    return plugin;
  }

  /** Carries out one console line; false once the server stops. */
  public boolean handle(String line) {
    String[] words = line.split(" ");
    String rest = line.substring(words[0].length()).trim();
    CraftPlayer player = players.get(words[0]);
    PluginManager events = Bukkit.getPluginManager();
    try {
      if (line.equals("stop")) {
        plugins.forEach(JavaPlugin::onDisable);
        return false;
      } else if (words[0].equals("join")) {
        player = new CraftPlayer(words[1], Arrays.asList(words).subList(2, words.length));
        players.put(words[1], player);
        String message = events.callEvent(new PlayerJoinEvent(player, words[1] + " joined the game")).getJoinMessage();
        if (message != null) {
          System.out.println(message);
        }
      } else if (line.startsWith("/")) {
        dispatch(Bukkit.getConsoleSender(), line);
      } else if (player == null || !player.isOnline()) {
        System.out.println(words[0] + " is not online");
      } else if (rest.startsWith("/")) {
        if (!events.callEvent(new PlayerCommandPreprocessEvent(player, rest)).isCancelled()) {
          dispatch(player, rest);
        }
      } else if (rest.equals("move")) {
        Location from = player.getLocation();
        // A cancelled PlayerMoveEvent still moves the player to getTo() here; CraftBukkit sends
        // him back to getFrom() instead.
        player.teleport(events.callEvent(new PlayerMoveEvent(player, from, from.add(1, 0, 0))).getTo());
        System.out.println(words[0] + " at " + player.getLocation());
      } else if (rest.matches("interact|drop")) {
        PlayerEvent event = rest.equals("drop") ? new PlayerDropItemEvent(player) : new PlayerInteractEvent(player);
        System.out.println(words[0] + " " + rest + " cancelled: " + events.callEvent(event).isCancelled());
      } else {
        System.out.println("Unknown line");
      }
    } catch (Exception ex) {
      System.out.println("Error: " + ex);
    }
    return true;
  }

  private void dispatch(CommandSender sender, String message) {
    String[] words = message.substring(1).split(" ");
    Command command = commands.get(words[0].toLowerCase());
    if (command == null) {
      sender.sendMessage("Unknown command.");
    } else {
      // An executor never set makes this throw, which the catch in handle prints as an Error line;
      // Bukkit's PluginCommand falls back to its plugin's onCommand.
      command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
  }
}
