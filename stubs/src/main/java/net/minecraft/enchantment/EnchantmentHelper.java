// Stand-in for Minecraft 1.7.10's EnchantmentHelper (stubs/): reads enchantments off a stack's "ench" list.
package net.minecraft.enchantment;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper
{
	public static int func_77506_a(int id, ItemStack stack)
	{
		if (stack == null || stack.field_77990_d == null)
		{
			return 0;
		}
		NBTTagList list = stack.field_77990_d.func_150295_c("ench", 10);
		for (int i = 0; i < list.func_74745_c(); ++i)
		{
			if (list.func_150305_b(i).func_74765_d("id") == id)
			{
				return list.func_150305_b(i).func_74765_d("lvl");
			}
		}
		return 0;
	}

	public static boolean func_77502_d(EntityLivingBase entity)
	{
		return func_77506_a(Enchantment.field_77348_q.field_77352_x, entity.func_70694_bm()) > 0;
	}
}
