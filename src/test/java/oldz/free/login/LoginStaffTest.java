/*
 * Loads the plugin into one CraftServer and checks its behaviour by what it prints. digitar sends
 * console lines or scheduler ticks, then returns and clears everything printed since its last
 * call, and recebeu asserts fragments of that text. All tests share that server, its players, the
 * tick count and Main.instance, so they join players under distinct names.
 */
package oldz.free.login;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.Arrays;

import oldz.free.login.utils.FilesUtils;
import oldz.free.login.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.junit.*;

public class LoginStaffTest implements Listener {

    private static final String PREFIXO = "§8[§cLoginStaff§8] ";
    /**
     * Gets all of System.out once carregar redirects it; digitar empties it after each call.
     */
    private static final ByteArrayOutputStream saida = new ByteArrayOutputStream();
    private static final CraftServer servidor = new CraftServer();
    private static File arquivo;
    private static String inicio;

    @BeforeClass
    public static void carregar() throws Exception {
        // UTF-8 here and in digitar's toString keeps § intact; redirecting before loadPlugin
        // captures the start-up output in inicio.
        System.setOut(new PrintStream(saida, true, "UTF-8"));
        // The nanoTime suffix gives each run an empty folder, so the configuration is generated
        // anew, as habilitar expects.
        servidor.loadPlugin(LoginStaffTest.class.getClassLoader(), new File("target/plugins" + System.nanoTime()));
        arquivo = new File(Main.instance.getDataFolder(), "configuracao.yml");
        inicio = digitar();
    }

    // Digita as linhas no console do servidor, um numero passa esses ticks, e devolve o que foi impresso.
    private static String digitar(String... linhas) throws Exception {
        for (String linha : linhas) {
            // A digits-only line is a tick count, e.g. "600" calls tick() 600 times; such a line
            // is never sent to the server.
            if (linha.matches("\\d+")) {
                for (int i = Integer.parseInt(linha); i > 0; i--) {
                    Bukkit.getScheduler().tick();
                }
            } else {
                servidor.handle(linha);
            }
        }
        String texto = saida.toString("UTF-8");
        saida.reset();
        return texto;
    }

    private static void recebeu(String texto, String... trechos) {
        for (String trecho : trechos) {
            assertTrue(texto, texto.contains(trecho));
        }
    }

    @Test
    public void habilitar() throws Exception {
        recebeu(inicio, "O arquivo configuracao.yml nao existe. Um novo sera gerado.");
        Files.write(arquivo.toPath(), "# editado".getBytes(), StandardOpenOption.APPEND);
        // Restarting over the edited file must print nothing and keep the appended line, so an
        // existing file is not regenerated.
        Main.instance.onDisable();
        Main.instance.onEnable();
        assertEquals("", digitar());
        assertTrue(Files.readAllLines(arquivo.toPath()).contains("# editado"));
    }

    @Test
    public void entradaDoStaff() throws Exception {
        String texto = digitar("join Ana loginstaff.staff", "join Beto", "21");
        // CraftServer prints a join message unless it is set to null, so no join may be announced,
        // nor anything shown for Beto, who lacks loginstaff.staff.
        assertFalse(texto, texto.contains("joined") || texto.contains("Beto"));
        recebeu(texto, "Ana title: " + PREFIXO, "Ana subtitle: §cLogue-se em 30", "Ana sound: NOTE_PLING", "Ana subtitle: §cLogue-se em 29");
        // A separate CraftPlayer for Beto; the plugin must report him as already authenticated.
        Utils.setTempo(new CraftPlayer("Beto", Arrays.asList()));
        recebeu(digitar(), "O jogador Beto ja esta autenticado pelo LoginStaff.");
    }

    @Test
    public void expulsao() throws Exception {
        // 600 ticks are 30 seconds at 20 a second: Caio never logs in and must be kicked, Dora
        // logged in and must not be.
        String texto = digitar("join Caio loginstaff.staff", "join Dora loginstaff.staff", "Dora /loginstaff staff123", "600");
        recebeu(texto, "Caio kick: " + PREFIXO + "\n§cVocê demorou demais para se logar!");
        assertFalse(texto.contains("Dora kick"));
    }

    @Test
    public void comandoLoginstaff() throws Exception {
        recebeu(digitar("/loginstaff staff123"), "§cComando apenas para jogadores in-game.");
        recebeu(digitar("join Edu", "Edu /loginstaff staff123"), "Edu title: §cSem permissão", "CLICK");
        recebeu(digitar("join Fabi loginstaff.staff", "Fabi /loginstaff"), PREFIXO + "§cUtilize: /loginstaff <senha>", "CLICK");
        recebeu(digitar("Fabi /loginstaff errada"), "Fabi chat: §cSenha incorreta.", "CLICK");
        recebeu(digitar("Fabi /loginstaff staff123"), "LEVEL_UP", "Fabi title: §aLogado!", PREFIXO + "§aVocê logou com sucesso!");
        recebeu(digitar("Fabi /loginstaff staff123"), PREFIXO + "§cVocê já está logado.", "CLICK");
        // Twenty more ticks print nothing about Fabi, so logging in stopped his countdown.
        assertFalse(digitar("20").contains("Fabi"));
    }

    @Test
    public void bloqueiosAteLogar() throws Exception {
        // /LOGINSTAFF still reaches the command because dispatch lowercases its name; no "Unknown"
        // text may appear.
        String texto = digitar("join Gil loginstaff.staff", "Gil move", "Gil interact", "Gil drop", "Gil /spawn", "Gil /LOGINSTAFF errada");
        assertFalse(texto.contains("Unknown"));
        // "Gil at 0.0" means the blocked move left x at its start.
        recebeu(texto, PREFIXO + "§cUtilize: /loginstaff <senha>.", "Gil at 0.0", "interact cancelled: true", "drop cancelled: true",
                PREFIXO + "§cLogue-se para utilizar comandos.", "§cSenha incorreta.");
        recebeu(digitar("Gil /loginstaff staff123", "Gil move", "Gil interact", "Gil drop", "Gil /spawn"),
                "Gil at 1.0", "interact cancelled: false", "drop cancelled: false", "Gil chat: Unknown command.");
    }

    @EventHandler
    public void outroPlugin(PlayerDropItemEvent e) {
        System.out.println("outro plugin");
    }

    @Test
    public void desabilitar() throws Exception {
        // Registered under a new Main object, not Main.instance, and left registered for any test
        // run later.
        Bukkit.getPluginManager().registerEvents(this, new Main());
        digitar("join Mia loginstaff.staff");
        Main.instance.onDisable();
        String texto = digitar("Mia move", "Mia drop");
        Main.instance.onEnable();
        recebeu(texto, "Mia at 1.0", "drop cancelled: false", "outro plugin");
    }

    @Test
    public void salvarConfiguracao() {
        FilesUtils.getConfiguracao();
        // With the file deleted, saveConfiguracao must rewrite it so that each key read back
        // equals getConfiguracao's value.
        arquivo.delete();
        FilesUtils.saveConfiguracao();
        for (String chave : "permissao senha prefixo tempo mensagemKick telaSemPermissao telaLogin".split(" ")) {
            assertEquals(FilesUtils.getConfiguracao().getString(chave), YamlConfiguration.loadConfiguration(arquivo).getString(chave));
        }
    }
}
