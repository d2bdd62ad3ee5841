// Stand-in for the server.
package org.bukkit;

public enum Sound {
  CLICK, LEVEL_UP, NOTE_PLING
}
