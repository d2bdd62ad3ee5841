// Stand-in for the server.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {

  public final PlayerConnection playerConnection;

  /**
   * The stub builds the connection from a name; the server assigns it after login.
   */
  public EntityPlayer(String name) {
    playerConnection = new PlayerConnection(name);
  }
}
