// Stand-in for Minecraft 1.7.10's InventoryCrafting (stubs/): the crafting grid.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class InventoryCrafting implements IInventory
{
	private final ItemStack[] stackList;
	private final int inventoryWidth;

	/**
	 * The container is ignored in this stub, so setting or taking from a slot tells no one; in the
	 * game each such change calls the container's onCraftMatrixChanged.
	 */
	public InventoryCrafting(Container container, int width, int height)
	{
		this.stackList = new ItemStack[width * height];
		this.inventoryWidth = width;
	}

	public ItemStack func_70463_b(int column, int row)
	{
		return column >= 0 && column < this.inventoryWidth ? this.func_70301_a(column + row * this.inventoryWidth) : null;
	}

	public int func_70302_i_()
	{
		return this.stackList.length;
	}

	public ItemStack func_70301_a(int slot)
	{
		return slot >= this.stackList.length ? null : this.stackList[slot];
	}

	public ItemStack func_70298_a(int slot, int count)
	{
		if (this.stackList[slot] == null)
		{
			return null;
		}
		if (this.stackList[slot].field_77994_a <= count)
		{
			ItemStack stack = this.stackList[slot];
			this.stackList[slot] = null;
			return stack;
		}
		return this.stackList[slot].func_77979_a(count);
	}

	public ItemStack func_70304_b(int slot)
	{
		ItemStack stack = this.stackList[slot];
		this.stackList[slot] = null;
		return stack;
	}

	public void func_70299_a(int slot, ItemStack stack)
	{
		this.stackList[slot] = stack;
	}

	public String func_145825_b()
	{
		return "container.crafting";
	}

	public boolean func_145818_k_()
	{
		return false;
	}

	public int func_70297_j_()
	{
		return 64;
	}

	public void func_70296_d()
	{
	}

	public boolean func_70300_a(EntityPlayer player)
	{
		return true;
	}

	public void func_70295_k_()
	{
	}

	public void func_70305_f()
	{
	}

	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return true;
	}
}
