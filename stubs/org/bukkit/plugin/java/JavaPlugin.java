// Stand-in for Bukkit's JavaPlugin; the config stays in memory.
package org.bukkit.plugin.java;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private final Map<String, Object> description = load("plugin.yml");
    private final Map<String, Command> commands = new HashMap<>();
    private final Config config = new Config();

    public static Map<String, Object> load(String resource) {
        return new Yaml().load(JavaPlugin.class.getResourceAsStream("/" + resource));
    }

    public void onEnable() {}
    public void onDisable() {}
    public Logger getLogger() { return Logger.getLogger((String) description.get("name")); }
    public Config getConfig() { return config; }
    public void saveDefaultConfig() { config.putAll(load("config.yml")); }
    /**
     * Prints the config as YAML, unlike Bukkit, which writes config.yml to disk.
     */
    public void saveConfig() { System.out.print(new Yaml().dumpAsMap(config)); }

    public Command getCommand(String name) {
        return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, Command::new) : null;
    }

    public static class Config extends HashMap<String, Object> {
        public void set(String path, Object value) { put(path, value); }
        public long getLong(String path, long def) { return ((Number) getOrDefault(path, def)).longValue(); }
        public String getString(String path, String def) { return (String) getOrDefault(path, def); }
    }
}
