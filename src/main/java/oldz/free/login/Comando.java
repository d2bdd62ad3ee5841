/*
 * Handles /loginstaff for players who hold the configured permission and are still waiting in the
 * shared `jogador` list. Checks run in a fixed order: the sender must be a player, must have the
 * permission, must still be listed, and must pass an argument equal to the configured "senha". On
 * success the player leaves the list. That list is shared with Eventos, which adds players on join
 * and blocks their actions while they are listed, and with Utils, whose countdown kicks players
 * who are still listed.
 */
package oldz.free.login;

import java.util.ArrayList;

import oldz.free.login.utils.FilesUtils;
import oldz.free.login.utils.Mensagens;
import oldz.free.login.utils.Utils;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Comando implements CommandExecutor {


    // Jogadores com a permissão que ainda não se autenticaram.
    public static ArrayList<Player> jogador = new ArrayList<>();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String lb, String[] args) {

        if (!(sender instanceof Player)){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cComando apenas para jogadores in-game."));
            return true;
        }

        Player p = (Player) sender;

        // The permission is checked before the pending list, so a player without it always gets
        // the no-permission title, even when they type a correct password.
        if (!p.hasPermission(FilesUtils.getConfiguracao().getString("permissao"))){
            Utils.sendTitle(p,
                    FilesUtils.getConfiguracao().getString("telaSemPermissao.titulo").replaceAll("&", "§"),
                    FilesUtils.getConfiguracao().getString("telaSemPermissao.subtitulo").replaceAll("&", "§"));

            p.playSound(p.getLocation(), Sound.CLICK, 1.0F, 1.0F);
            return true;
        }

        // A permitted player who is not listed is treated as already logged in. This covers
        // players who were never added as well as those who already logged in.
        if (!jogador.contains(p)){
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', Mensagens.getPrefixo() + "&cVocê já está logado."));
            p.playSound(p.getLocation(), Sound.CLICK, 1.0F, 1.0F);
            return true;
        }

        if (cmd.getName().equalsIgnoreCase("loginstaff")){

            if (args.length == 0){
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', Mensagens.getPrefixo() + "&cUtilize: /loginstaff <senha>"));
                p.playSound(p.getLocation(), Sound.CLICK, 1.0F, 1.0F);
                return true;
            }

            String senha = args[0];

            // The comparison is exact and case-sensitive against the configured "senha"; only
            // args[0] is used, so any extra words are ignored.
            if (!senha.equals(FilesUtils.getConfiguracao().getString("senha"))){
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cSenha incorreta."));
                p.playSound(p.getLocation(), Sound.CLICK, 1.0F, 1.0F);
                return true;
            }

            if (senha.equals(FilesUtils.getConfiguracao().getString("senha")) && jogador.contains(p)){
                // Removing the entry lifts the blocks in Eventos and stops the countdown in Utils
                // from kicking this player.
                jogador.remove(p);
                p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);

                Utils.sendTitle(p,
                        FilesUtils.getConfiguracao().getString("telaLogin.titulo").replace('&', '§'),
                        FilesUtils.getConfiguracao().getString("telaLogin.subtitulo").replace('&', '§'));

                p.sendMessage(ChatColor.translateAlternateColorCodes('&',Mensagens.getPrefixo() + "&aVocê logou com sucesso!"));
                return true;
            }

        }

        // Returning false makes Bukkit show the command's usage text for any other command name
        // routed here.
        return false;
    }
}
