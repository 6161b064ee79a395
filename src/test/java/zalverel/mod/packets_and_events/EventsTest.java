/*
 * Tests the mod's server-side event handling in a loaded game. The crafting events copy crystal
 * data into saber parts and sabers, and taking a saber apart gives back a crystal along with
 * rolled drops and an explosion. Attuned sabers are kept through death in the player's persisted
 * data and given back on respawn. Further tests cover items on the ground that never expire,
 * harvesting with strong or hot sabers, and blocking with a lit saber. s builds tagged stacks, and
 * craft fills a 3×3 grid and fires the FML crafting event. Tests that need fixed rolls replace the
 * static LS_Main.random.
 */
package zalverel.mod.packets_and_events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static zalverel.mod.items.LS_Items.*;

import java.util.Arrays;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.common.FMLCommonHandler;

import zalverel.mod.LS_Main;
import zalverel.mod.TestGame;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/** Crafting, death and respawn, item expiry, harvest drops, blocking. */
public class EventsTest
{
	@BeforeClass
	public static void load() throws Exception
	{
		// Loads the game without NotEnoughItems.
		TestGame.load();
	}

	/**
	 * Builds a one-item stack and, for non-null tags, a fresh tag compound. For example,
	 * "damageMaximum=7000 name=Vega lsAttributeHot" sets an int, a string and a boolean true. A
	 * value matching -?\d+, which includes negatives, is stored as an int, and a null tags string
	 * leaves the stack with no compound.
	 */
	static ItemStack s(Item item, int damage, String tags)
	{
		ItemStack stack = new ItemStack(item, 1, damage);
		// "key=int key=text key" (a bare key is true)
		if (tags != null)
		{
			stack.field_77990_d = new NBTTagCompound();
			for (String t : tags.split(" "))
			{
				String[] kv = t.split("=");
				if (kv.length == 1) stack.field_77990_d.func_74757_a(t, true);
				else if (kv[1].matches("-?\\d+")) stack.field_77990_d.func_74768_a(kv[0], Integer.parseInt(kv[1]));
				else stack.field_77990_d.func_74778_a(kv[0], kv[1]);
			}
		}
		return stack;
	}

	/**
	 * Shared constants; craft copies each stack into the grid, so the crafting event never touches
	 * these objects.
	 */
	static final ItemStack IRON = new ItemStack(Items.field_151042_j), REDSTONE = new ItemStack(Items.field_151137_ax), BUTTON = new ItemStack(Blocks.field_150430_aB);

	/** Takes the result of the grid ('a' = first item) out of a crafting table. */
	static ItemStack craft(EntityPlayer player, String pattern, ItemStack... items)
	{
		// The grid has no container, and the pattern fills slots from 0 row by row. Slots past the
		// pattern's length stay empty, so "ab" fills only slots 0 and 1.
		InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
		for (int i = 0; i < pattern.length(); i++)
		{
			// A letter picks the item by offset from 'a', so 'c' - 'a' = 2 gives the third item; a
			// space leaves the slot null.
			grid.func_70299_a(i, pattern.charAt(i) == ' ' ? null : items[pattern.charAt(i) - 'a'].func_77946_l());
		}
		// Vanilla finds the matching recipe in the player's world, and the crafting event is
		// posted only after that. The result is returned after the event, so the assertions see
		// whatever the mod's handler changed on it.
		ItemStack result = CraftingManager.func_77594_a().func_82787_a(grid, player.field_70170_p);
		FMLCommonHandler.instance().firePlayerCraftingEvent(player, result, grid);
		return result;
	}

	@Test
	public void craftedPartsAndSabersTakeWhatTheGridHolds()
	{
		EntityPlayerMP player = TestGame.serverPlayer(new World(false));
		// Button in slot 0, redstone in slots 1 and 7, iron around them, and the small crystal in
		// the centre slot 4.
		ItemStack tPart = craft(player, "abccdccbc", BUTTON, REDSTONE, IRON, s(ls_Crystal_Small, 1, null));
		ItemStack tSaber = craft(player, "a  b  c  ", s(ls_TSaber_Part, 0, null), tPart, s(ls_TSaber_Part, 2, null));
		// The training saber takes damage value 2 and the colour green from the part crafted
		// around small crystal 1.
		assertEquals("2 green", tSaber.func_77960_j() + " " + tSaber.field_77990_d.func_74779_i("color"));
		String data = "damageMaximum=7000 damageCurrent=12 lsAttributeStrong lsAttributeHot name=Vega";
		ItemStack part = craft(player, "abccdccbc", BUTTON, REDSTONE, IRON, s(ls_Crystal, 4, data));
		ItemStack grip = craft(player, "abaacaaaa", IRON, REDSTONE, s(ls_PowerCell, 1, null));
		ItemStack saber = craft(player, "a  b  c  ", s(ls_Saber_Part, 0, null), part, grip);
		// The saber carries every key of the crystal's data and adds blue and
		// lsAttributeUnbreakable; tag compounds compare by content, not by order.
		assertEquals(s(ls_Saber, 5, "color=blue " + data + " lsAttributeUnbreakable").field_77990_d, saber.field_77990_d);
		assertEquals(5, saber.func_77960_j());
		// On the client the crafting event changes nothing.
		assertNull(craft(TestGame.clientPlayer(new World(true)), "abccdccbc", BUTTON, REDSTONE, IRON, s(ls_Crystal, 4, null)).field_77990_d);
	}

	@Test
	public void crystalFromSaberGivesItsDataBackWithDropsAndABlast()
	{
		World world = new World(false);
		EntityPlayerMP player = TestGame.serverPlayer(world);
		// The player's position is where the drops and the blast are expected.
		player.func_70107_b(3, 4, 5);
		// Slots 1 to 35 are filled, so only slot 0 of the 36 main slots is free.
		for (int i = 1; i < 36; i++)
		{
			player.field_71071_by.func_70299_a(i, s(ls_Saber, 0, null));
		}
		// Every roll hits; one slot is free.
		LS_Main.random = new Random() { public int nextInt(int n) { return 0; } };
		ItemStack crystal = craft(player, "ab", s(ls_Saber, 0, "color=magenta damageMaximum=4000 damageCurrent=9 lsAttributeCold"), new ItemStack(Blocks.field_150335_W));
		// The crystal gets the saber's data back without its colour and has damage value 5.
		assertEquals(s(ls_Crystal, 5, "damageMaximum=4000 damageCurrent=9 lsAttributeCold").field_77990_d, crystal.field_77990_d);
		assertEquals(5, crystal.func_77960_j());
		// One rolled iron ingot takes the free slot 0, and the other rolled items are dropped.
		assertEquals("1xitem.iron_ingot@0", player.field_71071_by.func_70301_a(0) + "");
		String dropped = "";
		for (Object e : world.field_72996_f)
		{
			// func_70092_e is the squared distance to (3,4,5), so 0.0 means the item was dropped
			// at the player.
			dropped += ((EntityItem)e).func_92059_d() + " " + ((EntityItem)e).func_70092_e(3, 4, 5) + " ";
		}
		assertEquals("1xtile.glass_pane@0 0.0 1xitem.quartz@0 0.0 1xitem.redstone@0 0.0 1xtile.stone_button@0 0.0 1xitem.ls_powercell@0 0.0 ", dropped);
		Explosion blast = world.explosions.get(0);
		assertSame(player, blast.field_77283_e);
		// The blast is centred on the player, with the player as its exploder.
		assertEquals("3.0 4.0 5.0", blast.field_77284_b + " " + blast.field_77285_c + " " + blast.field_77282_d);
	}

	@Test
	public void rolledDropsFillWhatRoomIsLeftAndDropExactlyTheRest()
	{
		World world = new World(false);
		EntityPlayerMP player = TestGame.serverPlayer(world);
		// Stacks of 60 and 62 leave room for 4 and 2, so of the 9 rolled ingots 6 fit and the
		// remaining 3 drop as one item.
		player.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151042_j, 60));
		player.field_71071_by.func_70299_a(1, new ItemStack(Items.field_151042_j, 62));
		for (int i = 2; i < 36; i++)
		{
			player.field_71071_by.func_70299_a(i, s(ls_Saber, 0, null));
		}
		// The first drop roll gives 9 iron, no other roll hits.
		LS_Main.random = new Random() { int rolls; public int nextInt(int n) { return n == 100 && rolls++ == 0 ? 8 : n - 1; } };
		craft(player, "ab", s(ls_Saber, 0, "color=red damageMaximum=4000"), new ItemStack(Blocks.field_150335_W));
		// Restored before the assertions, so a failure below cannot leave the fixed rolls in place
		// for later tests.
		LS_Main.random = new Random();
		assertEquals("64 64", player.field_71071_by.func_70301_a(0).field_77994_a + " " + player.field_71071_by.func_70301_a(1).field_77994_a);
		assertEquals(1, world.field_72996_f.size());
		assertEquals("3xitem.iron_ingot@0", ((EntityItem)world.field_72996_f.get(0)).func_92059_d() + "");
	}

	static String wear(ItemStack stack)
	{
		// Damage value, wear, activeState and timer; a missing key reads as 0.
		return stack.func_77960_j() + " " + stack.field_77990_d.func_74762_e("damageCurrent") + " " + stack.field_77990_d.func_74762_e("activeState") + " " + stack.field_77990_d.func_74762_e("timer");
	}

	@Test
	public void attunedSabersAreKeptThroughDeathAndGivenBackOnce()
	{
		World world = new World(false);
		// Both players are in the same world; respawned does the killing and later receives the
		// kept sabers.
		EntityPlayerMP player = TestGame.serverPlayer(world), respawned = TestGame.serverPlayer(world);
		// Attunement is matched by the owner key, which holds the player's UUID as text.
		String me = "lsAttributeOwner=" + player.func_110124_au();
		player.field_71071_by.func_70299_a(0, s(ls_Saber, 3, me + " damageMaximum=4000 damageCurrent=3500 activeState=1 timer=30"));
		player.field_71071_by.func_70299_a(1, s(ls_Saber, 2, me + " damageMaximum=7000 damageCurrent=10 activeState=2"));
		// This saber is attuned to another owner, so it is not kept and drops at death.
		player.field_71071_by.func_70299_a(2, s(ls_Saber, 1, "lsAttributeOwner=you"));
		// The persisted tag holds other data and a saber kept from an earlier death, not given back yet.
		NBTTagCompound persisted = new NBTTagCompound(), earlier = new NBTTagCompound();
		NBTTagList list = new NBTTagList();
		// The earlier saber is written into its own compound and added to the list.
		list.func_74742_a(s(ls_Saber, 5, me + " damageMaximum=900").func_77955_b(earlier));
		persisted.func_74782_a("ZalveRel_AttunedSabers", list);
		persisted.func_74768_a("ZalveRel_ListSize", 1);
		persisted.func_74757_a("other", true);
		player.getEntityData().func_74782_a(EntityPlayer.PERSISTED_NBT_TAG, persisted);
		// 100 points of damage from the other player kill the player, which triggers the storing.
		player.func_70097_a(DamageSource.func_76365_a(respawned), 100);
		// Only the other player's saber lies on the ground.
		assertEquals(1, world.field_72996_f.size());
		// One free slot: the last saber stored goes there, the other is dropped at the player.
		for (int i = 1; i < 36; i++)
		{
			respawned.field_71071_by.func_70299_a(i, new ItemStack(Items.field_151113_aN));
		}
		respawned.func_70107_b(7, 8, 9);
		// As in a real respawn, the clone copies the persisted tag from the dead player.
		respawned.func_71049_a(player, false);
		FMLCommonHandler.instance().firePlayerRespawnEvent(respawned);
		// Compared with before death, the 7000-max saber's wear went from 10 to 1010, and both
		// sabers are switched off.
		assertEquals("2 1010 0 0", wear(respawned.field_71071_by.func_70301_a(0)));
		EntityItem drop = (EntityItem)world.field_72996_f.get(1);
		// The 4000-max saber is worn from 3500 to its maximum of 4000, and its damage value drops
		// from 3 to 0.
		assertEquals("0 4000 0 0", wear(drop.func_92059_d()));
		// The dropped saber lands exactly at the respawned player's position, (7,8,9).
		assertEquals(0, drop.func_70092_e(7, 8, 9), 0);
		// The saber kept from the earlier death comes back as a third item.
		assertEquals(900, ((EntityItem)world.field_72996_f.get(2)).func_92059_d().field_77990_d.func_74762_e("damageMaximum"));
		// Keys that the mod does not own survive in the persisted tag.
		assertTrue(respawned.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG).func_74767_n("other"));
		// The count was reset: a second respawn gives nothing.
		respawned.field_71071_by.func_70299_a(0, null);
		FMLCommonHandler.instance().firePlayerRespawnEvent(respawned);
		assertEquals(3, world.field_72996_f.size());
		// Slot 0 was emptied first, so a second gift would have shown up there.
		assertNull(respawned.field_71071_by.func_70301_a(0));
	}

	@Test
	public void unbreakableItemsOnTheGroundDoNotExpire()
	{
		World world = new World(false);
		EntityItem kept = new EntityItem(world, 0, 0, 0, s(ls_Saber, 0, "lsAttributeUnbreakable"));
		world.func_72838_d(kept);
		world.func_72838_d(new EntityItem(world, 0, 0, 0, s(ls_Saber, 0, "damageMaximum=4000")));
		world.func_72838_d(new EntityItem(world, 0, 0, 0, s(ls_Crystal, 2, null)));
		// These 6000 ticks match the default item lifespan, after which the other two items are
		// gone.
		for (int i = 0; i < 6000; i++)
		{
			world.func_72835_b();
		}
		assertEquals(Arrays.asList(kept), world.field_72996_f);
		// The unbreakable item is left with a lifespan of 12000.
		assertEquals(12000, kept.lifespan);
	}

	static String harvest(World world, ItemStack held, Block block)
	{
		// Each call uses a new player, who breaks the block placed at the origin with the held
		// stack in slot 0.
		EntityPlayerMP player = TestGame.serverPlayer(world);
		player.field_71071_by.func_70299_a(0, held);
		world.func_147449_b(0, 0, 0, block);
		player.field_71134_c.func_73084_b(0, 0, 0);
		String out = "";
		for (Object e : world.field_72996_f)
		{
			out += ((EntityItem)e).func_92059_d() + " ";
			// Picking up the drop empties that same stack object. The furnace check in
			// strongSabersHarvestNothingAndHotOnesSmelt depends on this: it would read 0 if the
			// hot drop had been the furnace's own result stack.
			player.field_71071_by.func_70441_a(((EntityItem)e).func_92059_d());
		}
		// Clears the world's entities, so the next call on the same world starts with none.
		world.field_72996_f.clear();
		return out.trim();
	}

	@Test
	public void strongSabersHarvestNothingAndHotOnesSmelt()
	{
		World world = new World(false);
		// The strong saber with damage value 1 leaves no drop, while the same attribute at damage
		// 0 drops the block as usual.
		assertEquals("", harvest(world, s(ls_Saber, 1, "damageMaximum=4000 lsAttributeStrong"), Blocks.field_150341_Y));
		assertEquals("1xtile.mossy_cobblestone@0", harvest(world, s(ls_Saber, 0, "damageMaximum=4000 lsAttributeStrong"), Blocks.field_150341_Y));
		// The hot saber smelts the ore into an ingot, but a block without a smelting result drops
		// as usual.
		assertEquals("1xitem.iron_ingot@0", harvest(world, s(ls_Saber, 2, "damageMaximum=4000 lsAttributeHot"), Blocks.field_150366_p));
		assertEquals("1xtile.mossy_cobblestone@0", harvest(world, s(ls_Saber, 2, "damageMaximum=4000 lsAttributeHot"), Blocks.field_150341_Y));
		// The smelted drop is picked up; the furnace still gives a whole ingot.
		assertEquals("1xitem.iron_ingot@0", FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(Blocks.field_150366_p)) + "");
	}

	/** Health and wear after a 5-point hit on a player who swung the saber, then blocked for some ticks (-1: never). */
	static String hitWhileBlocking(Item item, int ticks)
	{
		World world = new World(false);
		EntityPlayerMP player = TestGame.serverPlayer(world);
		// Wear starts with no damageCurrent key, so it reads as 0 until a block costs some.
		ItemStack saber = s(item, 1, "damageMaximum=1000");
		player.field_71071_by.func_70299_a(0, saber);
		// Swings first; a negative tick count then skips the right-click that starts blocking.
		player.func_71038_i();
		if (ticks >= 0)
		{
			item.func_77659_a(saber, world, player);
		}
		for (int i = 0; i < ticks; i++)
		{
			// Each player update is one tick spent blocking.
			player.func_70071_h_();
		}
		// The 5 points come from another server player, so the hit counts as an attack by a
		// player.
		player.func_70097_a(DamageSource.func_76365_a(TestGame.serverPlayer(world)), 5);
		return player.func_110143_aJ() + " " + saber.field_77990_d.func_74762_e("damageCurrent");
	}

	@Test
	public void blockingWithALitSaberStopsAHitForTenTicks()
	{
		for (Item item : new Item[] {ls_TSaber, ls_Saber})
		{
			// Within 10 ticks the hit is fully stopped, leaving 20.0 health at a cost of 1 wear.
			assertEquals("20.0 1", hitWhileBlocking(item, 10));
			// From tick 11, or with no block at all, the hit lands for 5 points and no wear is
			// taken.
			assertEquals("15.0 0", hitWhileBlocking(item, 11));
			assertEquals("15.0 0", hitWhileBlocking(item, -1));
		}
	}
}
