// Stand-in for Bukkit's event handler mark, kept at run time.
package org.bukkit.event;

import java.lang.annotation.*;

/**
 * This stub has no priority or ignoreCancelled elements, unlike Bukkit's.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
