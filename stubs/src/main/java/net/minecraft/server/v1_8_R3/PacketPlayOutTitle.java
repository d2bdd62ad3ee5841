// Stand-in for the server.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutTitle {

  public enum EnumTitleAction {
    /**
     * Only two actions; the server's enum also has TIMES, CLEAR and RESET.
     */
    TITLE, SUBTITLE
  }

  final EnumTitleAction action;
  final IChatBaseComponent text;

  public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) {
    this.action = action;
    this.text = text;
  }
}
