/*
 * Reads configuracao.yml from the plugin data folder and copies the bundled default on first run.
 * The parsed config is cached in a static field, so later calls to getConfiguracao return the same
 * object.
 */
package oldz.free.login.utils;

import java.io.File;

import oldz.free.login.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class FilesUtils {

    private static File file = null;
    private static FileConfiguration cfile = null;

    /**
     * Copied once at class load, so Main.instance must already be set by then.
     */
    private static JavaPlugin plugin = Main.instance;

    public static void setupFileUtils(){

        File ofile = new File(plugin.getDataFolder(), "configuracao.yml");

        if (!ofile.exists()){
            plugin.saveResource("configuracao.yml", false); // Cria o arquivo, o false especifica se devo resubstituir o arquivo caso ele exista.
            // The console notice is printed only when the file was missing and has just been
            // created.
            Mensagens.sendMensagemFile();
        }

    }

    public static FileConfiguration getConfiguracao(){

        if (cfile == null){

            file = new File(plugin.getDataFolder(), "configuracao.yml");

            // Parsed only on the first call; later edits to the file on disk are not reread by
            // this method.
            cfile = YamlConfiguration.loadConfiguration(file);
        }

        return cfile;
    }

    public static void saveConfiguracao(){

        try{
            getConfiguracao().save(file);
        }catch (Exception ignored){}

    }
}
