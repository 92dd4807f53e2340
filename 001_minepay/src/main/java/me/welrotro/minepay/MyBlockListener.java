/*
 * Pays players from the economy for mining ores without Silk Touch, provided they hold the
 * minepay.reward permission. Rewards for six ore types are read from the config once, in the
 * constructor, into a static map. Iron and gold rewards are read on each break, and those breaks
 * also swap the ore drop for one ingot. MinePay.perms and plugin.econ must be set before any break
 * event reaches this listener.
 */
package me.welrotro.minepay;

import java.util.ArrayList;
import java.util.HashMap;

import net.milkbowl.vault.chat.Chat;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class MyBlockListener implements Listener {
	
public static Chat chat = null;	
public static MinePay plugin;
/**
 * Static, so it is shared by all instances; each new listener overwrites the entries from the
 * current config. A missing key yields 0 from getInt, so that ore pays 0.
 */
public static HashMap<Material, Integer> orelist = new HashMap<Material, Integer>();
ArrayList <Material> ingot = new ArrayList<Material>();
public MyBlockListener (MinePay instance) {
	plugin = instance;
	int diamond = plugin.getConfig().getInt("diamond");
	int coal = plugin.getConfig().getInt("coal");
	int emerald = plugin.getConfig().getInt("emerald");
	int redstone = plugin.getConfig().getInt("redstone");
	int lapis = plugin.getConfig().getInt("lapis");
	orelist.put(Material.COAL_ORE, coal);
	orelist.put(Material.DIAMOND_ORE, diamond);
	orelist.put(Material.REDSTONE_ORE, redstone);
	// The lit redstone ore state pays the same as the unlit one.
	orelist.put(Material.GLOWING_REDSTONE_ORE, redstone);
	orelist.put(Material.LAPIS_ORE, lapis);
	orelist.put(Material.EMERALD_ORE, emerald); 
	}

/**
 * HIGH runs after lower-priority listeners, and ignoreCancelled skips breaks they have already
 * cancelled.
 */
@EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true) 
public void onBlockBreak(BlockBreakEvent event) { 
	Material block = event.getBlock().getType();
    Player player = event.getPlayer();    
    if (MinePay.perms.has(player, "minepay.reward")) {
  
    	if (orelist.containsKey(block)) {
    		// For example, with diamond set to 5, breaking diamond ore deposits 5.
    		int Money = orelist.get(block);
    		 if (!player.getItemInHand().containsEnchantment(Enchantment.SILK_TOUCH)) 
    		 {
    			 plugin.econ.depositPlayer(player.getName(), Money);
    			 player.sendMessage("§bYou recieved §3" + Money + " §bfor mining §3" + block + "§b.");
    		}
    	}
    	 else if(block == Material.IRON_ORE) {
    		 if(MinePay.perms.has(player, "minepay.reward")) {
    			 int iron = plugin.getConfig().getInt("iron");
    			 if (!player.getItemInHand().containsEnchantment(Enchantment.SILK_TOUCH)) 
      		 {
    				 // Replace the normal ore drop with a smelted ingot
    				 player.getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.IRON_INGOT, 1));
    				 // Cancelling suppresses the normal ore drop but also keeps the block, so it
    				 // is cleared to air by hand.
    				 event.setCancelled(true);
    				 event.getBlock().setType(Material.AIR);
    				 plugin.econ.depositPlayer(player.getName(), iron);
    				 player.sendMessage("§bYou recieved §3" + iron + " §bfor mining §3" + block + "§b.");
    		 }
    		 }
    	}
    	 else if(block == Material.GOLD_ORE) {
    		 if(MinePay.perms.has(player, "minepay.reward")) {
    			 // Read on each break, so it reflects the current in-memory config rather than the
    			 // value at construction.
    			 int gold = plugin.getConfig().getInt("gold");
    			 if (!player.getItemInHand().containsEnchantment(Enchantment.SILK_TOUCH)) 
      		 {
    				 player.getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.GOLD_INGOT, 1));
    				 event.setCancelled(true);
    				 event.getBlock().setType(Material.AIR);
    				 plugin.econ.depositPlayer(player.getName(), gold);
    				 player.sendMessage("§bYou recieved §3" + gold + " §bfor mining §3" + block + "§b.");
      		 }
    		 }
    	}
    }
	}
}
