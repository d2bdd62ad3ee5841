// Stand-in for the server's own classes (see README): a chat text read from its JSON.
package net.minecraft.server.v1_8_R3;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public interface IChatBaseComponent {

    String getText();

    class ChatSerializer {

        /** Bad JSON throws. */
        public static IChatBaseComponent a(String json) {
            String text = new Gson().fromJson(json, JsonObject.class).get("text").getAsString();
            return () -> text;
        }
    }
}
