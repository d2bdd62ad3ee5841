// Stand-in for the server.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {

  public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
    // Bukkit also lowercases the code letter; here it keeps its case.
    return textToTranslate.replaceAll(Pattern.quote("" + altColorChar) + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
  }
}
