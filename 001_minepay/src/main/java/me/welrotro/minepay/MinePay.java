/*
 * At enable, copies the default config, takes the Economy and Permission providers from the
 * services manager into static fields, then registers a MyBlockListener built with this plugin.
 */
package me.welrotro.minepay;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.plugin.java.JavaPlugin;

public class MinePay extends JavaPlugin {

/**
 * Both fields stay null until onEnable runs.
 */
public static Economy econ = null;
public static Permission perms = null;

public void onEnable() {
	saveDefaultConfig();
	econ = getServer().getServicesManager().load(Economy.class);
	perms = getServer().getServicesManager().load(Permission.class);
	getServer().getPluginManager().registerEvents(new MyBlockListener(this), this);
	}
}
