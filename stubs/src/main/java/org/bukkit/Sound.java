// Stand-in for the server API (see README): the sounds LoginStaff plays.
package org.bukkit;

public enum Sound {
    CLICK, LEVEL_UP, NOTE_PLING
}
