// Stand-in for the 1.8.8 server (see README): loads plugins/*.jar, ticks the scheduler and carries out
// the lines typed on its standard input.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class CraftServer {

    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, CraftPlayer> players = new HashMap<>();

    public static void main(String[] args) throws Exception {
        CraftServer server = new CraftServer();
        File folder = new File("plugins");
        File[] jars = folder.listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            server.loadPlugin(new URLClassLoader(new URL[] {jar.toURI().toURL()}), folder);
        }
        System.out.println("Done. Type: join NAME [PERMISSION...], NAME /command, NAME move|interact|drop, /command, stop");
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line; (line = in.readLine()) != null; ) {
                    lines.add(line);
                }
            } catch (Exception ignored) {
            }
            lines.add("stop");
        });
        reader.setDaemon(true);
        reader.start();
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

    /** Loads the plug-in whose plugin.yml the loader holds, with its data folder in folder, and enables it. */
    public JavaPlugin loadPlugin(ClassLoader loader, File folder) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
        Map<String, PluginCommand> declared = new HashMap<>();
        Object names = description.get("commands");
        for (Object name : names instanceof Map ? ((Map<?, ?>) names).keySet() : new ArrayList<>()) {
            declared.put(name.toString(), new PluginCommand(name.toString()));
        }
        commands.putAll(declared);
        plugin.init(new File(folder, (String) description.get("name")), loader, declared);
        plugins.add(plugin);
        plugin.onEnable();
        return plugin;
    }

    /** Carries out one console line; false once the server stops. */
    public boolean handle(String line) {
        String[] words = line.trim().split(" +");
        try {
            if (words[0].equals("stop")) {
                for (JavaPlugin plugin : plugins) {
                    plugin.onDisable();
                }
                return false;
            } else if (words[0].equals("join")) {
                CraftPlayer player = new CraftPlayer(words[1], Arrays.asList(words).subList(2, words.length));
                players.put(words[1], player);
                PlayerJoinEvent event = Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player, words[1] + " joined the game"));
                if (event.getJoinMessage() != null) {
                    System.out.println(event.getJoinMessage());
                }
            } else if (words[0].startsWith("/")) {
                dispatch(Bukkit.getConsoleSender(), line.trim());
            } else if (!players.containsKey(words[0]) || !players.get(words[0]).isOnline()) {
                System.out.println(words[0] + " is not online");
            } else {
                handlePlayer(players.get(words[0]), words[1], line.trim().substring(words[0].length()).trim());
            }
        } catch (Exception ex) {
            System.out.println("Error in '" + line + "': " + ex);
        }
        return true;
    }

    private void handlePlayer(CraftPlayer player, String action, String rest) {
        String name = player.getName();
        if (action.startsWith("/")) {
            PlayerCommandPreprocessEvent event = Bukkit.getPluginManager().callEvent(new PlayerCommandPreprocessEvent(player, rest));
            if (!event.isCancelled()) {
                dispatch(player, event.getMessage());
            }
        } else if (action.equals("move")) {
            Location from = player.getLocation();
            PlayerMoveEvent event = Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(player, from, new Location(from.getX() + 1, from.getY(), from.getZ())));
            player.teleport(event.getTo());
            System.out.println(name + " at " + event.getTo());
        } else if (action.equals("interact")) {
            System.out.println(name + " interact cancelled: " + Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player)).isCancelled());
        } else if (action.equals("drop")) {
            System.out.println(name + " drop cancelled: " + Bukkit.getPluginManager().callEvent(new PlayerDropItemEvent(player)).isCancelled());
        } else {
            System.out.println("Unknown action " + action);
        }
    }

    private void dispatch(CommandSender sender, String message) {
        String[] words = message.substring(1).split(" +");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
        } else {
            command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }
}
