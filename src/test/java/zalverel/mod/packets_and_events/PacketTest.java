/*
 * Tests the level button of the incubator GUI, whose click travels from the client to the server
 * as a packet. Before each test, grow builds the same incubator with water and lava in a server
 * world and a client world, opens its GUI for the server player, and moves a small crystal and a
 * fertilizer into it. It then runs 600 server ticks. The tests click the button in the client GUI
 * or send the packet directly, then check the server's levels, the incubator's slots and the
 * refusals for distance and for missing levels.
 */
package zalverel.mod.packets_and_events;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import zalverel.mod.LS_Main;
import zalverel.mod.TestGame;
import zalverel.mod.blocks.LS_Blocks;
import zalverel.mod.blocks.LS_IncubatorTileEntity;
import zalverel.mod.items.LS_Items;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class PacketTest
{
	@BeforeClass
	public static void load() throws Exception
	{
		TestGame.load();
	}

	/**
	 * JUnit makes a new test object for each test, so each test starts with fresh worlds.
	 */
	World sw = new World(false), cw = new World(true);
	EntityPlayerMP sp;
	LS_IncubatorTileEntity st;

	/**
	 * One incubator with water and lava beside it in each side's world, its GUI open; a small crystal and a
	 * fertilizer grow on the server for 600 ticks (cost 25 levels); both players have 30 levels.
	 */
	@Before
	public void grow()
	{
		for (World w : new World[] {sw, cw})
		{
			// The same blocks at the same spot in both worlds keep the client's GUI and the
			// server's tile entity at the same position.
			w.func_147449_b(3, 70, -2, LS_Blocks.block_Incubator);
			w.func_147449_b(2, 70, -2, Blocks.field_150355_j);
			w.func_147449_b(4, 70, -2, Blocks.field_150353_l);
		}
		sp = TestGame.serverPlayer(sw);
		sp.func_70107_b(3.5, 71, -0.5);
		sp.field_71068_ca = TestGame.clientPlayer(cw).field_71068_ca = 30;
		st = (LS_IncubatorTileEntity)sw.func_147438_o(3, 70, -2);
		// Right-clicking the block opens the incubator GUI for the server player.
		LS_Blocks.block_Incubator.func_149727_a(sw, 3, 70, -2, sp, 1, 0.5F, 1F, 0.5F);
		sp.field_71071_by.field_70462_a[0] = new ItemStack(LS_Items.ls_Crystal_Small, 1, 1);
		sp.field_71071_by.field_70462_a[1] = new ItemStack(LS_Items.ls_Fertilizer, 1, 2);
		// Shift-clicks (mode 1) container slots 34 and 35 to move the two stacks into the
		// incubator.
		sp.field_71070_bA.func_75144_a(34, 0, 1, sp);
		sp.field_71070_bA.func_75144_a(35, 0, 1, sp);
		for (int i = 0; i < 600; i++)
		{
			sw.func_72835_b();
			// Sends container changes each tick, as the server does during play.
			sp.field_71070_bA.func_75142_b();
		}
	}

	/** A frame and a screen tick of the client's GUI, then a click on its level button. */
	static void press()
	{
		GuiScreen gui = Minecraft.func_71410_x().field_71462_r;
		gui.func_73863_a(0, 0, 0F);
		gui.func_73876_c();
		// Left-clicks (button 0) at (231,101), the position of the level button.
		gui.func_73864_a(231, 101, 0);
	}

	@Test
	public void buttonMakesTheServersCrystalAndTakesTheServerPlayersLevels()
	{
		press();
		// The 25-level cost takes the server player from 30 down to 5.
		assertEquals(5, sp.field_71068_ca);
		ItemStack crystal = st.func_70301_a(0);
		assertEquals(2, crystal.func_77960_j());
		assertTrue(crystal.field_77990_d.func_74767_n("lsAttributeStrong"));
		assertEquals(2000 - 40, crystal.field_77990_d.func_74762_e("damageCurrent"));
		// The grown inputs are consumed once the crystal is made.
		assertNull(st.func_70301_a(1));
		assertNull(st.func_70301_a(4));
		// handled on arrival, nothing left over in the channel
		assertNull(NetworkRegistry.INSTANCE.getChannel(LS_Main.modid, Side.SERVER).readInbound());
	}

	@Test
	public void creativePlayerPaysNothingOnTheServer()
	{
		// Only the client player is set to creative, yet the server player also keeps all 30
		// levels.
		Minecraft.func_71410_x().field_71439_g.field_71075_bZ.field_75098_d = true;
		press();
		assertEquals(30, sp.field_71068_ca);
		assertFalse(st.func_70301_a(0).field_77990_d.func_74764_b("damageCurrent"));
	}

	@Test
	public void incubatorMoreThanEightBlocksAwayOrAPlayerShortOfLevelsIsRefused()
	{
		// 24 levels are fewer than the 25 needed.
		sp.field_71068_ca = 24;
		// Sends straight to the server, skipping the GUI.
		LS_Main.ls_PacketPipeline.sendToServer(new LS_Packet(false, 3, 70, -2));
		assertNull(st.func_70301_a(0));
		assertEquals(24, sp.field_71068_ca);
		sp.field_71068_ca = 30;
		// The block's centre is at (3.5, 70.5, -1.5), so z = 6.6 puts the player 8.1 away and is
		// refused, while 6.5 is exactly 8.0 and is allowed.
		sp.func_70107_b(3.5, 70.5, 6.6);
		LS_Main.ls_PacketPipeline.sendToServer(new LS_Packet(false, 3, 70, -2));
		assertNull(st.func_70301_a(0));
		assertNotNull(st.func_70301_a(1));
		assertEquals(30, sp.field_71068_ca);
		sp.func_70107_b(3.5, 70.5, 6.5);
		LS_Main.ls_PacketPipeline.sendToServer(new LS_Packet(false, 3, 70, -2));
		assertNotNull(st.func_70301_a(0));
	}
}
