// Stand-in for Minecraft 1.7.10's InventoryPlayer (stubs/): 36 main slots and 4 armour slots, the held slot,
// the stack on the cursor, and the game's way of adding a stack.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory
{
	public ItemStack[] field_70462_a = new ItemStack[36];
	public ItemStack[] field_70460_b = new ItemStack[4];
	public int field_70461_c;
	public EntityPlayer field_70458_d;
	private ItemStack field_70457_g;

	public InventoryPlayer(EntityPlayer player)
	{
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g()
	{
		return this.field_70461_c < 9 && this.field_70461_c >= 0 ? this.field_70462_a[this.field_70461_c] : null;
	}

	public ItemStack func_70445_o()
	{
		return this.field_70457_g;
	}

	public void func_70437_b(ItemStack stack)
	{
		this.field_70457_g = stack;
	}

	public int func_70447_i()
	{
		for (int i = 0; i < this.field_70462_a.length; ++i)
		{
			if (this.field_70462_a[i] == null)
			{
				return i;
			}
		}
		return -1;
	}

	private int storePartialItemStack(ItemStack stack)
	{
		int count = stack.field_77994_a;
		int slot = -1;
		if (stack.func_77976_d() > 1)
		{
			for (int i = 0; i < this.field_70462_a.length && slot < 0; ++i)
			{
				ItemStack held = this.field_70462_a[i];
				if (held != null && held.func_77973_b() == stack.func_77973_b() && held.field_77994_a < held.func_77976_d() && (!held.func_77981_g() || held.func_77960_j() == stack.func_77960_j()) && ItemStack.func_77970_a(held, stack))
				{
					slot = i;
				}
			}
		}
		if (slot < 0)
		{
			slot = this.func_70447_i();
			if (slot < 0)
			{
				return count;
			}
			this.field_70462_a[slot] = stack.func_77946_l();
			this.field_70462_a[slot].field_77994_a = 0;
		}
		// Capped only by the item's own stack size, not also by the inventory's limit of 64 as in
		// the game.
		int moved = Math.min(count, this.field_70462_a[slot].func_77976_d() - this.field_70462_a[slot].field_77994_a);
		this.field_70462_a[slot].field_77994_a += moved;
		return count - moved;
	}

	/** Stores as much as fits; true when all of it went in, or in creative mode. The stack keeps what did not fit. */
	public boolean func_70441_a(ItemStack stack)
	{
		// No special path for damaged stacks, which the game puts whole into the first empty slot.
		if (stack == null || stack.field_77994_a == 0)
		{
			return false;
		}
		for (int before = -1; stack.field_77994_a > 0 && stack.field_77994_a != before;)
		{
			before = stack.field_77994_a;
			stack.field_77994_a = this.storePartialItemStack(stack);
		}
		if (this.field_70458_d.field_71075_bZ.field_75098_d)
		{
			stack.field_77994_a = 0;
		}
		return stack.field_77994_a == 0;
	}

	/** Ticks every stack of the main inventory, as the game does each tick. */
	public void func_70429_k()
	{
		// Worn armour gets no tick here; Forge also ticks each armour piece.
		for (int i = 0; i < this.field_70462_a.length; ++i)
		{
			if (this.field_70462_a[i] != null)
			{
				this.field_70462_a[i].func_77945_a(this.field_70458_d.field_70170_p, this.field_70458_d, i, this.field_70461_c == i);
			}
		}
	}

	private ItemStack[] arrayFor(int slot)
	{
		return slot < this.field_70462_a.length ? this.field_70462_a : this.field_70460_b;
	}

	private int indexFor(int slot)
	{
		return slot < this.field_70462_a.length ? slot : slot - this.field_70462_a.length;
	}

	public int func_70302_i_()
	{
		return this.field_70462_a.length + this.field_70460_b.length;
	}

	public ItemStack func_70301_a(int slot)
	{
		return this.arrayFor(slot)[this.indexFor(slot)];
	}

	public ItemStack func_70298_a(int slot, int count)
	{
		ItemStack[] array = this.arrayFor(slot);
		int i = this.indexFor(slot);
		if (array[i] == null)
		{
			return null;
		}
		if (array[i].field_77994_a <= count)
		{
			ItemStack stack = array[i];
			array[i] = null;
			return stack;
		}
		return array[i].func_77979_a(count);
	}

	public ItemStack func_70304_b(int slot)
	{
		ItemStack stack = this.func_70301_a(slot);
		this.func_70299_a(slot, null);
		return stack;
	}

	public void func_70299_a(int slot, ItemStack stack)
	{
		this.arrayFor(slot)[this.indexFor(slot)] = stack;
	}

	public String func_145825_b()
	{
		return "container.inventory";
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
		// Ignores the asking player's distance, which the game also checks.
		return !this.field_70458_d.field_70128_L;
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
