/*
 * Pays players money from the plugin's economy when they break ore blocks. The constructor loads
 * per-ore rewards from the plugin config into a static map, and the block-break handler looks up
 * the broken block's type there. Iron and gold are handled apart: their rewards are read from
 * config on each break, and the ore is swapped for a dropped ingot. Holding a Silk Touch item
 * skips any payout.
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
    /**
     * Set by the constructor, so an instance must be built before any break event reaches the
     * handler, which reads plugin.econ and the config through it.
     */
    public static MinePay plugin;
    /**
     * Static and shared by every instance; each constructor call overwrites the seven ore rewards. A
     * key missing from the config reads as 0, so that ore pays 0 but still sends the message.
     */
    public static HashMap<Material,Integer> orelist = new HashMap<Material,Integer>();
    ArrayList<Material> ingot = new ArrayList<Material>();

    public MyBlockListener(MinePay instance){
        plugin = instance;
        int diamond = plugin.getConfig().getInt("diamond");
        int coal = plugin.getConfig().getInt("coal");
        int emerald = plugin.getConfig().getInt("emerald");
        int redstone = plugin.getConfig().getInt("redstone");
        int lapis = plugin.getConfig().getInt("lapis");
        int quartz = plugin.getConfig().getInt("quartz");

        MyBlockListener.orelist.put(Material.COAL_ORE, coal);
        MyBlockListener.orelist.put(Material.DIAMOND_ORE, diamond);
        MyBlockListener.orelist.put(Material.REDSTONE_ORE, redstone);
        // Lit and unlit redstone ore share one reward, so breaking either pays the same.
        MyBlockListener.orelist.put(Material.GLOWING_REDSTONE_ORE, redstone);
        MyBlockListener.orelist.put(Material.LAPIS_ORE, lapis);
        MyBlockListener.orelist.put(Material.EMERALD_ORE, emerald);
        MyBlockListener.orelist.put(Material.QUARTZ_ORE, quartz);
    }


    /**
     * HIGH runs after LOW and NORMAL handlers, so cancellations made by those are seen by the
     * isCancelled check below.
     */
    @EventHandler(priority=EventPriority.HIGH)
    public void onBlockBreak(BlockBreakEvent event){
        final Material block = event.getBlock().getType();
        final Player player = event.getPlayer();

        if (!event.isCancelled() && player.hasPermission("minepay.reward")){
            if (orelist.containsKey(block)){
                // Every value was put from getInt, so none is null and unboxing cannot fail.
                int Money = orelist.get(block);

                // With Silk Touch the block still breaks normally; only the money and message are
                // withheld.
                if (!player.getItemInHand().containsEnchantment(Enchantment.SILK_TOUCH)) {

                    plugin.econ.depositPlayer(player.getName(), Money);
                    // The block prints as its Material enum name, so a diamond config of 50 reads
                    // as 50 for mining DIAMOND_ORE.
                    player.sendMessage("§3You recieved §b" + Money + " §3for mining §b" + block + "§3.");
                }
            }else if (block == Material.IRON_ORE){
                if (player.hasPermission("minepay.reward")){

                    // Read on every break instead of cached in orelist.
                    int iron = plugin.getConfig().getInt("iron");
                    if (!player.getItemInHand().containsEnchantment(Enchantment.SILK_TOUCH)){
                        // Drop an ingot in place of the ore and remove the block manually
                        player.getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.IRON_INGOT, 1));
                        // Cancelling stops the normal break and its ore drop, and setting AIR then
                        // clears the block, so the player ends with one ingot.
                        event.setCancelled(true);
                        event.getBlock().setType(Material.AIR);
                        plugin.econ.depositPlayer(player.getName(), iron);
                        player.sendMessage("§3You recieved §b" + iron + " §3for mining §b" + block + "§3.");

                    }

                }

            }else if (block == Material.GOLD_ORE){
                if (player.hasPermission("minepay.reward")){

                    int gold = plugin.getConfig().getInt("gold");
                    if (!player.getItemInHand().containsEnchantment(Enchantment.SILK_TOUCH)){
                        // Drop an ingot in place of the ore and remove the block manually
                        player.getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(Material.GOLD_INGOT, 1));
                        // Same cancel-and-clear order as iron, so one gold ingot replaces the ore
                        // drop.
                        event.setCancelled(true);
                        event.getBlock().setType(Material.AIR);

                        plugin.econ.depositPlayer(player.getName(), gold);
                        player.sendMessage("§3You recieved §b" + gold + " §3for mining §b" + block + "§3.");

                    }

                }
            }


        }
    }


}
