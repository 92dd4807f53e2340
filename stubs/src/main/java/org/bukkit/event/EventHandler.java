// Stand-in for the Bukkit API, not the real code.
package org.bukkit.event;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
	EventPriority priority();

	boolean ignoreCancelled() default false;
}
