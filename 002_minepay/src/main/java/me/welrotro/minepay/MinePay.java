/*
 * At enable, copies the default config, stores the Economy provider in a static field, then
 * registers a MyBlockListener built with this plugin.
 */
package me.welrotro.minepay;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.plugin.java.JavaPlugin;

public class MinePay extends JavaPlugin {

    public static Economy econ = null;

    @Override
    public void onEnable(){
        saveDefaultConfig();
        econ = getServer().getServicesManager().load(Economy.class);
        getServer().getPluginManager().registerEvents(new MyBlockListener(this), this);
    }
}
