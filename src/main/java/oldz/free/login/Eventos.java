/*
 * Restricts permitted players until they log in. On join, players with the configured permission
 * are added to Comando.jogador and their countdown starts through Utils.setTempo. While they are
 * listed, their movement is reverted, interactions and item drops are cancelled, and every command
 * except /loginstaff is blocked. Join messages are hidden for every player.
 */
package oldz.free.login;

import oldz.free.login.utils.FilesUtils;
import oldz.free.login.utils.Mensagens;
import oldz.free.login.utils.Utils;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class Eventos implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent e){

        e.setJoinMessage(null);

        // The contains check stops a second entry and a second countdown for a player who is
        // already listed.
        if (e.getPlayer().hasPermission(FilesUtils.getConfiguracao().getString("permissao")) && !Comando.jogador.contains(e.getPlayer())){
            Comando.jogador.add(e.getPlayer());
            // Must come after the add, because setTempo returns early for players who are not
            // listed.
            Utils.setTempo(e.getPlayer());
        }

    }

    @EventHandler
    public void onMove(PlayerMoveEvent e){
        if (Comando.jogador.contains(e.getPlayer())){
            e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', Mensagens.getPrefixo() + "&cUtilize: /loginstaff <senha>."));
            // Snapping back to the start position cancels the step, and the hint is sent on every
            // move attempt.
            e.setTo(e.getFrom());
        }
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent e){
        if (Comando.jogador.contains(e.getPlayer())){
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void onDrop(PlayerDropItemEvent e){
        if (Comando.jogador.contains(e.getPlayer())){
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void command(PlayerCommandPreprocessEvent e){

        if (Comando.jogador.contains(e.getPlayer())){


            // The limit of 2 keeps only the label, e.g. "/loginstaff abc 1" gives "/loginstaff".
            // The test ignores case, so "/LOGINSTAFF" also passes.
            String rotulo = e.getMessage().split(" ", 2)[0];

            if (!rotulo.equalsIgnoreCase("/loginstaff")){
                e.setCancelled(true);
                e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', Mensagens.getPrefixo() + "&cLogue-se para utilizar comandos."));
                return;
            }

            // The command is left to go through so Comando can handle the login.
            e.setCancelled(false);

        }
    }
}
