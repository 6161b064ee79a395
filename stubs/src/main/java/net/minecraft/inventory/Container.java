// Stand-in for Minecraft 1.7.10's Container (stubs/): slots, listeners, change detection, the game's
// mergeItemStack and drag helpers, and a plain click for containers that keep the game's own.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container
{
	public List field_75153_a = new ArrayList();
	public List field_75151_b = new ArrayList();
	public int field_75152_c;
	protected List field_75149_d = new ArrayList();

	protected Slot func_75146_a(Slot slot)
	{
		slot.field_75222_d = this.field_75151_b.size();
		this.field_75151_b.add(slot);
		this.field_75153_a.add(null);
		return slot;
	}

	public void func_75132_a(ICrafting crafter)
	{
		// Adding the same listener twice is allowed here; the game throws instead.
		this.field_75149_d.add(crafter);
		crafter.func_71110_a(this, this.func_75138_a());
		this.func_75142_b();
	}

	public List func_75138_a()
	{
		List stacks = new ArrayList();
		for (Object slot : this.field_75151_b)
		{
			stacks.add(((Slot)slot).func_75211_c());
		}
		return stacks;
	}

	private static boolean sameStacks(ItemStack a, ItemStack b)
	{
		return a == null ? b == null : b != null && a.field_77994_a == b.field_77994_a && a.func_77969_a(b) && ItemStack.func_77970_a(a, b);
	}

	public void func_75142_b()
	{
		for (int i = 0; i < this.field_75151_b.size(); ++i)
		{
			ItemStack current = ((Slot)this.field_75151_b.get(i)).func_75211_c();
			if (!sameStacks((ItemStack)this.field_75153_a.get(i), current))
			{
				ItemStack copy = current == null ? null : current.func_77946_l();
				this.field_75153_a.set(i, copy);
				for (Object crafter : this.field_75149_d)
				{
					((ICrafting)crafter).func_71111_a(this, i, copy);
				}
			}
		}
	}

	public Slot func_75139_a(int index)
	{
		return (Slot)this.field_75151_b.get(index);
	}

	public void func_75141_a(int index, ItemStack stack)
	{
		this.func_75139_a(index).func_75215_d(stack);
	}

	public void func_75137_b(int id, int value)
	{
	}

	public abstract boolean func_75145_c(EntityPlayer player);

	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		Slot slot = this.func_75139_a(index);
		return slot != null ? slot.func_75211_c() : null;
	}

	/** A left click with mode 0: take, put down or swap between the cursor and the slot. */
	public ItemStack func_75144_a(int slotId, int mouseButton, int clickType, EntityPlayer player)
	{
		// Only mode 0 does anything, and it swaps whole stacks: the game also merges matching
		// stacks, splits on right click, checks what the slot accepts and handles shift-clicks,
		// drags and its other modes.
		if (clickType != 0 || slotId < 0)
		{
			return null;
		}
		InventoryPlayer inventory = player.field_71071_by;
		Slot slot = this.func_75139_a(slotId);
		ItemStack inSlot = slot.func_75211_c();
		slot.func_75215_d(inventory.func_70445_o());
		inventory.func_70437_b(inSlot);
		return inSlot == null ? null : inSlot.func_77946_l();
	}

	protected void func_75133_b(int slotId, int mouseButton, boolean flag, EntityPlayer player)
	{
		this.func_75144_a(slotId, mouseButton, 1, player);
	}

	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse)
	{
		boolean merged = false;
		int k = reverse ? end - 1 : start;
		if (stack.func_77976_d() > 1)
		{
			while (stack.field_77994_a > 0 && (!reverse && k < end || reverse && k >= start))
			{
				Slot slot = this.func_75139_a(k);
				ItemStack held = slot.func_75211_c();
				if (held != null && held.func_77973_b() == stack.func_77973_b() && (!stack.func_77981_g() || stack.func_77960_j() == held.func_77960_j()) && ItemStack.func_77970_a(stack, held))
				{
					int total = held.field_77994_a + stack.field_77994_a;
					if (total <= stack.func_77976_d())
					{
						stack.field_77994_a = 0;
						held.field_77994_a = total;
						slot.func_75218_e();
						merged = true;
					}
					else if (held.field_77994_a < stack.func_77976_d())
					{
						stack.field_77994_a -= stack.func_77976_d() - held.field_77994_a;
						held.field_77994_a = stack.func_77976_d();
						slot.func_75218_e();
						merged = true;
					}
				}
				k += reverse ? -1 : 1;
			}
		}
		if (stack.field_77994_a > 0)
		{
			k = reverse ? end - 1 : start;
			while (!reverse && k < end || reverse && k >= start)
			{
				Slot slot = this.func_75139_a(k);
				if (slot.func_75211_c() == null)
				{
					slot.func_75215_d(stack.func_77946_l());
					slot.func_75218_e();
					stack.field_77994_a = 0;
					merged = true;
					break;
				}
				k += reverse ? -1 : 1;
			}
		}
		return merged;
	}

	public static int func_94529_b(int mouseButton)
	{
		return mouseButton & 3;
	}

	public static int func_94532_c(int mouseButton)
	{
		return mouseButton >> 2 & 3;
	}

	public static boolean func_94528_d(int dragEvent)
	{
		return dragEvent == 0 || dragEvent == 1;
	}

	/**
	 * Empty, where the game clears its drag state; this stub keeps none.
	 */
	protected void func_94533_d()
	{
	}

	public static boolean func_94527_a(Slot slot, ItemStack stack, boolean ignoreCount)
	{
		boolean fits = slot == null || !slot.func_75216_d();
		if (slot != null && slot.func_75216_d() && stack != null && stack.func_77969_a(slot.func_75211_c()) && ItemStack.func_77970_a(slot.func_75211_c(), stack))
		{
			fits |= slot.func_75211_c().field_77994_a + (ignoreCount ? 0 : stack.field_77994_a) <= stack.func_77976_d();
		}
		return fits;
	}

	public static void func_94525_a(Set slots, int dragMode, ItemStack stack, int slotStackSize)
	{
		switch (dragMode)
		{
			case 0:
				stack.field_77994_a = (int)Math.floor((float)stack.field_77994_a / (float)slots.size());
				break;
			case 1:
				stack.field_77994_a = 1;
		}
		stack.field_77994_a += slotStackSize;
	}

	public boolean func_94531_b(Slot slot)
	{
		return true;
	}

	public boolean func_94530_a(ItemStack stack, Slot slot)
	{
		return true;
	}
}
