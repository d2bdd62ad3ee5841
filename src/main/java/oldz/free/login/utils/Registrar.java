/*
 * Wires the plugin together: it binds the loginstaff command to a new Comando, registers one
 * Eventos listener and prepares the config file. Main calls these steps in that order.
 */
package oldz.free.login.utils;

import oldz.free.login.Comando;
import oldz.free.login.Eventos;
import oldz.free.login.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.event.Listener;

public class Registrar {


    public static void setComando(String comando, CommandExecutor classe, Main pl){
        // Needs the command declared in plugin.yml, since getCommand returns null for an unknown
        // name.
        pl.getCommand(comando).setExecutor(classe);
    }

    public static void setEvento(Listener classe, Main pl){
        Bukkit.getPluginManager().registerEvents(classe, pl);
    }

    public static void registerComando(Main pl){
        setComando("loginstaff", new Comando(), pl);
    }

    public static void registerEvento(Main pl){
        setEvento(new Eventos(), pl);
    }

    public static void registerOthers(){
        FilesUtils.setupFileUtils();
    }

}
