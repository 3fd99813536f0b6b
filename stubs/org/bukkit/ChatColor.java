// Stand-in for Bukkit's chat colours.
package org.bukkit;

public class ChatColor {
    /**
     * In Bukkit ChatColor is an enum; here RED is a String.
     */
    public static final String RED = "\u00a7c";

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return text.replaceAll("(?i)\\Q" + altColorChar + "\\E(?=[0-9a-fk-or])", "\u00a7");
    }
}
