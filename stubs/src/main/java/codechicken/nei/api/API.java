// Stand-in for NEI's API (stubs/): the hidden items and the recipe and usage handlers NEI is given.
package codechicken.nei.api;

import java.util.ArrayList;
import java.util.List;

import codechicken.nei.recipe.TemplateRecipeHandler;

import net.minecraft.item.ItemStack;

public class API
{
	public static final List<ItemStack> hiddenItems = new ArrayList<ItemStack>();
	public static final List<TemplateRecipeHandler> craftingHandlers = new ArrayList<TemplateRecipeHandler>();
	public static final List<TemplateRecipeHandler> usageHandlers = new ArrayList<TemplateRecipeHandler>();

	public static void hideItem(ItemStack stack)
	{
		hiddenItems.add(stack);
	}

	public static void registerRecipeHandler(TemplateRecipeHandler handler)
	{
		craftingHandlers.add(handler);
	}

	public static void registerUsageHandler(TemplateRecipeHandler handler)
	{
		usageHandlers.add(handler);
	}
}
