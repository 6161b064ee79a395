// Stand-in for NEI's PositionedStack (stubs/): a stack shown at a place in a recipe.
package codechicken.nei;

import net.minecraft.item.ItemStack;

public class PositionedStack
{
	public int relx;
	public int rely;
	public ItemStack item;

	public PositionedStack(Object object, int x, int y)
	{
		this.item = ((ItemStack)object).func_77946_l();
		this.relx = x;
		this.rely = y;
	}
}
