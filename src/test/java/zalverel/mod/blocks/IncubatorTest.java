/*
 * Tests the incubator block and its tile entity in bare worlds. It covers placing and opening,
 * what breaking drops, and how the work mode follows the neighbouring blocks and the slots. It
 * also covers how long a crystal takes and what comes out, healing a worn crystal, the slot and
 * side rules, and saving. Most tests build the block at 0,64,0 with tile(), which sets up to four
 * neighbours through side(), and then tick the world one step at a time. GL11's recorded draw
 * calls are read only for the screen title.
 */
package zalverel.mod.blocks;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

import zalverel.mod.TestGame;
import zalverel.mod.items.LS_Items;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class IncubatorTest
{
	static final Block W = Blocks.field_150355_j, L = Blocks.field_150353_l, AIR = Blocks.field_150350_a;

	@BeforeClass
	public static void load() throws Exception
	{
		TestGame.load();
	}

	static ItemStack st(Item item, int damage)
	{
		return new ItemStack(item, 1, damage);
	}

	static void place(World w, EntityPlayer p, int x, String name)
	{
		ItemStack s = new ItemStack(LS_Blocks.block_Incubator);
		// A null name leaves the stack unnamed, and the screen then shows the default title.
		if (name != null) s.func_151001_c(name);
		((ItemBlock)s.func_77973_b()).placeBlockAt(s, p, w, x, 64, 0, 1, 0.5F, 1F, 0.5F, 0);
	}

	/** Sets the i-th horizontal neighbour of the incubator at 0,64,0. */
	static void side(World w, int i, Block b)
	{
		// i = 0 and 1 are x - 1 and x + 1; i = 2 and 3 are z - 1 and z + 1; all at y 64.
		w.func_147449_b(new int[] {-1, 1, 0, 0}[i], 64, new int[] {0, 0, -1, 1}[i], b);
	}

	static LS_IncubatorTileEntity tile(World w, Block... sides)
	{
		w.func_147449_b(0, 64, 0, LS_Blocks.block_Incubator);
		// Neighbours are filled in side() order, so tile(w, W, L, L) puts W at x - 1 and L at x +
		// 1 and at z - 1.
		for (int i = 0; i < sides.length; i++) side(w, i, sides[i]);
		return (LS_IncubatorTileEntity)w.func_147438_o(0, 64, 0);
	}

	static void tick(World w, int n)
	{
		for (int i = 0; i < n; i++) w.func_72835_b();
	}

	static String title(World s, EntityPlayerMP mp, int x)
	{
		Minecraft mc = Minecraft.func_71410_x();
		// The screen is cleared first, so the cast below reads the screen this click opened, not
		// one left over from an earlier click.
		mc.func_147108_a(null);
		assertTrue(LS_Blocks.block_Incubator.func_149727_a(s, x, 64, 0, mp, 1, 0.5F, 1F, 0.5F));
		assertTrue(mp.field_71070_bA instanceof LS_IncubatorContainer);
		GL11.drawn.clear();
		((LS_IncubatorGui)mc.field_71462_r).func_73863_a(0, 0, 0F);
		// The first string drawn is the title; null if no string is drawn.
		for (String d : GL11.drawn) if (d.startsWith("string ")) return d;
		return null;
	}

	@Test
	public void placedNamedOpensOnTopOnlyAndSpillsWhenBroken()
	{
		World s = new World(false), c = new World(true);
		EntityPlayerMP mp = TestGame.serverPlayer(s);
		EntityPlayer cp = TestGame.clientPlayer(c);
		for (World w : new World[] {s, c})
		{
			place(w, w == s ? mp : cp, 0, "Vat");
			place(w, w == s ? mp : cp, 5, null);
		}
		// The named incubator's title is its stack name; the unnamed one shows Incubator.
		assertEquals("string Vat 79,6 4210752", title(s, mp, 0));
		assertEquals("string Incubator 61,6 4210752", title(s, mp, 5));
		Minecraft.func_71410_x().func_147108_a(null);
		mp.field_71070_bA = null;
		// Faces 0, 2 and 4, clicked at the block's centre, all return false and open nothing.
		for (int face = 0; face < 6; face += 2)
			assertFalse(LS_Blocks.block_Incubator.func_149727_a(s, 0, 64, 0, mp, face, 0.5F, 0.5F, 0.5F));
		// the client answers for the top, so the held item is not used, but opens nothing itself
		assertTrue(LS_Blocks.block_Incubator.func_149727_a(c, 0, 64, 0, cp, 1, 0.5F, 1F, 0.5F));
		assertNull(mp.field_71070_bA);
		assertNull(Minecraft.func_71410_x().field_71462_r);

		LS_IncubatorTileEntity t = (LS_IncubatorTileEntity)s.func_147438_o(0, 64, 0);
		ItemStack small = st(LS_Items.ls_Crystal_Small, 2).func_151001_c("Shard");
		t.func_70299_a(1, small.func_77946_l());
		t.func_70299_a(4, st(LS_Items.ls_Fertilizer, 3));
		// Breaking the block removes the tile entity and drops each filled slot as one entity,
		// slot 1 before slot 4. The small crystal keeps its name tag.
		assertTrue(mp.field_71134_c.func_73084_b(0, 64, 0));
		assertNull(s.func_147438_o(0, 64, 0));
		assertEquals(2, s.field_72996_f.size());
		ItemStack a = ((EntityItem)s.field_72996_f.get(0)).func_92059_d(), b = ((EntityItem)s.field_72996_f.get(1)).func_92059_d();
		assertTrue(a.func_77973_b() == small.func_77973_b() && a.func_77960_j() == 2 && a.field_77994_a == 1);
		assertEquals(small.field_77990_d, a.field_77990_d);
		assertTrue(b.func_77973_b() == LS_Items.ls_Fertilizer && b.func_77960_j() == 3 && b.field_77994_a == 1);
	}

	@Test
	public void growsCrystalAfterTotalWorkTime()
	{
		World w = new World(false);
		LS_IncubatorTileEntity t = tile(w, W, L, L);
		t.func_70299_a(1, st(LS_Items.ls_Crystal_Small, 0));
		t.func_70299_a(3, st(LS_Items.ls_Crystal_Small, 2));
		t.func_70299_a(4, st(LS_Items.ls_Fertilizer, 1));
		t.func_70299_a(6, st(LS_Items.ls_Fertilizer, 4));
		// Small crystals of damage 0 and 2, with fertilizers 1 and 4, give a total of 52500 ticks
		// and a cost of 1 level. After 52499 ticks slot 0 is still empty; the next tick makes the
		// crystal.
		tick(w, 52499);
		assertEquals(52500, t.totalWorkTime);
		assertEquals(1, t.xpCost);
		assertNull(t.func_70301_a(0));
		tick(w, 1);
		ItemStack c = t.func_70301_a(0);
		assertEquals(LS_Items.ls_Crystal, c.func_77973_b());
		// The crystal comes out as damage 5 with 7000 maximum damage and no wear. It is sharp and
		// hot but neither bright nor strong, and slots 1 to 6 are emptied.
		assertEquals(5, c.func_77960_j());
		NBTTagCompound n = c.field_77990_d;
		assertEquals(7000, n.func_74762_e("damageMaximum"));
		assertEquals(0, n.func_74762_e("damageCurrent"));
		assertTrue(n.func_74767_n("lsAttributeSharp") && n.func_74767_n("lsAttributeHot"));
		assertFalse(n.func_74767_n("lsAttributeBright") || n.func_74767_n("lsAttributeStrong"));
		for (int i = 1; i < 7; i++) assertNull(t.func_70301_a(i));
	}

	@Test
	public void workModesFollowNeighboursAndContents()
	{
		World w = new World(false);
		LS_IncubatorTileEntity t = tile(w);
		assertEquals("Needs Water", t.getWorkMode());
		// Neighbour 0 set to this block, not W, already satisfies the water check, and the mode
		// moves on to lava. The same happens for lava at neighbour 1.
		side(w, 0, Blocks.field_150358_i);
		assertEquals("Needs Lava", t.getWorkMode());
		side(w, 1, Blocks.field_150356_k);
		assertEquals("Dormant", t.getWorkMode());
		// Dormant means nothing to grow. Two small crystals with one lava neighbour need more
		// lava, and work starts once a second lava is added.
		t.func_70299_a(1, st(LS_Items.ls_Crystal_Small, 1));
		t.func_70299_a(2, st(LS_Items.ls_Crystal_Small, 1));
		assertEquals("Needs More Lava", t.getWorkMode());
		side(w, 2, L);
		tick(w, 100);
		assertEquals(100, t.workTime);
		// Losing the water resets workTime to 0 on the next tick, and progress scaled to 58 is 0.
		side(w, 0, AIR);
		tick(w, 1);
		assertEquals("Needs Water", t.getWorkMode());
		assertEquals(0, t.workTime);
		assertEquals(0, t.getWorkProgress(58));
	}

	@Test
	public void fertilizerPopsOutWhenItsSmallCrystalIsTaken()
	{
		World w = new World(false);
		LS_IncubatorTileEntity t = tile(w, W, L);
		// The small crystal in slot 2 pairs with the fertilizer in slot 5. Once the crystal is
		// taken, the next tick throws the fertilizer out as an entity at y 65.5, above the block
		// at 64.
		t.func_70299_a(2, st(LS_Items.ls_Crystal_Small, 0));
		t.func_70299_a(5, st(LS_Items.ls_Fertilizer, 6));
		tick(w, 10);
		assertTrue(w.field_72996_f.isEmpty());
		assertNotNull(t.func_70298_a(2, 1));
		tick(w, 1);
		assertNull(t.func_70301_a(5));
		EntityItem e = (EntityItem)w.field_72996_f.get(0);
		assertEquals(6, e.func_92059_d().func_77960_j());
		assertEquals(65.5, e.field_70163_u, 0);
	}

	@Test
	public void healsWornCrystalOnePointPer15TicksToWhole()
	{
		World w = new World(false);
		LS_IncubatorTileEntity t = tile(w, W, L);
		ItemStack c = st(LS_Items.ls_Crystal, 4);
		t.func_70299_a(0, c);
		// A crystal with no tag is left alone and the mode stays Dormant.
		tick(w, 1);
		assertEquals("Dormant", t.getWorkMode());
		c.field_77990_d = new NBTTagCompound();
		c.field_77990_d.func_74768_a("damageMaximum", 4000);
		c.field_77990_d.func_74768_a("damageCurrent", 2);
		c.field_77990_d.func_74768_a("activeState", -1);
		assertEquals("Healing Crystal", t.getWorkMode());
		// A point heals on the 15th tick: after 14 ticks the wear is still 2, after 15 it is 1.
		// activeState becomes 0, and workTime reads 3999, i.e. 4000 - 1. Sixty more ticks reach 0
		// and the mode returns to Dormant.
		tick(w, 14);
		assertEquals(2, c.field_77990_d.func_74762_e("damageCurrent"));
		tick(w, 1);
		assertEquals(1, c.field_77990_d.func_74762_e("damageCurrent"));
		assertEquals(0, c.field_77990_d.func_74762_e("activeState"));
		assertEquals(3999, t.workTime);
		tick(w, 60);
		assertEquals(0, c.field_77990_d.func_74762_e("damageCurrent"));
		assertEquals("Dormant", t.getWorkMode());
	}

	@Test
	public void slotRulesAndSideAccess()
	{
		LS_IncubatorTileEntity t = new LS_IncubatorTileEntity();
		ItemStack crystal = st(LS_Items.ls_Crystal, 0), small = st(LS_Items.ls_Crystal_Small, 0), fert = st(LS_Items.ls_Fertilizer, 0);
		// On a tile with no world, slot 0 accepts a crystal and slot 1 a small crystal. Fertilizer
		// slot 4 refuses fertilizer while slot 1 is empty.
		assertTrue(t.func_94041_b(0, crystal) && t.func_94041_b(1, small));
		assertFalse(t.func_94041_b(0, small) || t.func_94041_b(1, crystal) || t.func_94041_b(4, small) || t.func_94041_b(4, fert));
		// A five-item stack is cut to one in slot 1. With a small crystal in, slot 0 stays empty
		// when a crystal is set.
		t.func_70299_a(1, new ItemStack(LS_Items.ls_Crystal_Small, 5, 0));
		assertEquals(1, t.func_70301_a(1).field_77994_a);
		t.func_70299_a(0, crystal);
		assertNull(t.func_70301_a(0));
		assertFalse(t.func_94041_b(1, small) || t.func_94041_b(5, fert));
		assertTrue(t.func_94041_b(4, fert));
		// Side 1 lists all seven slots and side 0 lists none. Fertilizer goes into slot 4 from
		// side 1 but not from side 0, and not into slot 5, whose slot 2 is empty. A crystal never
		// goes into slot 2.
		assertEquals("[0, 1, 2, 3, 4, 5, 6]", Arrays.toString(t.func_94128_d(1)));
		assertEquals("[]", Arrays.toString(t.func_94128_d(0)));
		assertTrue(t.func_102007_a(4, fert, 1));
		assertFalse(t.func_102007_a(4, fert, 0) || t.func_102007_a(5, fert, 1) || t.func_102007_a(2, crystal, 1));
		t.func_70299_a(1, null);
		// With slot 1 cleared, slot 0 holds the very crystal stack set. Slot 2 then refuses small
		// crystals, both directly and from side 1.
		t.func_70299_a(0, crystal);
		assertSame(crystal, t.func_70301_a(0));
		assertFalse(t.func_94041_b(2, small) || t.func_102007_a(2, small, 1));
	}

	@Test
	public void onlyTheCrystalInSlot0ComesOutAndOnlyThroughTheTop()
	{
		LS_IncubatorTileEntity t = new LS_IncubatorTileEntity();
		ItemStack crystal = st(LS_Items.ls_Crystal, 0), small = st(LS_Items.ls_Crystal_Small, 0);
		t.func_70299_a(2, small);
		for (int side = 0; side < 6; side++)
		{
			// A small crystal cannot be taken out from any of the six sides. A crystal in slot 0
			// comes out from side 1 and no other.
			assertFalse(t.func_102008_b(2, small, side));
		}
		t.func_70299_a(2, null);
		t.func_70299_a(0, crystal);
		for (int side = 0; side < 6; side++)
		{
			assertEquals(side == 1, t.func_102008_b(0, crystal, side));
		}
	}

	@Test
	public void saveAndLoadKeepSlotsWorkTimeAndName()
	{
		World w = new World(false);
		LS_IncubatorTileEntity t = tile(w, W, L);
		t.setGuiDisplayName("Vat");
		t.func_70299_a(1, st(LS_Items.ls_Crystal_Small, 2));
		t.func_70299_a(4, st(LS_Items.ls_Fertilizer, 5));
		tick(w, 100);
		NBTTagCompound nbt = new NBTTagCompound();
		t.func_145841_b(nbt);
		// The saved tag carries the tile's id, so rebuilding from it gives an incubator with the
		// name and the filled slots.
		LS_IncubatorTileEntity l = (LS_IncubatorTileEntity)TileEntity.func_145827_c(nbt);
		assertEquals("Vat", l.func_145825_b());
		assertTrue(l.func_70301_a(0) == null && l.func_70301_a(1).func_77960_j() == 2 && l.func_70301_a(4).func_77960_j() == 5);
		World w2 = new World(false);
		tile(w2, W, L);
		// In a second world with water and lava, one more tick takes workTime from the saved 100
		// to 101 instead of restarting it.
		w2.func_147455_a(0, 64, 0, l);
		tick(w2, 1);
		assertEquals(101, l.workTime);
	}
}
