// Stand-in for the server API (see README).
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);
}
