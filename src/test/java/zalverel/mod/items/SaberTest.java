/*
 * Exercises the lightsaber on a server player. It covers the colour and durability revealed by the
 * first swing, attuned ownership, the damage and effects of hits, Bright's night vision, digging
 * and drops, wear-out and repair, and the tooltip, name, rarity, bar, tint and icon. Script
 * replaces LS_Main.random so every roll is fixed and its bound recorded. held places a stack and
 * ticks the player once, and saber builds already rolled stacks. The crystal and training saber
 * tests import the static helpers. JUnit builds a new instance for each test method, so w and p
 * start fresh each time.
 */
package zalverel.mod.items;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

import zalverel.mod.LS_Main;
import zalverel.mod.TestGame;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/** The lightsaber, swung, ticked, hitting and digging in a server world. */
public class SaberTest
{
	/** Becomes LS_Main.random: plays back the given rolls, then rolls the highest value; keeps each bound. */
	static class Script extends Random
	{
		/**
		 * Scripted results, consumed front to back through i.
		 */
		int[] v;
		int i;
		/**
		 * Every bound asked for, in call order, so tests can pin how many rolls happen and over
		 * what range.
		 */
		List<Integer> bounds = new ArrayList<Integer>();

		Script(int... v)
		{
			this.v = v;
			// Constructing a Script installs it, which is why tests create one without keeping it.
			// It stays in place until the next Script or other Random is assigned.
			LS_Main.random = this;
		}

		public int nextInt(int n)
		{
			bounds.add(n);
			// Past the script, each roll returns n - 1, the largest value nextInt(n) can give; new
			// Script() therefore makes every roll its maximum.
			return i < v.length ? v[i++] : n - 1;
		}
	}

	World w = new World(false);
	EntityPlayerMP p = TestGame.serverPlayer(w);
	Item saber = LS_Items.ls_Saber;

	@BeforeClass
	public static void load() throws Exception
	{
		TestGame.load();
	}

	/** The stack put in the player's held slot, after one tick of the player. */
	static ItemStack held(EntityPlayer p, ItemStack s)
	{
		p.field_71071_by.field_70462_a[0] = s;
		p.func_70071_h_();
		return s;
	}

	static int n(ItemStack s, String key)
	{
		// Reads an integer tag from the stack's compound, which must already exist.
		return s.field_77990_d.func_74762_e(key);
	}

	static List tip(ItemStack s, boolean advanced)
	{
		List l = new ArrayList();
		// The tooltip is built with a null player and collected into l.
		s.func_77973_b().func_77624_a(s, null, l, advanced);
		return l;
	}

	/** A saber already rolled (maximum 4000) with the given attributes. */
	ItemStack saber(int damage, String... attributes)
	{
		ItemStack s = new ItemStack(saber, 1, damage);
		// A fresh compound with damageMaximum set stands for a rolled saber. damageCurrent is left
		// unset, so the wear checked later comes only from the hits and blocks that follow.
		s.field_77990_d = new NBTTagCompound();
		s.field_77990_d.func_74768_a("damageMaximum", 4000);
		for (String a : attributes)
		{
			s.field_77990_d.func_74757_a("lsAttribute" + a, true);
		}
		return s;
	}

	EntityLivingBase mob(float health)
	{
		// Maximum health is overridden to 100, so a health of 100 can be set and the damage read
		// as 100 minus what remains.
		EntityLivingBase m = new EntityLivingBase(w) { public float func_110138_aP() { return 100; } };
		m.func_70606_j(health);
		m.totalArmorValue = 5;
		return m;
	}

	EntityLivingBase hit;

	float hit(String attribute)
	{
		ItemStack s = held(p, saber(1, attribute));
		// The target is kept in hit so tests can read the potion effects and fire it received.
		assertTrue(s.func_77961_a(hit = mob(100), p));
		assertEquals(1, n(s, "damageCurrent"));
		// Damage dealt, as 100 minus the health left.
		return 100 - hit.func_110143_aJ();
	}

	int drops(Block block)
	{
		// Clearing the entity list first makes the count the drops of this block alone.
		w.field_72996_f.clear();
		w.func_147449_b(0, 0, 0, block);
		// The player's field_71134_c acts on the block at the origin; the entities that appear
		// afterwards are counted.
		p.field_71134_c.func_73084_b(0, 0, 0);
		return w.field_72996_f.size();
	}

	@Test
	public void swingRevealsTheWeightedColourWithRolledDurabilityAndAttributes()
	{
		int[] max = {4000, 7000, 7000, 10000};
		for (int v = 0; v < 23; v++)
		{
			// v is the colour roll and v % 4 picks the second roll. For example, v = 9 gives rolls
			// 9 and 90, so value 2 from the string below, a 7000 maximum and 6999 in
			// damageCurrent.
			new Script(v, new int[] {89, 90, 98, 99}[v % 4]);
			ItemStack s = held(p, new ItemStack(saber));
			// The tick alone leaves the value at 0; only the swing reveals it.
			assertEquals(0, s.func_77960_j());
			p.func_71038_i();
			assertEquals("11111111223333445555667".charAt(v) - '0', s.func_77960_j());
			assertEquals(max[v % 4], n(s, "damageMaximum"));
			assertEquals(max[v % 4] - 1, n(s, "damageCurrent"));
			// Later rolls return their maximum, and the tooltip shows no attribute.
			assertEquals("[]", tip(s, false).toString());
		}
		Script all = new Script(0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		ItemStack s = held(p, new ItemStack(saber));
		// With every roll 0, the tick asks for these ten bounds in this order. The saber gains the
		// six attributes listed once its value is set to 1, which reveals them.
		assertEquals("[23, 100, 4000, 10, 100, 100, 100, 100, 1000, 1000]", all.bounds.toString());
		s.func_77964_b(1);
		assertEquals("[Bright, Sharp, Strong, Cold, Hot, Attuned]", tip(s, false).toString());
		// With every roll at its maximum, a stack starting at value 3 gets the colour green and
		// zero wear.
		new Script();
		s = held(p, new ItemStack(saber, 1, 3));
		assertEquals("green", s.field_77990_d.func_74779_i("color"));
		assertEquals(0, n(s, "damageCurrent"));
	}

	@Test
	public void attunedSaberServesOnlyItsFirstPlayer()
	{
		ItemStack s = held(p, saber(0, "Attuned"));
		p.func_71038_i();
		// The first swing records the swinging player's UUID string as the owner.
		assertEquals(p.func_110124_au().toString(), s.field_77990_d.func_74779_i("lsAttributeOwner"));
		p.func_71040_bB(true);
		// After func_71040_bB(true), the copy lying in the world is back at value 0.
		ItemStack copy = ((EntityItem)w.field_72996_f.get(0)).func_92059_d();
		assertEquals(0, copy.func_77960_j());
		EntityPlayerMP q = new EntityPlayerMP(w, "Alex");
		held(q, copy);
		// Another player's swing neither reveals nor lights the copy.
		q.func_71038_i();
		assertEquals(0, copy.func_77960_j());
		assertEquals(0, n(copy, "activeState"));
		held(q, s);
		q.func_71038_i();
		// On the owner's stack, another player's swing sets activeState to -1, while the owner's
		// own swing sets it to 1.
		assertEquals(-1, n(s, "activeState"));
		held(p, s);
		p.func_71038_i();
		assertEquals(1, n(s, "activeState"));
	}

	@Test
	public void hitsDealTwentyPlusAttributesAndWear()
	{
		assertEquals(20, hit("Bright"), 0);
		assertEquals(25, hit("Sharp"), 0);
		assertEquals(40, hit("Strong"), 0);
		// The scripted rolls fix Cold's slowness effect, whose two read values come out 100 and
		// 98.
		new Script(2, 2);
		hit("Cold");
		PotionEffect slow = hit.func_70660_b(Potion.field_76421_d);
		assertEquals(100, slow.func_76459_b());
		assertEquals(98, slow.func_76458_c());
		new Script(2, 2, 2);
		hit("Hot");
		assertEquals(140, hit.field_70151_c);
		Script r = new Script(7);
		// The Draconic roll asks for bound 101. The scripted 7 gives 27 damage, which is 20 plus
		// 7.
		assertEquals(27, hit("Draconic"), 0);
		assertEquals(101, (int)r.bounds.get(0));
		// The player's own blow may leave the target under one health before the saber's hit.
		ItemStack s = held(p, saber(1, "Draconic", "Unbreakable"));
		EntityLivingBase low = mob(0.5F);
		// The target already below one health ends at 0, and with Unbreakable the hit adds no
		// wear.
		s.func_77961_a(low, p);
		assertEquals(0, low.func_110143_aJ(), 0);
		assertEquals(0, n(s, "damageCurrent"));
		EntityLivingBase m = mob(100);
		// With an attacker that is not a player, the target keeps its 100 health.
		saber.func_77644_a(s, m, mob(100));
		EntityPlayerMP q = new EntityPlayerMP(w, "Alex");
		// Hitting another player is refused and leaves that player at 20, with the PvP setting
		// off.
		assertFalse(s.func_77961_a(q, p));
		assertEquals(100, m.func_110143_aJ(), 0);
		assertEquals(20, q.func_110143_aJ(), 0);
	}

	@Test
	public void brightGivesNightVisionOnlyWhileLit()
	{
		ItemStack s = held(p, saber(1, "Bright"));
		// The swing lights the saber and the next tick applies night vision. After 40 more ticks
		// the saber has gone out and the effect is removed.
		p.func_71038_i();
		p.func_70071_h_();
		assertTrue(p.func_70644_a(Potion.field_76439_r));
		for (int i = 0; i < 40; i++)
		{
			p.func_70071_h_();
		}
		assertEquals(0, n(s, "activeState"));
		assertFalse(p.func_70644_a(Potion.field_76439_r));
	}

	@Test
	public void digSpeedSnowSilkTouchAndWearPerBlock()
	{
		ItemStack s = held(p, saber(1));
		assertEquals(16, saber.func_150893_a(s, Blocks.field_150341_Y), 0);
		assertEquals(80, saber.func_150893_a(s, new Block(Material.field_151584_j) {}), 0);
		assertEquals(160, saber.func_150893_a(s, Blocks.field_150321_G), 0);
		assertEquals(0, drops(Blocks.field_150431_aC));
		assertEquals(1, drops(Blocks.field_150335_W));
		assertEquals(1, n(s, "damageCurrent"));
		s = held(p, saber(1, "Cold", "Sharp"));
		// Cold with Sharp doubles each speed: 16 becomes 32 and 160 becomes 320. Snow then drops
		// one entity instead of none.
		assertEquals(32, saber.func_150893_a(s, Blocks.field_150341_Y), 0);
		assertEquals(320, saber.func_150893_a(s, Blocks.field_150321_G), 0);
		assertEquals(1, drops(Blocks.field_150431_aC));
		// After the snow break the stack carries enchantment id 33 at level 1, and the next tick
		// removes it.
		assertEquals(1, EnchantmentHelper.func_77506_a(33, s));
		p.func_70071_h_();
		assertEquals(0, EnchantmentHelper.func_77506_a(33, s));
		s = held(p, saber(1, "Unbreakable"));
		drops(Blocks.field_150341_Y);
		assertEquals(0, n(s, "damageCurrent"));
		// with tile drops off the saber still breaks blocks
		w.func_82736_K().func_82764_b("doTileDrops", "false");
		drops(Blocks.field_150335_W);
		assertSame(Blocks.field_150350_a, w.func_147439_a(0, 0, 0));
	}

	@Test
	public void wornOutSaberIsDisabledUntilRepaired()
	{
		ItemStack s = held(p, saber(1));
		// Wear above the 4000 maximum is clamped to 4000 by the next tick.
		s.field_77990_d.func_74768_a("damageCurrent", 5000);
		p.func_70071_h_();
		assertEquals(4000, n(s, "damageCurrent"));
		p.func_71038_i();
		// At full wear the swing gives activeState -1 and plays no sound. Hits, dig speed and
		// drops are all refused.
		assertEquals(-1, n(s, "activeState"));
		assertEquals("[]", w.playedSounds.toString());
		EntityLivingBase m = mob(100);
		assertFalse(s.func_77961_a(m, p));
		assertEquals(100, m.func_110143_aJ(), 0);
		assertEquals(0, saber.func_150893_a(s, Blocks.field_150321_G), 0);
		assertEquals(0, drops(Blocks.field_150341_Y));
		// Lowering the wear below the maximum and ticking makes the saber usable, and the swing
		// lights it again.
		s.field_77990_d.func_74768_a("damageCurrent", 3999);
		p.func_70071_h_();
		p.func_71038_i();
		assertEquals(1, n(s, "activeState"));
	}

	@Test
	public void tooltipNameRarityBarTintAndIcon()
	{
		ItemStack s = saber(0, "Unbreakable");
		// At value 0 the saber is unrevealed, so it is uncommon, carries the plain name and has an
		// empty tooltip despite Unbreakable.
		assertEquals(EnumRarity.uncommon, s.func_77953_t());
		assertEquals("Lightsaber", s.func_82833_r());
		assertEquals("[]", tip(s, true).toString());
		s.func_77964_b(2);
		s.field_77990_d.func_74768_a("damageCurrent", 9);
		// Once revealed, Unbreakable shows Infinite durability and no bar, even with damageCurrent
		// at 9.
		assertEquals("[Unbreakable, , Durability: Infinite]", tip(s, true).toString());
		assertFalse(saber.showDurabilityBar(s));
		assertEquals(EnumRarity.common, s.func_77953_t());
		s.field_77990_d.func_74778_a("name", "Foo");
		assertEquals("Foo Lightsaber", s.func_82833_r());
		s = saber(2, "Sharp", "Cold", "Hot");
		s.field_77990_d.func_74768_a("damageCurrent", 1000);
		// 3000 is 4000 - 1000, and the bar is 1000 / 4000 = 0.25. Three attributes make the saber
		// rare, and adding Draconic makes it epic.
		assertEquals("[Sharp, Cold, Hot, , Durability: 3000 / 4000]", tip(s, true).toString());
		assertTrue(saber.showDurabilityBar(s));
		assertEquals(0.25, saber.getDurabilityForDisplay(s), 0);
		assertEquals(EnumRarity.rare, s.func_77953_t());
		s.field_77990_d.func_74757_a("lsAttributeDraconic", true);
		assertEquals(EnumRarity.epic, s.func_77953_t());
		TextureMap icons = new TextureMap(1);
		saber.func_94581_a(icons);
		assertEquals("zalverel:ls_saber_y", saber.func_77617_a(2).func_94215_i());
		assertEquals("zalverel:ls_saber", saber.getIcon(s, 0).func_94215_i());
		// Unlit, the saber shows the plain icon and a white tint. At activeState 2 the icon
		// follows the stack's own value 2, the tint is 0xFFFF80 and it glints.
		assertEquals(0xFFFFFF, saber.func_82790_a(s, 0));
		s.field_77990_d.func_74768_a("activeState", 2);
		// another saber's icon asked for in between
		saber.func_77617_a(5);
		assertEquals("zalverel:ls_saber_y", saber.getIcon(s, 0).func_94215_i());
		assertEquals(0xFFFF80, saber.func_82790_a(s, 0));
		assertTrue(saber.func_77636_d(s));
	}
}
