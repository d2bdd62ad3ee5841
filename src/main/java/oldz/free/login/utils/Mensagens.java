/*
 * Gives the console notice, the chat prefix and the kick text, all built from the configuration.
 */
package oldz.free.login.utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Mensagens {

    public static void sendMensagemFile(){

        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&cO arquivo configuracao.yml nao existe. Um novo sera gerado."));

    }

    public static String getPrefixo(){

        // Bukkit's getString returns null for a missing key, and callers join this value straight
        // into their text.
        return FilesUtils.getConfiguracao().getString("prefixo");

    }

    public static void kickJogador(Player p){

        // One kick, its entries joined line by line; {prefixo} and {nl} are replaced, & is colour.
        String mensagem = String.join("\n", FilesUtils.getConfiguracao().getStringList("mensagemKick"));
        // {prefixo} is replaced before & is converted, so colour codes written inside the prefix
        // also become §.
        p.kickPlayer(mensagem.replace("{prefixo}", getPrefixo()).replace("{nl}", "\n").replaceAll("&", "§"));

    }
}
