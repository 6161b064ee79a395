/*
 * Loads the mod into a temporary folder whose config file already switches Loot2 off, without
 * starting a server. Recipes are checked by filling a 3x3 grid and listing the output of every
 * registered recipe that accepts it. Loot is checked by writing each chest's entries as item,
 * count range and weight. Both sides of each comparison are built from ItemStack's string form, so
 * a wrong damage value, or an extra recipe matching the same grid, appears in the failure message.
 */
package zalverel.mod;

import static org.junit.Assert.assertEquals;
import static net.minecraftforge.common.ChestGenHooks.*;
import static zalverel.mod.items.LS_Items.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.common.Loader;

import zalverel.mod.blocks.LS_Blocks;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraft.world.World;

/** Recipes and smelting, loot; the game starts with Loot2 switched off in its config file. */
public class RecipesLootTest
{
	@BeforeClass
	public static void load() throws Exception
	{
		File dir = Files.createTempDirectory("zalverel").toFile();
		new File(dir, "config").mkdirs();
		// The file must exist before loadMods, so that pre-init reads this value instead of
		// writing a default.
		Files.write(new File(dir, "config/zalverel.cfg").toPath(), "\"server settings\" {\n    B:Loot2=false\n}\n".getBytes("UTF-8"));
		Loader.instance().loadMods(dir, LS_Main.class);
	}

	static ItemStack s(Object o, int damage)
	{
		// Builds a one-item stack with the given damage from a Block or an Item; any other type
		// fails the cast.
		return o instanceof Block ? new ItemStack((Block)o, 1, damage) : new ItemStack((Item)o, 1, damage);
	}

	/** The results of every recipe this grid fits, in order ('a' = first item). */
	static String crafts(String pattern, Object... items)
	{
		InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
		for (int i = 0; i < pattern.length(); i++)
		{
			// Each pattern character fills the slot at the same index. A space leaves that slot
			// empty, and 'a' + k takes items[k]. A pattern shorter than nine characters leaves the
			// rest empty, so "ab" fills only slots 0 and 1, and " b  a" puts b in slot 1 and a in
			// slot 4.
			Object o = pattern.charAt(i) == ' ' ? null : items[pattern.charAt(i) - 'a'];
			// An ItemStack argument goes in as given, so its damage and size matter. A bare Block
			// or Item becomes a damage-0 stack.
			grid.func_70299_a(i, o == null ? null : o instanceof ItemStack ? (ItemStack)o : s(o, 0));
		}
		String out = "";
		for (Object r : CraftingManager.func_77594_a().func_77592_b())
		{
			// Every recipe is tried, not just the first that matches, so a grid that fits several
			// recipes gives all their results, separated by spaces, in list order.
			out += ((IRecipe)r).func_77569_a(grid, new World(false)) ? ((IRecipe)r).func_77571_b() + " " : "";
		}
		return out.trim();
	}

	static String all(Item item, int... damages)
	{
		String out = "";
		for (int d : damages)
		{
			// Uses the same toString as crafts, so the expected and actual strings line up
			// character for character.
			out += new ItemStack(item, 1, d) + " ";
		}
		return out.trim();
	}

	@Test
	public void recipesAndSmeltingAreRegisteredAsWritten()
	{
		assertEquals(all(Item.func_150898_a(LS_Blocks.block_Incubator), 0), crafts("abacdcefe", s(Blocks.field_150463_bK, 1), Blocks.field_150410_aZ, Items.field_151079_bi, Items.field_151113_aN, Blocks.field_150341_Y, Blocks.field_150425_aM));
		Object[] seedCores = {Blocks.field_150451_bX, Items.field_151166_bC, Items.field_151045_i};
		for (int i = 0; i < 3; i++)
		{
			// The eight outer slots hold the same item and only the centre changes. Seed damage i
			// follows the centre item's index in seedCores, and smelting seed i gives small
			// crystal i.
			assertEquals(all(ls_Crystal_Seed, i), crafts("aaaabaaaa", Items.field_151128_bU, seedCores[i]));
			assertEquals(all(ls_Crystal_Small, i), FurnaceRecipes.func_77602_a().func_151395_a(s(ls_Crystal_Seed, i)) + "");
		}
		for (int i = 0; i < 2; i++)
		{
			// The grid " a bcbbdb" puts c in the centre. Only c differs between power cell 0 and
			// power cell 1.
			assertEquals(all(ls_PowerCell, i), crafts(" a bcbbdb", Items.field_151074_bl, Items.field_151042_j, i == 0 ? Blocks.field_150451_bX : Blocks.field_150380_bt, Items.field_151043_k));
		}
		// The training saber grip takes only power cell 0.
		assertEquals(all(ls_TSaber_Part, 0), crafts("a aabaaca", Items.field_151042_j, Blocks.field_150410_aZ, Items.field_151137_ax));
		assertEquals(all(ls_TSaber_Part, 1), crafts("abccdccbc", Blocks.field_150430_aB, Items.field_151137_ax, Items.field_151042_j, s(ls_Crystal_Small, 2)));
		assertEquals(all(ls_TSaber_Part, 2), crafts("abaaca a ", Items.field_151042_j, Items.field_151137_ax, s(ls_PowerCell, 0)));
		// The same grid with power cell 1 instead of 0 matches nothing, so the grip recipe checks
		// the cell's damage.
		assertEquals("", crafts("abaaca a ", Items.field_151042_j, Items.field_151137_ax, s(ls_PowerCell, 1)));
		// The three parts stacked in slots 0, 3 and 6 match four recipes at once, which give
		// training sabers 0 to 3 in that order.
		assertEquals(all(ls_TSaber, 0, 1, 2, 3), crafts("a  b  c  ", s(ls_TSaber_Part, 0), s(ls_TSaber_Part, 1), s(ls_TSaber_Part, 2)));
		// Fertilizers: bone meal (dye 15) and nuggets either way round.
		Object[] cores = {Items.field_151114_aO, Items.field_151102_aT, Items.field_151016_H, Items.field_151126_ay, Items.field_151065_br, Items.field_151156_bN};
		for (int i = 0; i < cores.length; i++)
		{
			// "ababcbaba" puts a in the four corners and b on the four edges around the core.
			// Swapping a and b must give the same fertilizer i.
			assertEquals(all(ls_Fertilizer, i), crafts("ababcbaba", s(Items.field_151100_aR, 15), Items.field_151074_bl, cores[i]));
			assertEquals(all(ls_Fertilizer, i), crafts("ababcbaba", Items.field_151074_bl, s(Items.field_151100_aR, 15), cores[i]));
		}
		// The same item with damage 1 instead of 15 matches nothing, so the recipe requires that
		// exact damage.
		assertEquals("", crafts("ababcbaba", s(Items.field_151100_aR, 1), Items.field_151074_bl, Items.field_151114_aO));
		assertEquals(all(ls_Saber_Part, 0), crafts("abaacaada", Items.field_151042_j, Blocks.field_150410_aZ, Items.field_151128_bU, Items.field_151137_ax));
		assertEquals(all(ls_Saber_Part, 1), crafts("abccdccbc", Blocks.field_150430_aB, Items.field_151137_ax, Items.field_151042_j, s(ls_Crystal, 5)));
		assertEquals(all(ls_Saber_Part, 2), crafts("abaacaaaa", Items.field_151042_j, Items.field_151137_ax, s(ls_PowerCell, 1)));
		// The same column layout with saber parts matches eight recipes, giving sabers 0 to 7.
		assertEquals(all(ls_Saber, 0, 1, 2, 3, 4, 5, 6, 7), crafts("a  b  c  ", s(ls_Saber_Part, 0), s(ls_Saber_Part, 1), s(ls_Saber_Part, 2)));
		// Saber n and TNT: crystal n - 1; saber 0: every crystal.
		assertEquals(all(ls_Crystal, 6, 0, 1, 2, 3, 4, 5), crafts(" b  a", s(ls_Saber, 0), Blocks.field_150335_W));
		for (int n = 1; n < 8; n++)
		{
			assertEquals(all(ls_Crystal, n - 1), crafts("ab", s(ls_Saber, n), Blocks.field_150335_W));
		}
	}

	@Test
	public void lootFollowsTheSettings()
	{
		String small = "ls_crystal_small@0 1-2/5 ls_crystal_small@1 1-2/5 ls_crystal_small@2 1-2/5 ", crystal = "ls_crystal@7 1-1/1 ", saber = "ls_saber@0 1-1/1 ";
		// Pairs of chest name and expected loot string. The bonus chest is expected to hold
		// nothing from the mod.
		String[] expected = {VILLAGE_BLACKSMITH, small, MINESHAFT_CORRIDOR, small, BONUS_CHEST, "", PYRAMID_DESERT_CHEST, crystal, PYRAMID_JUNGLE_CHEST, crystal, DUNGEON_CHEST, crystal, STRONGHOLD_CORRIDOR, saber, STRONGHOLD_CROSSING, saber};
		for (int i = 0; i < expected.length; i += 2)
		{
			String loot = "";
			for (WeightedRandomChestContent c : getInfo(expected[i]).getItems())
			{
				// substring(7) removes the seven characters "1xitem." from a one-item stack's
				// string, so "1xitem.ls_crystal@7" becomes "ls_crystal@7". The three numbers
				// follow in the form the expected strings use, e.g. 1-2/5.
				loot += c.field_76297_b.toString().substring(7) + " " + c.field_76295_d + "-" + c.field_76296_e + "/" + c.field_76292_a + " ";
			}
			// The chest name is the message, so a failure says which chest's list differed.
			assertEquals(expected[i], expected[i + 1], loot);
		}
	}
}
