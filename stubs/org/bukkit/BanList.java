// Stand-in for Bukkit's ban list: a ban is printed.
package org.bukkit;

public class BanList {
    public enum Type { NAME }

    /**
     * A null expiry throws here, while Bukkit takes null as a permanent ban.
     */
    public void addBan(String target, String reason, java.util.Date expires, String source) {
        System.out.println("Ban " + target + " until " + expires.toInstant() + " by " + source + ": " + reason);
    }
}
