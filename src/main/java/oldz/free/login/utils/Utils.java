/*
 * Sends title and subtitle packets straight through the 1.8 R3 server connection and runs each
 * listed player's login countdown. setTempo schedules a repeating task that, while the player
 * stays in Comando.jogador, shows the seconds left each second and kicks the player when the count
 * reaches zero.
 */
package oldz.free.login.utils;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;

import oldz.free.login.Comando;
import oldz.free.login.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Utils {


    private static JavaPlugin plugin = Main.instance;
    /**
     * Captured at class load.
     */
    private static ConsoleCommandSender console = Bukkit.getConsoleSender();

    public static void sendTitle(Player p, String titulo, String subtitulo){

        // Each string is wrapped in a minimal JSON chat component {"text": ...} and parsed by the
        // server's serializer.
        PacketPlayOutTitle pacoteTitulo = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + titulo + "\"}"));
        PacketPlayOutTitle pacoteSubtitulo = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + subtitulo + "\"}"));

        ((CraftPlayer)p).getHandle().playerConnection.sendPacket(pacoteTitulo);
        ((CraftPlayer)p).getHandle().playerConnection.sendPacket(pacoteSubtitulo);

    }

    public static void setTempo(Player p){

        // Only listed players get a countdown, so callers must add the player to Comando.jogador
        // first.
        if (!Comando.jogador.contains(p)){
            console.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&oO jogador " + p.getName() + " ja esta autenticado pelo LoginStaff."));
            return;
        }

        // Contagem regressiva a cada segundo; ao chegar a zero o jogador é expulso.
        Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {

            // Read once when the task is created; each task keeps its own counter.
            int tempo = getMyConfig().getInt("tempo");

            @Override
            public void run() {

                // With tempo 3, the titles show 3, 2 and 1 at 0 s, 1 s and 2 s. The kick comes in
                // the same run as 1, right after tempo drops to 0. After a login both conditions
                // are false.
                if (tempo >= 0 && Comando.jogador.contains(p)){

                    Utils.sendTitle(p,
                            ChatColor.translateAlternateColorCodes('&', Mensagens.getPrefixo()),
                            ChatColor.translateAlternateColorCodes('&', "&cLogue-se em " + tempo));

                    p.playSound(p.getLocation(), Sound.NOTE_PLING, 1.0F , 1.0F);
                    tempo--;
                }

                if (tempo == 0 && Comando.jogador.contains(p)){
                    Mensagens.kickJogador(p);
                    // Moves tempo to -1 so neither branch runs again in later ticks.
                    tempo--;
                }
            }
        }, 0L, 20L);

    }

    public static FileConfiguration getMyConfig(){

        return FilesUtils.getConfiguracao();

    }

}
