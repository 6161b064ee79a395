/*
 * Checks how six items list their sub-items for the creative tab, with each entry's name, icon and
 * glint. It also checks that every icon registered by the items and the incubator block has a
 * file, and what the creative tab shows. Icons are registered into TextureMaps built here, with
 * argument 1 for the items and 0 for the block. Each registered name is turned into a location
 * that must resolve to a classpath resource under /assets/.
 */
package zalverel.mod.items;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.common.registry.GameRegistry;

import zalverel.mod.LS_Main;
import zalverel.mod.TestGame;
import zalverel.mod.blocks.LS_Blocks;

import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

/** The other items as the creative menu and the texture map see them; the creative tab. */
public class OtherItemsTest
{
	@BeforeClass
	public static void load() throws Exception
	{
		TestGame.load();
	}

	@Test
	public void subItemsIconsNamesAndGlint()
	{
		TextureMap icons = new TextureMap(1);
		String seen = "";
		for (Item item : new Item[] {LS_Items.ls_Crystal_Seed, LS_Items.ls_Crystal_Small, LS_Items.ls_PowerCell,
			LS_Items.ls_Fertilizer, LS_Items.ls_TSaber_Part, LS_Items.ls_Saber_Part})
		{
			item.func_94581_a(icons);
			List<ItemStack> list = new ArrayList<ItemStack>();
			// Collects the stacks the item offers for the tab. For each stack, one line records
			// its value, display name, icon name and whether it glints.
			item.func_150895_a(item, LS_Main.ls_Tab, list);
			for (ItemStack s : list)
			{
				String icon = item.func_77617_a(s.func_77960_j()).func_94215_i();
				// The icon's location, with its colon turned into a slash and /assets/ in front,
				// must name a resource; the icon name serves as the failure message.
				assertNotNull(icon, getClass().getResource("/assets/" + icons.location(icon).toString().replace(':', '/')));
				// substring(9) cuts the nine-character prefix zalverel: from the icon name,
				// leaving for example ls_crystal_seed_r.
				seen += s.func_77960_j() + " " + s.func_82833_r() + " " + icon.substring(9) + (item.func_77636_d(s) ? " glint" : "") + "\n";
			}
		}
		// Pins the order, names and icons of every sub-item; only the endergized power cell
		// glints.
		assertEquals("0 Crystal Seed ls_crystal_seed_r\n1 Crystal Seed ls_crystal_seed_g\n2 Crystal Seed ls_crystal_seed_b\n"
			+ "0 Small Crystal ls_crystal_small_r\n1 Small Crystal ls_crystal_small_g\n2 Small Crystal ls_crystal_small_b\n"
			+ "0 Power Cell ls_powercell\n1 Endergized Power Cell ls_powercell_endergized glint\n"
			+ "0 Bright Fertilizer ls_fertilizer_bright\n1 Sharp Fertilizer ls_fertilizer_sharp\n"
			+ "2 Strong Fertilizer ls_fertilizer_strong\n3 Cold Fertilizer ls_fertilizer_cold\n4 Hot Fertilizer ls_fertilizer_hot\n"
			+ "5 Attuned Fertilizer ls_fertilizer_attuned\n6 Draconic Fertilizer ls_fertilizer_draconic\n"
			+ "0 Training Saber Part (Top) ls_tsaber_part_top\n1 Training Saber Part (Middle) ls_tsaber_part_middle\n"
			+ "2 Training Saber Part (Bottom) ls_tsaber_part_bottom\n"
			+ "0 Lightsaber Part (Top) ls_saber_part_top\n1 Lightsaber Part (Middle) ls_saber_part_middle\n"
			+ "2 Lightsaber Part (Bottom) ls_saber_part_bottom\n", seen);
	}

	@Test
	public void everyIconTheItemsAndTheBlockRegisterHasItsPicture()
	{
		TextureMap items = new TextureMap(1);
		TextureMap blocks = new TextureMap(0);
		for (Item item : new Item[] {LS_Items.ls_Crystal_Seed, LS_Items.ls_Crystal_Small, LS_Items.ls_PowerCell, LS_Items.ls_TSaber_Part,
			LS_Items.ls_TSaber, LS_Items.ls_Fertilizer, LS_Items.ls_Crystal, LS_Items.ls_Saber_Part, LS_Items.ls_Saber})
		{
			item.func_94581_a(items);
		}
		LS_Blocks.block_Incubator.func_149651_a(blocks);
		// The combined count of 43 sprites is fixed, so an icon added or removed in any of these
		// items or the block must be matched here.
		assertEquals(43, items.mapRegisteredSprites.size() + blocks.mapRegisteredSprites.size());
		for (TextureMap map : new TextureMap[] {items, blocks})
		{
			for (String icon : map.mapRegisteredSprites.keySet())
			{
				assertNotNull(icon, getClass().getResource("/assets/" + map.location(icon).toString().replace(':', '/')));
			}
		}
	}

	@Test
	public void creativeTabShowsTheRegisteredTrainingSaber()
	{
		// The tab's item must be the very object registered as zalverel:ls_tsaber, and its icon
		// stack a training saber with value 1.
		assertSame(GameRegistry.findItem("zalverel", "ls_tsaber"), LS_Main.ls_Tab.func_78016_d());
		ItemStack icon = LS_Main.ls_Tab.func_151244_d();
		assertSame(LS_Items.ls_TSaber, icon.func_77973_b());
		assertEquals(1, icon.func_77960_j());
		assertEquals("ZalveRel", StatCollector.func_74838_a(LS_Main.ls_Tab.func_78013_b()));
	}
}
