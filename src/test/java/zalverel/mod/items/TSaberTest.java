/*
 * Exercises the training saber on a server player. The first swing reveals a colour and lights the
 * saber for 40 ticks. Use then release holds it on. Hits deal five damage and wear it down until
 * it breaks. Dropping it or dying leaves unrevealed, unlit copies. A client player checks the
 * tooltip, bar, tint, icon and glint. lit and use wrap the call sequences, and held, n, tip and
 * Script come from SaberTest.
 */
package zalverel.mod.items;

import static org.junit.Assert.*;
import static zalverel.mod.items.SaberTest.*;

import org.junit.BeforeClass;
import org.junit.Test;

import zalverel.mod.LS_Config;
import zalverel.mod.TestGame;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** The training saber, swung, used, hitting and dropped in a server world. */
public class TSaberTest
{
	World w = new World(false);
	EntityPlayerMP p = TestGame.serverPlayer(w);
	Item tsaber = LS_Items.ls_TSaber;

	@BeforeClass
	public static void load() throws Exception
	{
		TestGame.load();
	}

	/**
	 * Holds a fresh, unrevealed training saber for one tick and then swings once, the sequence
	 * that reveals and lights it.
	 */
	ItemStack lit(EntityPlayer p)
	{
		ItemStack s = held(p, new ItemStack(tsaber));
		p.func_71038_i();
		return s;
	}

	/**
	 * Uses the stack, ticks the player, then calls func_71034_by; the toggling is checked after
	 * this whole sequence.
	 */
	void use(ItemStack s)
	{
		tsaber.func_77659_a(s, w, p);
		p.func_70071_h_();
		p.func_71034_by();
	}

	@Test
	public void firstSwingRevealsAndLightsFor40Ticks()
	{
		for (int v = 0; v < 4; v++)
		{
			// A single scripted roll picks the colour: values 0 to 3 give 1, 1, 2 and 3.
			new Script(v);
			assertEquals("1123".charAt(v) - '0', lit(p).func_77960_j());
		}
		ItemStack s = lit(p);
		// 39 ticks after the swing the saber is still lit. The 40th turns it off and plays a close
		// sound.
		for (int i = 0; i < 39; i++)
		{
			p.func_70071_h_();
		}
		assertEquals(1, n(s, "activeState"));
		// Clearing the sounds first makes index 0 the sound of that 40th tick.
		w.playedSounds.clear();
		p.func_70071_h_();
		assertEquals(0, n(s, "activeState"));
		assertTrue(w.playedSounds.get(0).startsWith("zalverel:ls_close_"));
	}

	@Test
	public void releaseTogglesHeldOnWhenSneakingMatchesTheSetting()
	{
		ItemStack s = held(p, new ItemStack(tsaber));
		use(s);
		assertNotEquals(0, s.func_77960_j());
		// Without sneaking, use reveals the saber and holds it on with activeState 2.
		assertEquals(2, n(s, "activeState"));
		p.func_70095_a(true);
		use(s);
		assertEquals(2, n(s, "activeState"));
		// With the sneaking setting on, a sneaking use turns the saber off. The static setting is
		// reset at once so later tests see it off.
		LS_Config.ls_Config_06_Sneaking = true;
		use(s);
		LS_Config.ls_Config_06_Sneaking = false;
		assertEquals(0, n(s, "activeState"));
	}

	@Test
	public void hitsDealFiveWearAndBreakOnlyFromPlayers()
	{
		ItemStack s = lit(p);
		EntityLivingBase mob = new EntityLivingBase(w) {};
		assertTrue(s.func_77961_a(mob, p));
		// Five damage takes the mob to 15 and adds one wear.
		assertEquals(15, mob.func_110143_aJ(), 0);
		assertEquals(1, n(s, "damageCurrent"));
		// A non-player attacker deals nothing.
		tsaber.func_77644_a(s, mob, new EntityLivingBase(w) {});
		assertEquals(15, mob.func_110143_aJ(), 0);
		EntityPlayerMP q = new EntityPlayerMP(w, "Alex");
		assertFalse(s.func_77961_a(q, p));
		assertEquals(20, q.func_110143_aJ(), 0);
		// The PvP setting lets the hit through, taking the player from 20 to 15. It is reset
		// straight away because it is static.
		LS_Config.ls_Config_01_lsPvP = true;
		s.func_77961_a(q, p);
		LS_Config.ls_Config_01_lsPvP = false;
		assertEquals(15, q.func_110143_aJ(), 0);
		// At damageCurrent 999, one more hit reaches the 1000 maximum. The stack drops to size 0
		// and value 0, and the player's stat for this item counts one.
		s.field_77990_d.func_74768_a("damageCurrent", 999);
		s.func_77961_a(mob, p);
		assertEquals(0, s.field_77994_a);
		assertEquals(0, s.func_77960_j());
		assertEquals(1, (int)p.stats.get(StatList.field_75930_F[Item.func_150891_b(tsaber)]));
	}

	@Test
	public void droppedSaberLandsUnrevealedAndOff()
	{
		String colour = lit(p).field_77990_d.func_74779_i("color");
		p.func_71040_bB(true);
		// The hand is empty afterwards, and the last sound played is a close sound.
		assertNull(p.func_70694_bm());
		assertTrue(w.playedSounds.get(w.playedSounds.size() - 1).startsWith("zalverel:ls_close_"));
		lit(p);
		// Dying with the saber lit again leaves two item entities. Both copies are unrevealed and
		// off, and the first keeps the colour read before.
		p.func_70645_a(new DamageSource("generic", null));
		assertEquals(2, w.field_72996_f.size());
		for (Object e : w.field_72996_f)
		{
			ItemStack copy = ((EntityItem)e).func_92059_d();
			assertEquals(0, copy.func_77960_j());
			assertEquals(0, n(copy, "activeState"));
		}
		assertEquals(colour, ((EntityItem)w.field_72996_f.get(0)).func_92059_d().field_77990_d.func_74779_i("color"));
	}

	@Test
	public void tooltipBarTintAndGlintFollowTheState()
	{
		World client = new World(true);
		EntityPlayer player = TestGame.clientPlayer(client);
		// On a client, a lit stack of value 1 glints and is tinted 0xFF8080.
		ItemStack s = held(player, new ItemStack(tsaber, 1, 1));
		player.func_71038_i();
		assertTrue(tsaber.func_77636_d(s));
		assertEquals(0xFF8080, tsaber.func_82790_a(s, 0));
		// lit, it shows its own colour even after another saber's icon was asked for
		tsaber.func_94581_a(new TextureMap(1));
		tsaber.func_77617_a(3);
		assertEquals("zalverel:ls_tsaber_r", tsaber.getIcon(s, 0).func_94215_i());
		assertFalse(tsaber.showDurabilityBar(s));
		assertEquals("[]", tip(s, true).toString());
		s.field_77990_d.func_74768_a("damageCurrent", 250);
		assertTrue(tsaber.showDurabilityBar(s));
		// 250 wear of 1000 gives a bar of 0.25 and 750 remaining, shown only in the advanced
		// tooltip.
		assertEquals(0.25, tsaber.getDurabilityForDisplay(s), 0);
		assertEquals("[Durability: 750 / 1000]", tip(s, true).toString());
		assertEquals("[]", tip(s, false).toString());
		// Forty ticks put the saber out, removing the glint and returning a white tint.
		for (int i = 0; i < 40; i++)
		{
			player.func_70071_h_();
		}
		assertFalse(tsaber.func_77636_d(s));
		assertEquals(0xFFFFFF, tsaber.func_82790_a(s, 0));
	}
}
