// Stand-in for the Bukkit API, not the real code.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

/**
 * Bukkit's ItemStack overrides equals and hashCode; this one compares by identity.
 */
public class ItemStack {
	private final Material type;
	private final int amount;
	public final Set<Enchantment> enchantments = new HashSet<>();

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public boolean containsEnchantment(Enchantment enchantment) {
		return enchantments.contains(enchantment);
	}

	public String toString() {
		return amount + " " + type;
	}
}
