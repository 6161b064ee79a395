// Stand-in for NEI's TemplateRecipeHandler (stubs/): the cached recipes found by a lookup, the tick counter
// that animates them, and the page drawing helpers.
package codechicken.nei.recipe;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;

import net.minecraft.item.ItemStack;

public abstract class TemplateRecipeHandler
{
	public ArrayList<CachedRecipe> arecipes = new ArrayList<CachedRecipe>();
	public int cycleticks = 0;

	public abstract class CachedRecipe
	{
		public abstract PositionedStack getResult();

		public List<PositionedStack> getIngredients()
		{
			return new ArrayList<PositionedStack>();
		}

		public List<PositionedStack> getOtherStacks()
		{
			return new ArrayList<PositionedStack>();
		}
	}

	public abstract String getRecipeName();

	public abstract String getGuiTexture();

	public abstract String getRecipeId();

	/** The recipes this handler shows. */
	public abstract Set getRecipes();

	public int recipiesPerPage()
	{
		return 2;
	}

	public void onUpdate()
	{
		++this.cycleticks;
	}

	/** NEI keeps the registered handler as a template and makes a fresh one for each lookup. */
	public TemplateRecipeHandler newInstance()
	{
		try
		{
			return this.getClass().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}

	public TemplateRecipeHandler getRecipeHandler(String outputId, Object... results)
	{
		TemplateRecipeHandler handler = this.newInstance();
		handler.loadCraftingRecipes(outputId, results);
		return handler;
	}

	public TemplateRecipeHandler getUsageHandler(String inputId, Object... ingredients)
	{
		TemplateRecipeHandler handler = this.newInstance();
		handler.loadUsageRecipes(inputId, ingredients);
		return handler;
	}

	public void loadUsageRecipes(String inputId, Object... ingredients)
	{
		if (inputId.equals("item"))
		{
			this.loadUsageRecipes((ItemStack)ingredients[0]);
		}
	}

	public void loadCraftingRecipes(String outputId, Object... results)
	{
		if (outputId.equals("item"))
		{
			this.loadCraftingRecipes((ItemStack)results[0]);
		}
	}

	public void loadCraftingRecipes(ItemStack result)
	{
	}

	public void loadUsageRecipes(ItemStack ingredient)
	{
	}

	public int numRecipes()
	{
		return this.arecipes.size();
	}

	public List<PositionedStack> getIngredientStacks(int recipe)
	{
		return this.arecipes.get(recipe).getIngredients();
	}

	public PositionedStack getResultStack(int recipe)
	{
		return this.arecipes.get(recipe).getResult();
	}

	public List<PositionedStack> getOtherStacks(int recipe)
	{
		return this.arecipes.get(recipe).getOtherStacks();
	}

	public void drawBackground(int recipe)
	{
	}

	public void drawExtras(int recipe)
	{
	}

	/** Draws the part of a bar that the tick counter has filled, growing in the given direction (3 is upwards). */
	public void drawProgressBar(int x, int y, int tx, int ty, int w, int h, int ticks, int direction)
	{
		float completion = (float)(this.cycleticks % ticks) / ticks;
		int bw = direction % 2 == 0 ? (int)(w * completion) : w;
		int bh = direction % 2 == 1 ? (int)(h * completion) : h;
		int dx = direction == 2 ? w - bw : 0;
		int dy = direction == 3 ? h - bh : 0;
		GuiDraw.drawTexturedModalRect(x + dx, y + dy, tx + dx, ty + dy, bw, bh);
	}
}
