// Stand-in for the Minecraft server with Vault and an economy, not the real code.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;
import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();
	private final File pluginsFolder;

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		// Bukkit's server registers no Economy or Permission itself; those come from other
		// plugins, and load gives null without them.
		servicesManager.register(Economy.class, new Economy());
		servicesManager.register(Permission.class, new Permission());
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public void load(ClassLoader loader) throws Exception {
		Map<String, String> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main")).newInstance();
		plugin.init(this, new File(pluginsFolder, description.get("name")));
		plugin.onEnable();
	}

	/**
	 * Not a Bukkit method: each call builds a new block at the fixed location 10, 64, -3 and
	 * dispatches directly to listeners.
	 */
	public BlockBreakEvent breakBlock(Player player, Material type, boolean cancelled) throws Exception {
		BlockBreakEvent event = new BlockBreakEvent(new Block(type, new Location(10, 64, -3)), player);
		event.setCancelled(cancelled);
		pluginManager.callEvent(event);
		return event;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			Player player = new Player("Steve", new World());
			if (!line.contains("noperm")) {
				player.permissions.add("minepay.reward");
			}
			if (line.contains("silk")) {
				player.getItemInHand().enchantments.add(Enchantment.SILK_TOUCH);
			}
			BlockBreakEvent event = server.breakBlock(player, Material.valueOf(line.trim().split(" ")[0]), line.contains("cancelled"));
			System.out.println(("messages: " + player.messages + ", dropped: " + player.getWorld().drops + ", block after: "
					+ event.getBlock().getType() + ", balance: " + server.servicesManager.load(Economy.class).getBalance("Steve"))
					.replaceAll("\u00a7.", ""));
		}
	}
}
