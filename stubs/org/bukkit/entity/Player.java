// Stand-in for Bukkit's player: a kick is printed.
package org.bukkit.entity;

public record Player(String getName) implements org.bukkit.command.CommandSender {
    public void kickPlayer(String message) { System.out.println("Kick " + getName + ": " + message); }
}
