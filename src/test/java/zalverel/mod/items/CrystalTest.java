/*
 * Checks the crystal item as it is ticked in a player's held slot. A random crystal is rolled on a
 * server tick. A crystal holding all seven attributes is named on a client tick. The tooltip and
 * wear bar follow damageCurrent. Rolls are scripted by constructing SaberTest.Script, which
 * installs itself as the shared random source, and stacks are placed and ticked through
 * SaberTest.held.
 */
package zalverel.mod.items;

import static org.junit.Assert.*;
import static zalverel.mod.items.SaberTest.*;

import org.junit.BeforeClass;
import org.junit.Test;

import zalverel.mod.TestGame;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** The crystal, ticked in a player's inventory. */
public class CrystalTest
{
	Item crystal = LS_Items.ls_Crystal;

	@BeforeClass
	public static void load() throws Exception
	{
		TestGame.load();
	}

	/**
	 * Builds a crystal with a 4000 maximum and the given wear and attributes, after one tick on a
	 * client player. No tag compound is created here, so the tag writes below rely on that tick
	 * having given the stack one.
	 */
	ItemStack crystal(int damage, int current, String... attributes)
	{
		ItemStack s = new ItemStack(crystal, 1, damage);
		SaberTest.held(TestGame.clientPlayer(new World(true)), s);
		s.field_77990_d.func_74768_a("damageMaximum", 4000);
		s.field_77990_d.func_74768_a("damageCurrent", current);
		for (String a : attributes)
		{
			s.field_77990_d.func_74757_a("lsAttribute" + a, true);
		}
		return s;
	}

	@Test
	public void randomCrystalRollsOnItsFirstTick()
	{
		EntityPlayer p = TestGame.serverPlayer(new World(false));
		ItemStack s = new ItemStack(crystal, 1, 7);
		assertEquals("Random Crystal", s.func_82833_r());
		assertEquals(EnumRarity.uncommon, s.func_77953_t());
		Script r = new Script(3, 98, 0, 5, 0);
		held(p, s);
		// Pins the bound of every roll in call order, so adding, dropping or reordering a roll
		// fails here. The scripted 3, 98, 0, 5, 0 answer the first five rolls, and any later roll
		// gets its bound minus one.
		assertEquals("[7, 100, 2, 7000, 10, 100, 100, 100, 100, 1000, 1000]", r.bounds.toString());
		assertEquals(3, s.func_77960_j());
		assertEquals(5, n(s, "damageCurrent"));
		assertEquals("[Bright]", tip(s, false).toString());
		assertEquals(EnumRarity.rare, s.func_77953_t());
		new Script(6, 99, 1);
		held(p, s = new ItemStack(crystal, 1, 7));
		assertEquals(10000, n(s, "damageCurrent"));
		assertEquals(EnumRarity.common, s.func_77953_t());
		// A stack whose value is already 2 keeps that value through the tick and still gets the
		// 4000 maximum.
		new Script(89);
		held(p, s = new ItemStack(crystal, 1, 2));
		assertEquals(2, s.func_77960_j());
		assertEquals(4000, n(s, "damageMaximum"));
	}

	@Test
	public void epicCrystalWithAllSevenIsNamedOnTheClientTick()
	{
		String[] all = {"Bright", "Sharp", "Strong", "Cold", "Hot", "Attuned", "Draconic"};
		ItemStack s = crystal(5, 0, all);
		held(TestGame.serverPlayer(new World(false)), s);
		assertEquals("Crystal", s.func_82833_r());
		held(TestGame.clientPlayer(new World(true)), s);
		assertEquals("The 'Everything' Crystal", s.func_82833_r());
		assertEquals(EnumRarity.epic, s.func_77953_t());
		// Four attributes at value 0 keep the plain name yet still rank epic.
		s = crystal(0, 0, "Sharp", "Strong", "Cold", "Hot");
		held(TestGame.clientPlayer(new World(true)), s);
		assertEquals("Crystal", s.func_82833_r());
		assertEquals(EnumRarity.epic, s.func_77953_t());
	}

	@Test
	public void tooltipAndBarShowAttributesAndWear()
	{
		ItemStack s = crystal(1, 0, "Cold", "Attuned");
		assertEquals("[Cold, Attuned]", tip(s, true).toString());
		assertFalse(crystal.showDurabilityBar(s));
		s.field_77990_d.func_74768_a("damageCurrent", 1000);
		// Remaining durability is maximum minus damageCurrent, 4000 - 1000 = 3000, and the bar
		// fraction is 1000 / 4000 = 0.25. The empty entry separates the attribute lines from the
		// durability line.
		assertEquals("[Cold, Attuned, , Durability: 3000 / 4000]", tip(s, true).toString());
		assertTrue(crystal.showDurabilityBar(s));
		assertEquals(0.25, crystal.getDurabilityForDisplay(s), 0);
		// With no attributes, only the durability line is listed.
		assertEquals("[Durability: 3000 / 4000]", tip(crystal(1, 1000), true).toString());
	}
}
