// Stand-in for Minecraft 1.7.10's FurnaceRecipes (stubs/): the smelting list, input matched by item and damage
// value (or the wildcard); it starts with the game's own smelting of iron ore. As in the game, a result is the
// registered stack itself, which callers copy.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes
{
	private static final FurnaceRecipes smeltingBase = new FurnaceRecipes();
	private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<ItemStack, ItemStack>();

	private FurnaceRecipes()
	{
		this.func_151394_a(new ItemStack(Blocks.field_150366_p, 1, 32767), new ItemStack(Items.field_151042_j), 0.7F);
	}

	public static FurnaceRecipes func_77602_a()
	{
		return smeltingBase;
	}

	public void func_151394_a(ItemStack input, ItemStack output, float experience)
	{
		this.smeltingList.put(input, output);
	}

	public ItemStack func_151395_a(ItemStack input)
	{
		for (Map.Entry<ItemStack, ItemStack> entry : this.smeltingList.entrySet())
		{
			if (entry.getKey().func_77973_b() == input.func_77973_b() && (entry.getKey().func_77960_j() == 32767 || entry.getKey().func_77960_j() == input.func_77960_j()))
			{
				return entry.getValue();
			}
		}
		return null;
	}
}
