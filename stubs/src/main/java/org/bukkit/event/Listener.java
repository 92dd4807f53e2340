// Stand-in for the Bukkit API, not the real code.
package org.bukkit.event;

public interface Listener {
}
