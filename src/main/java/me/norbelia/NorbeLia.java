/*
 * Bans a player by name for a set number of minutes each time they die, and kicks them with a
 * coloured message. The ban length is read from the config when the plugin enables, then used by
 * the death handler. The admin command can change it while the server runs and also saves it back
 * to the config. A length of zero turns death bans off.
 */
package me.norbelia;

import java.time.Duration;
import java.time.Instant;
import java.util.Date;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class NorbeLia extends JavaPlugin implements Listener, CommandExecutor {

    /**
     * Ban length in minutes, shared by the death handler and the command.
     */
    private long deathBanMinutes;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        // Falls back to 30 minutes when the key is absent from the config.
        deathBanMinutes = getConfig().getLong("death-ban-minutes", 30);
        Bukkit.getPluginManager().registerEvents(this, this);

        // getCommand returns null when plugin.yml does not declare the command, so the executor is
        // only set when it exists.
        if (getCommand("harddeathban") != null) {
            getCommand("harddeathban").setExecutor(this);
        }

        getLogger().info("NorbeLia has been enabled!");
        getLogger().info("Death ban duration: " + deathBanMinutes + " minutes");
    }

    @Override
    public void onDisable() {
        getLogger().info("NorbeLia has been disabled.");
    }

    @EventHandler
    public void onPlayerDeath(final PlayerDeathEvent event) {
        Player player = event.getEntity();

        // Zero or a negative value skips the ban, so the player simply respawns.
        if (deathBanMinutes <= 0) return;

        // A death at 12:00 with 30 minutes gives a ban that expires at 12:30.
        Instant banUntil = Instant.now().plus(Duration.ofMinutes(deathBanMinutes));
        Date expiration = Date.from(banUntil);

        // The same translated text serves as both the ban reason and the kick screen.
        String message = getConfig().getString("death-ban-message", "&cYou died! &7You have been banned for &e{minutes} minutes&7.")
                .replace("{minutes}", String.valueOf(deathBanMinutes));
        message = ChatColor.translateAlternateColorCodes('&', message);

        Bukkit.getBanList(BanList.Type.NAME).addBan(player.getName(), message, expiration, "NorbeLia");
        player.kickPlayer(message);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!command.getName().equalsIgnoreCase("harddeathban")) {
            // Returning false makes Bukkit show the command's usage text.
            return false;
        }

        if (!sender.hasPermission("norbelia.admin")) {
            sender.sendMessage(ChatColor.RED + "You do not have permission to use this command.");
            return true;
        }

        if (args.length != 1) {
            sender.sendMessage(ChatColor.RED + "Usage: /harddeathban <minutes>");
            return true;
        }

        long minutes;
        try {
            minutes = Long.parseLong(args[0]);
        } catch (NumberFormatException e) {
            sender.sendMessage(ChatColor.RED + "Please enter a valid number of minutes.");
            return true;
        }

        // Zero is accepted here, which disables death bans.
        if (minutes < 0) {
            sender.sendMessage(ChatColor.RED + "The time cannot be negative.");
            return true;
        }

        // The field is updated so the next death uses the new length at once, and saving the
        // config keeps that length after a restart.
        this.deathBanMinutes = minutes;
        getConfig().set("death-ban-minutes", minutes);
        saveConfig();

        String message = getConfig().getString("set-message", "&aDeath ban duration set to &e{minutes} minutes&a.")
                .replace("{minutes}", String.valueOf(minutes));
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
        getLogger().info(sender.getName() + " set the death ban duration to " + minutes + " minutes.");

        return true;
    }
}
