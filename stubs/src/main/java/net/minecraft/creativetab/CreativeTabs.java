// Stand-in for Minecraft 1.7.10's CreativeTabs (stubs/): a named tab whose icon is a stack of its icon item.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs
{
	public static final List<CreativeTabs> creativeTabArray = new ArrayList<CreativeTabs>();
	private final String tabLabel;

	public CreativeTabs(String label)
	{
		this.tabLabel = label;
		creativeTabArray.add(this);
	}

	public String func_78013_b()
	{
		return "itemGroup." + this.tabLabel;
	}

	public abstract Item func_78016_d();

	public int func_151243_f()
	{
		return 0;
	}

	public ItemStack func_151244_d()
	{
		return new ItemStack(this.func_78016_d(), 1, this.func_151243_f());
	}
}
