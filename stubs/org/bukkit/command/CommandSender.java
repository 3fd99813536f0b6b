// Stand-in for Bukkit's command sender: the console holds every permission, a player none.
package org.bukkit.command;

public interface CommandSender {
    String getName();

    default boolean hasPermission(String permission) { return !(this instanceof org.bukkit.entity.Player); }
    default void sendMessage(String message) { System.out.println("To " + getName() + ": " + message); }
}
