// Stand-in for Vault, not the real code.
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

public class Economy {
	private final Map<String, Double> balances = new HashMap<>();

	/**
	 * Unlike Vault's, returns no EconomyResponse.
	 */
	public void depositPlayer(String playerName, double amount) {
		balances.put(playerName, getBalance(playerName) + amount);
	}

	public double getBalance(String playerName) {
		return balances.getOrDefault(playerName, 0.0);
	}
}
