// Stand-in for the server: the console prints on the server's output.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {

  public void sendMessage(String message) {
    System.out.println(message);
  }
}
