// Stand-in for the Bukkit API, not the real code.
package org.bukkit.enchantments;

public enum Enchantment {
	SILK_TOUCH
}
