/*
 * Drives the plugin through the stub server, mining blocks as Steve and checking balance, drops,
 * block type and the last chat message. Each test first calls start, which builds a new server
 * over a temporary plugins folder, loads the plugin from the test classpath and grants
 * minepay.reward. The new server registers a new Economy and onEnable reassigns the static
 * MinePay.econ, so each test's balance starts at zero. Prices are read from the loaded config, so
 * expectations follow whatever config.yml holds.
 */
package me.welrotro.minepay;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.bukkit.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MinePayTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private Server server;
	private final World world = new World();
	private final Player player = new Player("Steve", world);

	/**
	 * The player object lives for the whole test, so permissions and enchantments changed later
	 * carry into every following break.
	 */
	private void start() throws Exception {
		server = new Server(plugins.getRoot());
		server.load(getClass().getClassLoader());
		player.permissions.add("minepay.reward");
	}

	private BlockBreakEvent mine(Material block) throws Exception {
		return server.breakBlock(player, block, false);
	}

	/**
	 * Strips each section sign with the character after it; throws if no message was ever sent.
	 */
	private String told() {
		return player.messages.get(player.messages.size() - 1).replaceAll("\u00a7.", "");
	}

	@Test
	public void oresPayTheConfigPrice() throws Exception {
		start();
		int price = MyBlockListener.plugin.getConfig().getInt("diamond");
		mine(Material.DIAMOND_ORE);
		assertEquals(price, MinePay.econ.getBalance("Steve"), 0);
		assertEquals("You recieved " + price + " for mining DIAMOND_ORE.", told());
	}

	@Test
	public void ironAndGoldDropAnIngotInPlaceOfTheOre() throws Exception {
		start();
		// The balance is never reset between iterations, so paid accumulates the iron price and
		// then adds the gold price.
		int paid = 0;
		for (String metal : new String[] {"IRON", "GOLD"}) {
			// Cleared each pass so the map holds only this ore's ingot.
			world.drops.clear();
			BlockBreakEvent event = mine(Material.valueOf(metal + "_ORE"));
			// With the fixed block location this reads, for iron, {1 IRON_INGOT=10.0,64.0,-3.0}:
			// exactly one stack of one ingot.
			assertEquals("{1 " + metal + "_INGOT=" + event.getBlock().getLocation() + "}", world.drops.toString());
			assertTrue(event.isCancelled() && event.getBlock().getType() == Material.AIR);
			int price = MyBlockListener.plugin.getConfig().getInt(metal.toLowerCase());
			assertEquals(paid += price, MinePay.econ.getBalance("Steve"), 0);
			assertEquals("You recieved " + price + " for mining " + metal + "_ORE.", told());
		}
	}

	@Test
	public void nothingForOtherBlocksCancelledBreaksSilkTouchOrNoPermission() throws Exception {
		start();
		mine(Material.STONE);
		// Cancelled break; it, like every break below, must add nothing to the checks at the end.
		server.breakBlock(player, Material.DIAMOND_ORE, true);
		player.getItemInHand().enchantments.add(Enchantment.SILK_TOUCH);
		mine(Material.DIAMOND_ORE);
		// With silk touch the iron ore break is left uncancelled.
		assertFalse(mine(Material.IRON_ORE).isCancelled());
		player.getItemInHand().enchantments.clear();
		player.permissions.clear();
		mine(Material.DIAMOND_ORE);
		// One zero balance covers all five breaks: stone, cancelled, two with silk touch and one
		// without permission.
		assertEquals(0, MinePay.econ.getBalance("Steve"), 0);
		assertTrue(world.drops.isEmpty() && player.messages.isEmpty());
	}

	@Test
	public void pricesComeFromTheDataFolderConfig() throws Exception {
		// Written before start, so saveDefaultConfig finds the file and keeps it, leaving only
		// diamond and redstone priced.
		Files.write(new File(plugins.newFolder("MinePay"), "config.yml").toPath(), "diamond: 7\nredstone: 3\n".getBytes());
		start();
		mine(Material.DIAMOND_ORE);
		// Glowing redstone ore earns the redstone price, giving 7 + 3 = 10.
		mine(Material.GLOWING_REDSTONE_ORE);
		// Coal has no key here and getInt gives 0 for a missing key, so coal pays 0.
		mine(Material.COAL_ORE);
		assertEquals(10, MinePay.econ.getBalance("Steve"), 0);
		assertEquals("You recieved 0 for mining COAL_ORE.", told());
	}
}
