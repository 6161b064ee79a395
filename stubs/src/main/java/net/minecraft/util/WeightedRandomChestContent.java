// Stand-in for Minecraft 1.7.10's WeightedRandomChestContent (stubs/): a chest loot entry.
package net.minecraft.util;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class WeightedRandomChestContent
{
	public ItemStack field_76297_b;
	public int field_76295_d;
	public int field_76296_e;
	public int field_76292_a;

	public WeightedRandomChestContent(Item item, int damage, int min, int max, int weight)
	{
		this.field_76297_b = new ItemStack(item, 1, damage);
		this.field_76295_d = min;
		this.field_76296_e = max;
		this.field_76292_a = weight;
	}
}
