// Stand-in for the Minecraft server and its plugin manager; main is the README's console.
package org.bukkit;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static final List<Listener> LISTENERS = new ArrayList<>();

    public static Bukkit getPluginManager() { return new Bukkit(); }
    public static BanList getBanList(BanList.Type type) { return new BanList(); }
    public void registerEvents(Listener listener, JavaPlugin plugin) { LISTENERS.add(listener); }

    public static void main(String[] args) throws Exception {
        LISTENERS.clear();
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) JavaPlugin.load("plugin.yml").get("main")).getConstructor().newInstance();
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        String line;
        while (in.hasNextLine() && !(line = in.nextLine()).equals("stop")) {
            String[] words = line.replaceFirst("^\\S+: ", "").split(" +");
            CommandSender sender = line.contains(": ") ? new Player(line.split(":")[0]) : () -> "CONSOLE";
            if (words[0].equals("kill") && words.length > 1) {
                // Every @EventHandler method of every listener gets the death event, whatever its
                // parameter type, unlike Bukkit, which dispatches by event type.
                for (Listener listener : LISTENERS)
                    for (var method : listener.getClass().getMethods())
                        if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, new PlayerDeathEvent(new Player(words[1])));
            } else if (plugin.getCommand(words[0]) != null) {
                plugin.getCommand(words[0]).execute(sender, Arrays.copyOfRange(words, 1, words.length));
            }
        }
        plugin.onDisable();
    }
}
