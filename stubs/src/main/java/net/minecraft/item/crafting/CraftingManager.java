// Stand-in for Minecraft 1.7.10's CraftingManager (stubs/): the recipe list, and the parsing of a shaped
// recipe's rows and key characters or a shapeless recipe's items.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class CraftingManager
{
	private static final CraftingManager instance = new CraftingManager();
	/**
	 * Starts empty here; the game's manager begins with all of the game's own recipes.
	 */
	private final List recipes = new ArrayList();

	public static CraftingManager func_77594_a()
	{
		return instance;
	}

	private static ItemStack toStack(Object object)
	{
		if (object instanceof ItemStack)
		{
			return ((ItemStack)object).func_77946_l();
		}
		if (object instanceof Item)
		{
			return new ItemStack((Item)object);
		}
		if (object instanceof Block)
		{
			return new ItemStack((Block)object, 1, 32767);
		}
		throw new IllegalArgumentException("Invalid recipe ingredient: " + object);
	}

	public ShapedRecipes func_92103_a(ItemStack output, Object... params)
	{
		String pattern = "";
		int i = 0;
		int width = 0;
		int height = 0;
		while (params[i] instanceof String)
		{
			String row = (String)params[i++];
			++height;
			width = row.length();
			pattern = pattern + row;
		}
		Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
		for (; i < params.length; i += 2)
		{
			keys.put((Character)params[i], toStack(params[i + 1]));
		}
		ItemStack[] items = new ItemStack[width * height];
		for (int j = 0; j < width * height; ++j)
		{
			items[j] = keys.containsKey(pattern.charAt(j)) ? keys.get(pattern.charAt(j)).func_77946_l() : null;
		}
		ShapedRecipes recipe = new ShapedRecipes(width, height, items, output);
		this.recipes.add(recipe);
		return recipe;
	}

	public void func_77596_b(ItemStack output, Object... params)
	{
		List inputs = new ArrayList();
		for (Object param : params)
		{
			inputs.add(toStack(param));
		}
		this.recipes.add(new ShapelessRecipes(output, inputs));
	}

	/**
	 * Only the listed recipes are tried here; the game first turns two damaged items of one
	 * repairable kind into a single repaired one.
	 */
	public ItemStack func_82787_a(InventoryCrafting grid, World world)
	{
		for (Object recipe : this.recipes)
		{
			if (((IRecipe)recipe).func_77569_a(grid, world))
			{
				return ((IRecipe)recipe).func_77572_b(grid);
			}
		}
		return null;
	}

	public List func_77592_b()
	{
		return this.recipes;
	}
}
