/*
 * Exercises the incubator's container and screen with two worlds side by side. Each test builds
 * the same incubator, with water and lava beside it, in sw and in cw, then opens it from the
 * server player. Tests act through the server container's clicks and read the client tile entity
 * ct, which changes once grow has pushed the container's updates. The screen is checked through
 * the draw calls that GL11 records as texture, rect and string entries with coordinates and
 * colours. press clicks the screen's level button, and draw renders a frame and then a screen
 * tick.
 */
package zalverel.mod.blocks;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

import zalverel.mod.TestGame;
import zalverel.mod.items.LS_Items;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class IncubatorGuiTest
{
	@BeforeClass
	public static void load() throws Exception
	{
		TestGame.load();
	}

	/**
	 * sw is made with false and cw with true; the tests use sw as the server world and cw as the
	 * client world.
	 */
	World sw = new World(false), cw = new World(true);
	EntityPlayerMP sp;
	EntityPlayer cp;
	ItemStack[] inv;
	LS_IncubatorTileEntity st, ct;
	LS_IncubatorContainer sc;
	LS_IncubatorGui gui;

	/** One incubator with water and lava beside it in each side's world, opened by a right-click on its top. */
	@Before
	public void open()
	{
		for (World w : new World[] {sw, cw})
		{
			w.func_147449_b(0, 64, 0, LS_Blocks.block_Incubator);
			w.func_147449_b(-1, 64, 0, Blocks.field_150355_j);
			w.func_147449_b(1, 64, 0, Blocks.field_150353_l);
		}
		sp = TestGame.serverPlayer(sw);
		sp.func_70107_b(0.5, 65, 1.5);
		cp = TestGame.clientPlayer(cw);
		inv = sp.field_71071_by.field_70462_a;
		st = (LS_IncubatorTileEntity)sw.func_147438_o(0, 64, 0);
		ct = (LS_IncubatorTileEntity)cw.func_147438_o(0, 64, 0);
		// A click on face 1 at hit point 0.5,1,0.5, from a player standing at 0.5,65,1.5.
		// Afterwards the server player holds the incubator container and the client screen is the
		// incubator GUI, and both are read just below.
		LS_Blocks.block_Incubator.func_149727_a(sw, 0, 64, 0, sp, 1, 0.5F, 1F, 0.5F);
		sc = (LS_IncubatorContainer)sp.field_71070_bA;
		gui = (LS_IncubatorGui)Minecraft.func_71410_x().field_71462_r;
	}

	static ItemStack small(int n, int colour)
	{
		return new ItemStack(LS_Items.ls_Crystal_Small, n, colour);
	}

	static ItemStack fert(int n, int kind)
	{
		return new ItemStack(LS_Items.ls_Fertilizer, n, kind);
	}

	void click(int slot, int button, int mode)
	{
		sc.func_75144_a(slot, button, mode, sp);
	}

	/** Shift-clicks the stack put in the given hotbar slot. */
	void shift(int hotbar, ItemStack stack)
	{
		inv[hotbar] = stack;
		// Hotbar slot h is container slot 34 + h, because the incubator's 7 slots and the 27 main
		// inventory slots come first; hotbar 0 is slot 34.
		click(34 + hotbar, 0, 1);
	}

	/** Server ticks, each followed by the container's update to the client. */
	void grow(int ticks)
	{
		for (int i = 0; i < ticks; i++)
		{
			sw.func_72835_b();
			// ct only shows what the container has sent, so each server tick is followed by a
			// send.
			sc.func_75142_b();
		}
	}

	static String slots(LS_IncubatorTileEntity t)
	{
		String s = "";
		// Slots 0 to 6. The expectations put the grown crystal in 0, small crystals in 1 to 3 and
		// fertilizers in 4 to 6.
		for (int i = 0; i < 7; i++) s += t.func_70301_a(i) + " ";
		return s;
	}

	/** A frame, then a screen tick. */
	List<String> draw()
	{
		GL11.drawn.clear();
		// GL11.drawn is shared and cleared on each call, so a copy is returned to survive the next
		// draw.
		gui.func_73863_a(0, 0, 0F);
		gui.func_73876_c();
		return new ArrayList<String>(GL11.drawn);
	}

	/** Clicks the level button (the GUI's corner is at 125,33). */
	void press()
	{
		// 231,101 is 106,68 from the corner, inside the 10 by 10 rect drawn at 230,100 when the
		// button shows.
		gui.func_73864_a(231, 101, 0);
	}

	@Test
	public void shiftClickMovesOneSmallCrystalAndItsFertilizerInAndOut()
	{
		shift(0, small(5, 1));
		shift(1, fert(5, 2));
		// Each shift-click moves a single item, so both hotbar stacks drop from 5 to 3. The two
		// small crystals land in slots 1 and 2, and their fertilizers in 4 and 5.
		click(34, 0, 1);
		click(35, 0, 1);
		assertEquals("null 1xitem.ls_crystal_small@1 1xitem.ls_crystal_small@1 null 1xitem.ls_fertilizer@2 1xitem.ls_fertilizer@2 null ", slots(st));
		assertEquals(3, inv[0].field_77994_a);
		assertEquals(3, inv[1].field_77994_a);
		// Taking out the small crystal in slot 1 also returns the fertilizer in slot 4. Both
		// hotbar stacks go back to 4, while the pair in slots 2 and 5 stays.
		click(1, 0, 1);
		assertEquals("null null 1xitem.ls_crystal_small@1 null null 1xitem.ls_fertilizer@2 null ", slots(st));
		assertEquals(4, inv[0].field_77994_a);
		assertEquals(4, inv[1].field_77994_a);
	}

	@Test
	public void clicksSwapsAndDragsRefuseWhatTheSlotRulesRefuse()
	{
		InventoryPlayer p = sp.field_71071_by;
		p.func_70437_b(fert(3, 1));
		// Slot 1 is still empty, so slot 4 refuses the fertilizer and the player keeps holding all
		// 3.
		click(4, 0, 0);
		assertNull(st.func_70301_a(4));
		assertEquals(3, p.func_70445_o().field_77994_a);
		p.func_70437_b(small(3, 0));
		// Three held small crystals go in one at a time, so 2 stay held.
		click(1, 0, 0);
		assertEquals(2, p.func_70445_o().field_77994_a);
		// a hotbar swap puts one in and leaves the rest on the hotbar
		inv[0] = small(5, 1);
		click(2, 0, 2);
		assertEquals(4, inv[0].field_77994_a);
		inv[1] = fert(5, 2);
		// Slot 0 refuses the fertilizer in a hotbar swap, so hotbar slot 1 keeps all 5.
		click(0, 1, 2);
		assertEquals(5, inv[1].field_77994_a);
		// right-drag over slot 5 (beside a small crystal), slot 6 (not) and a player slot
		p.func_70437_b(fert(3, 1));
		// The drag starts and ends with the -999 clicks and covers slots 5, 6 and 7. Slot 5 sits
		// beside the small crystal in slot 2 and gets one fertilizer. Slot 6 sits beside the empty
		// slot 3 and gets none. Container slot 7 is the first main inventory slot, inv[9], and
		// gets one. That leaves 1 held.
		for (int[] c : new int[][] {{-999, 1}, {5, 5}, {6, 5}, {7, 5}, {-999, 9}}) click(c[0], c[1], 5);
		assertEquals("null 1xitem.ls_crystal_small@0 1xitem.ls_crystal_small@1 null null 1xitem.ls_fertilizer@1 null ", slots(st));
		assertEquals("1xitem.ls_fertilizer@1", inv[9] + "");
		assertEquals(1, p.func_70445_o().field_77994_a);
	}

	@Test
	public void progressValuesAndSlotsReachTheClientWhenTheyChange()
	{
		shift(0, small(1, 1));
		grow(600);
		// One damage-1 small crystal, after 600 ticks, shows on the client as 600 of 30000 work
		// with a cost of 25 levels.
		assertArrayEquals(new int[] {600, 30000, 25}, new int[] {ct.workTime, ct.totalWorkTime, ct.xpCost});
		click(1, 0, 1);
		grow(1);
		// With the crystal taken out, the client reads 0 work, a total of 1 rather than 0, and no
		// cost.
		assertArrayEquals(new int[] {0, 1, 0}, new int[] {ct.workTime, ct.totalWorkTime, ct.xpCost});
		// a worn crystal's healing reaches the client's slot, which already holds it
		ItemStack crystal = new ItemStack(LS_Items.ls_Crystal, 1, 3);
		crystal.field_77990_d = new NBTTagCompound();
		crystal.field_77990_d.func_74768_a("damageMaximum", 1000);
		crystal.field_77990_d.func_74768_a("damageCurrent", 100);
		st.func_70299_a(0, crystal);
		grow(15);
		// 100 wear becomes 99 after 15 ticks, and the change reaches a client slot that already
		// held the same crystal.
		assertEquals(99, ct.func_70301_a(0).field_77990_d.func_74762_e("damageCurrent"));
		// so does a crystal the server finishes while the client still shows the small crystals
		st.func_70299_a(0, null);
		shift(0, small(1, 2));
		grow(1);
		// makeCrystal(true) finishes the crystal on the server. The client's slots, which still
		// showed the small crystal, become the crystal in slot 0 and six empty slots.
		st.makeCrystal(true);
		grow(1);
		assertEquals("1xitem.ls_crystal@4 null null null null null null ", slots(ct));
	}

	@Test
	public void guiDrawsProgressAndCostAndItsButtonFinishesTheCrystal()
	{
		shift(0, small(1, 1));
		shift(1, fert(1, 2));
		grow(3000);
		cp.field_71068_ca = 22;
		List<String> d = draw();
		assertEquals("texture zalverel:textures/blocks/ls_incubator_gui.png", d.get(1));
		// 58 * 3000 / 30000 = 5 pixels high, filled from the bottom
		assertTrue(d.get(3), d.get(3).matches("rect 219,104 17[67],10 6,5"));
		// 22 levels against a 23-level cost: the cost is drawn in colour 16729156, and the next
		// frame has no button rect.
		assertTrue(d.contains("string 23 Lvls 118,68 16729156"));
		assertFalse(draw().contains("rect 230,100 176,0 10,10"));
		// Pressing with too few levels changes nothing on the client: levels stay 22 and slot 0
		// stays empty.
		press();
		assertEquals(22, cp.field_71068_ca);
		assertNull(ct.func_70301_a(0));
		cp.field_71068_ca = 23;
		assertTrue(draw().contains("string 23 Lvls 118,68 65280"));
		assertTrue(draw().contains("rect 230,100 176,0 10,10"));
		// With exactly 23 levels the press costs all 23, and the finished crystal is in the
		// client's slots at once, before any grow call.
		press();
		assertEquals(0, cp.field_71068_ca);
		assertEquals("1xitem.ls_crystal@2 null null null null null null ", slots(ct));
		assertTrue(ct.func_70301_a(0).field_77990_d.func_74767_n("lsAttributeStrong"));
		assertEquals(2000 - 200, ct.func_70301_a(0).field_77990_d.func_74762_e("damageCurrent"));
		// pressed again before the server's update: nothing more is made or paid
		cp.field_71068_ca = 30;
		press();
		assertEquals(30, cp.field_71068_ca);
		assertEquals(2, ct.func_70301_a(0).func_77960_j());
	}

	@Test
	public void creativePlayerSeesTheCostGreenAndPaysNothing()
	{
		shift(0, small(1, 1));
		grow(600);
		// A creative client player sees the 25-level cost in colour 65280, as when it can pay. The
		// press leaves levels at 0, and the crystal gets no damageCurrent tag.
		cp.field_71075_bZ.field_75098_d = true;
		assertTrue(draw().contains("string 25 Lvls 118,68 65280"));
		press();
		assertEquals(0, cp.field_71068_ca);
		assertFalse(ct.func_70301_a(0).field_77990_d.func_74764_b("damageCurrent"));
	}

	@Test
	public void guiTellsWhatTheIncubatorNeedsOnlyWithCrystalsIn()
	{
		// Water is removed only in the client world, so the Needs text follows the client's
		// neighbours. No Needs text is drawn while the incubator is empty.
		cw.func_147449_b(-1, 64, 0, Blocks.field_150350_a);
		assertFalse(draw().toString().contains("Needs"));
		shift(0, small(1, 0));
		shift(1, small(1, 1));
		grow(1);
		List<String> d = draw();
		assertTrue(d.contains("string Needs water 102,19 255"));
		assertTrue(d.contains("string beside it 108,30 255"));
		cw.func_147449_b(-1, 64, 0, Blocks.field_150355_j);
		// With water back but lava on one side, two small crystals give "Needs more lava". With no
		// lava at all the text is "Needs lava".
		assertTrue(draw().contains("string Needs more lava 90,19 16711680"));
		cw.func_147449_b(1, 64, 0, Blocks.field_150350_a);
		assertTrue(draw().contains("string Needs lava 105,19 16711680"));
	}
}
