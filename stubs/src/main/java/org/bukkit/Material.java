// Stand-in for the Bukkit API, not the real code.
package org.bukkit;

public enum Material {
	AIR, STONE, COAL_ORE, DIAMOND_ORE, REDSTONE_ORE, GLOWING_REDSTONE_ORE, LAPIS_ORE, EMERALD_ORE, QUARTZ_ORE, IRON_ORE, GOLD_ORE, IRON_INGOT, GOLD_INGOT
}
