// Stand-in for FML's GameRegistry (stubs/): blocks and items under "<modid>:<name>", tile entities,
// crafting and smelting recipes.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Loader;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry
{
	public static Block registerBlock(Block block, String name)
	{
		Block.register(block, Loader.instance().activeModId() + ":" + name);
		return block;
	}

	public static void registerItem(Item item, String name)
	{
		Item.register(item, Loader.instance().activeModId() + ":" + name);
		StatList.registerBreakStat(Item.func_150891_b(item));
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileClass, String id)
	{
		TileEntity.func_145826_a(tileClass, id);
	}

	public static Item findItem(String modId, String name)
	{
		return Item.findByName(modId + ":" + name);
	}

	public static Block findBlock(String modId, String name)
	{
		// Finds the block through its item form, so a block with no ItemBlock gives null here; FML
		// looks it up in its block registry.
		Item item = Item.findByName(modId + ":" + name);
		return item instanceof ItemBlock ? ((ItemBlock)item).field_150939_a : null;
	}

	public static IRecipe addShapedRecipe(ItemStack output, Object... params)
	{
		return CraftingManager.func_77594_a().func_92103_a(output, params);
	}

	public static void addShapelessRecipe(ItemStack output, Object... params)
	{
		CraftingManager.func_77594_a().func_77596_b(output, params);
	}

	public static void addSmelting(ItemStack input, ItemStack output, float experience)
	{
		FurnaceRecipes.func_77602_a().func_151394_a(input, output, experience);
	}
}
