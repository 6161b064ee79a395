// Stand-in for Minecraft 1.7.10's ShapedRecipes (stubs/): a pattern that matches anywhere in the grid, also
// mirrored; a wildcard damage value matches any.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ShapedRecipes implements IRecipe
{
	public final int field_77576_b;
	public final int field_77577_c;
	public final ItemStack[] field_77574_d;
	private final ItemStack field_77575_e;

	public ShapedRecipes(int width, int height, ItemStack[] items, ItemStack output)
	{
		this.field_77576_b = width;
		this.field_77577_c = height;
		this.field_77574_d = items;
		this.field_77575_e = output;
	}

	public ItemStack func_77571_b()
	{
		return this.field_77575_e;
	}

	public boolean func_77569_a(InventoryCrafting grid, World world)
	{
		for (int x = 0; x <= 3 - this.field_77576_b; ++x)
		{
			for (int y = 0; y <= 3 - this.field_77577_c; ++y)
			{
				if (this.matchesAt(grid, x, y, true) || this.matchesAt(grid, x, y, false))
				{
					return true;
				}
			}
		}
		return false;
	}

	private boolean matchesAt(InventoryCrafting grid, int left, int top, boolean mirrored)
	{
		for (int x = 0; x < 3; ++x)
		{
			for (int y = 0; y < 3; ++y)
			{
				int px = x - left;
				int py = y - top;
				ItemStack wanted = null;
				if (px >= 0 && py >= 0 && px < this.field_77576_b && py < this.field_77577_c)
				{
					wanted = this.field_77574_d[mirrored ? this.field_77576_b - px - 1 + py * this.field_77576_b : px + py * this.field_77576_b];
				}
				ItemStack found = grid.func_70463_b(x, y);
				if (wanted == null || found == null)
				{
					if (wanted != found)
					{
						return false;
					}
				}
				else if (wanted.func_77973_b() != found.func_77973_b() || (wanted.func_77960_j() != 32767 && wanted.func_77960_j() != found.func_77960_j()))
				{
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * This stub always returns a plain copy of the output. The game's ShapedRecipes can also be
	 * flagged to copy an ingredient's NBT tag onto the result, and this stub has no such option.
	 */
	public ItemStack func_77572_b(InventoryCrafting grid)
	{
		return this.field_77575_e.func_77946_l();
	}

	public int func_77570_a()
	{
		return this.field_77576_b * this.field_77577_c;
	}
}
