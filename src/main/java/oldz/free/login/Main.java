/*
 * Plugin entry point. It stores itself in `instance` before registering, because FilesUtils and
 * Utils copy Main.instance into static fields when they first load.
 */
package oldz.free.login;

import oldz.free.login.utils.Registrar;

import org.bukkit.event.HandlerList;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public static JavaPlugin instance;

    @Override
    public void onEnable() {

        instance = this;
        Registrar.registerComando(this);
        Registrar.registerEvento(this);
        Registrar.registerOthers();

    }

    @Override
    public void onDisable() {

        // Removes this plugin's event listeners on shutdown.
        HandlerList.unregisterAll(this);

    }
}
