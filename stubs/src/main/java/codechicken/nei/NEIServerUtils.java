// Stand-in for NEI's NEIServerUtils (stubs/): two stacks are the same for crafting when the item matches and
// the damage values match or one is the wildcard.
package codechicken.nei;

import net.minecraft.item.ItemStack;

public class NEIServerUtils
{
	public static boolean areStacksSameTypeCrafting(ItemStack stack1, ItemStack stack2)
	{
		return stack1 != null && stack2 != null && stack1.func_77973_b() == stack2.func_77973_b() && (stack1.func_77960_j() == stack2.func_77960_j() || stack1.func_77960_j() == 32767 || stack2.func_77960_j() == 32767);
	}
}
