// Stand-in for the server: a chat text read from its JSON.
package net.minecraft.server.v1_8_R3;

import com.google.gson.*;

public interface IChatBaseComponent {

  String getText();

  class ChatSerializer {

    public static IChatBaseComponent a(String json) {
      String text = new Gson().fromJson(json, JsonObject.class).get("text").getAsString();
      return () -> text;
    }
  }
}
