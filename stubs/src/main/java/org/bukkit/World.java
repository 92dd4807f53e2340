// Stand-in for the Bukkit API, not the real code.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.inventory.ItemStack;

public class World {
	public final Map<ItemStack, Location> drops = new HashMap<>();

	public void dropItemNaturally(Location location, ItemStack item) {
		drops.put(item, location);
	}
}
