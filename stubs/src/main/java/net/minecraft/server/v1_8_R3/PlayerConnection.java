// Stand-in for the server: a title sent to a player is printed behind his name.
package net.minecraft.server.v1_8_R3;

public class PlayerConnection {

  private final String name;

  public PlayerConnection(String name) {
    this.name = name;
  }

  public void sendPacket(PacketPlayOutTitle packet) {
    System.out.println(name + " " + packet.action.name().toLowerCase() + ": " + packet.text.getText());
  }
}
