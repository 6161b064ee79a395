/*
 * Shows the incubator's crystal recipes in NEI on a single page that rotates through every
 * matching recipe. Recipes come from NEIlscraftConfig, are regrouped into input lists by
 * getRecipes, and are wrapped as cached recipes by the load methods. numRecipes reports at most
 * one page and saves the real count, and getTrueRecipe uses that count with cycleticks to pick
 * which cached recipe the drawing and stack getters show. Fertilizer slots are rolled at random
 * per recipe, and searchFertilizerID carries a searched fertilizer's damage from loadUsageRecipes
 * into that roll.
 */
package zalverel.mod.nei;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.NEIServerUtils;
import codechicken.nei.PositionedStack;
import codechicken.nei.recipe.TemplateRecipeHandler;

import cpw.mods.fml.common.Loader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map.Entry;
import java.util.Set;

import zalverel.mod.LS_Main;
import zalverel.mod.items.LS_Items;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

public class LS_Incubator_RecipeHandler extends TemplateRecipeHandler {

	@Override
	public String getRecipeId() {
		return "zalverel.incubator";
	}

	@Override
	public String getRecipeName() {
		return StatCollector.func_74838_a("container.lsincubator");
	}

	@Override
	public String getGuiTexture() {
		return "zalverel:textures/blocks/ls_incubator_gui.png";
	}

	@Override
	public int recipiesPerPage() {
		return 1;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Set<Entry<ArrayList<PositionedStack>, PositionedStack>> getRecipes() {
		// Recipes are keyed by their input list, so recipes whose input lists compare equal share
		// one key and only the last one put is kept.
		HashMap<ArrayList<PositionedStack>, PositionedStack> recipes = new HashMap<ArrayList<PositionedStack>, PositionedStack>();

		for (Entry<HashMap<Integer, PositionedStack>, PositionedStack> stack : NEIlscraftConfig.getLSIncubatorRecipes()) {
			ArrayList<PositionedStack> inputStacks = new ArrayList<PositionedStack>();
			// Only the stacks are kept and the config's slot numbers are dropped, so input order
			// follows the inner map's iteration order.
			for (Entry<Integer, PositionedStack> input : stack.getKey().entrySet()) {
				inputStacks.add(input.getValue());
			}

			recipes.put(inputStacks, stack.getValue());
		}

		return recipes.entrySet();
	}

	@Override
	public void drawBackground(int recipeIndex) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GuiDraw.changeTexture(new ResourceLocation(getGuiTexture()));
		GuiDraw.drawTexturedModalRect(0, 0, 3, 4, 168, 87);
		GuiDraw.drawTexturedModalRect(102, 63, 176, 0, 10, 10);
	}

	@Override
	public void drawExtras(int recipeIndex) {
		// The texture column is 176 or 177, chosen at random on each frame.
		drawProgressBar(91, 14, 176 + LS_Main.random.nextInt(2), 10, 6, 58, 58, 3);

		// The level label depends only on how many ingredients the shown recipe has: 1 gives 25, 2
		// gives 44 and 3 gives 63, and any other count draws nothing.
		if (getIngredientStacks(getTrueRecipe(recipeIndex)).size() == 1) {
			GuiDraw.drawString(I18n.func_135052_a("25 Lvls", new Object[0]), 115, 64, 65280, true);
		} else if (getIngredientStacks(getTrueRecipe(recipeIndex)).size() == 2) {
			GuiDraw.drawString(I18n.func_135052_a("44 Lvls", new Object[0]), 115, 64, 65280, true);
		} else if (getIngredientStacks(getTrueRecipe(recipeIndex)).size() == 3) {
			GuiDraw.drawString(I18n.func_135052_a("63 Lvls", new Object[0]), 115, 64, 65280, true);
		}
	}

	@Override
	public void loadCraftingRecipes(String outputId, Object... results) {
		// A request by this handler's own id lists every recipe, and other ids get the default
		// handling.
		if (outputId.equals(getRecipeId())) {
			for (Entry<ArrayList<PositionedStack>, PositionedStack> irecipe : getRecipes()) {
				arecipes.add(new LS_Incubator_CachedRecipe(irecipe));
			}
		} else {
			super.loadCraftingRecipes(outputId, results);
		}
	}

	@Override
	public void loadCraftingRecipes(ItemStack result) {
		for (Entry<ArrayList<PositionedStack>, PositionedStack> irecipe : getRecipes()) {
			// Only the type of the recipe's result is compared with the looked-up stack.
			if (NEIServerUtils.areStacksSameTypeCrafting(irecipe.getValue().item, result)) {
				arecipes.add(new LS_Incubator_CachedRecipe(irecipe));
			}
		}
	}

	/**
	 * Holds the damage of the fertilizer last searched for usage, or -1, and each cached recipe's
	 * getOtherStacks reads it when it rolls fertilizers.
	 */
	int searchFertilizerID = -1;
	/**
	 * Holds the real number of loaded recipes, saved by numRecipes because NEI is told there is
	 * only one.
	 */
	int trueRecipesSize;

	@Override
	public void loadUsageRecipes(ItemStack ingredient) {
		for (Entry<ArrayList<PositionedStack>, PositionedStack> irecipe : getRecipes()) {
			if (ingredient.func_77973_b().equals(LS_Items.ls_Fertilizer)) {
				// A fertilizer fits every recipe; remember its type for the shown fertilizer slot
				searchFertilizerID = ingredient.func_77960_j();
				arecipes.add(new LS_Incubator_CachedRecipe(irecipe));
			} else {
				// Any other ingredient clears the remembered fertilizer, so the fertilizer slots
				// are rolled at random.
				searchFertilizerID = -1;
				for (PositionedStack pstack : irecipe.getKey()) {
					if (NEIServerUtils.areStacksSameTypeCrafting(ingredient, pstack.item)) {
						arecipes.add(new LS_Incubator_CachedRecipe(irecipe));
						// The loop stops at the first matching input, so a recipe that uses the
						// ingredient twice is added only once.
						break;
					}
				}
			}
		}
	}

	@Override
	public int numRecipes() {
		// getTrueRecipe wraps its index at this stored count, so the count has to be set before
		// the recipe rotates.
		trueRecipesSize = arecipes.size();
		if (arecipes.size() > 1) {
			return 1;
		} else {
			return arecipes.size();
		}
	}

	/**
	 * This is the index into arecipes that is actually shown, and alreadyChanged lets it advance
	 * only once per 58-tick boundary even though several getters call getTrueRecipe in the same
	 * tick.
	 */
	int trueRecipe = 0;
	boolean alreadyChanged = false;

	/**
	 * The argument is ignored. With three recipes, the index steps through 0, 1 and 2 at each tick
	 * count divisible by 58, then goes back to 0.
	 */
	public int getTrueRecipe(int recipe) {
		if (cycleticks % 58 == 0 && !alreadyChanged) {
			trueRecipe++;
			if (trueRecipe == trueRecipesSize) {
				trueRecipe = 0;
			}
			alreadyChanged = true;
		} else if (cycleticks % 58 != 0 && alreadyChanged) {
			alreadyChanged = false;
		}
		return trueRecipe;
	}

	@Override
	public ArrayList<PositionedStack> getIngredientStacks(int recipe) {
		return (ArrayList<PositionedStack>) arecipes.get(getTrueRecipe(recipe)).getIngredients();
	}

	@Override
	public PositionedStack getResultStack(int recipe) {
		return arecipes.get(getTrueRecipe(recipe)).getResult();
	}

	ArrayList<PositionedStack> currentOther;

	@Override
	public ArrayList<PositionedStack> getOtherStacks(int recipe) {
		// The rolled fertilizers are reused between boundaries so they don't change on every
		// frame. A new roll happens when none exist, when the cached list has more stacks than the
		// shown recipe has inputs, or on a 58-tick boundary.
		if (currentOther == null || currentOther.size() > getIngredientStacks(getTrueRecipe(recipe)).size() || cycleticks % 58 == 0) {
			currentOther = (ArrayList<PositionedStack>) arecipes.get(getTrueRecipe(recipe)).getOtherStacks();
		}
		return currentOther;
	}

	/**
	 * Holds one recipe's inputs and output, and other is rebuilt on each getOtherStacks call.
	 */
	public class LS_Incubator_CachedRecipe extends CachedRecipe {

		public ArrayList<PositionedStack> input;
		public PositionedStack output;
		public ArrayList<PositionedStack> other;

		@Override
		public ArrayList<PositionedStack> getIngredients() {
			return input;
		}

		@Override
		public PositionedStack getResult() {
			return output;
		}

		@Override
		public ArrayList<PositionedStack> getOtherStacks() {
			other = new ArrayList<PositionedStack>();

			// Drawing from 0 to fertilizerTypes inclusive means a roll equal to fertilizerTypes
			// leaves that slot empty. With 6 types, rolls 0 to 5 show a fertilizer.
			int fertilizerTypes = 6;
			// The count rises to seven only when the mod with this id is loaded.
			if (Loader.isModLoaded("DraconicEvolution")) {
				fertilizerTypes = 7;
			}

			// Each roll is compared with the earlier ones, so a fertilizer type appears at most
			// once.
			int fertilizer1 = 0;
			int fertilizer2 = 0;
			int fertilizer3 = 0;

			// This is the next free x position in indexLocation. It advances only when a
			// fertilizer is added, so the shown fertilizers stay packed to the left.
			int index = 0;

			int[] indexLocation = { 15, 41, 67 };

			if (input.size() > 0) {
				if (searchFertilizerID == -1) {
					fertilizer1 = LS_Main.random.nextInt(fertilizerTypes + 1);
				} else {
					// A searched fertilizer always takes the first slot, unless its damage is
					// fertilizerTypes or more.
					fertilizer1 = searchFertilizerID;
				}

				if (fertilizer1 < fertilizerTypes) {
					other.add(index, new PositionedStack(new ItemStack(LS_Items.ls_Fertilizer, 1, fertilizer1), indexLocation[index], 56));
					index++;
				}
			}

			// With six types, three inputs and rolls of 2, 2 and 4, fertilizer 2 goes at x 15, the
			// second roll is skipped as a repeat, and fertilizer 4 goes at x 41.
			if (input.size() > 1) {
				fertilizer2 = LS_Main.random.nextInt(fertilizerTypes + 1);
				if (fertilizer2 < fertilizerTypes && fertilizer2 != fertilizer1) {
					other.add(index, new PositionedStack(new ItemStack(LS_Items.ls_Fertilizer, 1, fertilizer2), indexLocation[index], 56));
					index++;
				}
			}

			if (input.size() > 2) {
				fertilizer3 = LS_Main.random.nextInt(fertilizerTypes + 1);
				if (fertilizer3 < fertilizerTypes && fertilizer3 != fertilizer1 && fertilizer3 != fertilizer2) {
					other.add(index, new PositionedStack(new ItemStack(LS_Items.ls_Fertilizer, 1, fertilizer3), indexLocation[index], 56));
				}
			}

			return other;
		}

		public LS_Incubator_CachedRecipe(ArrayList<PositionedStack> inputStacks, PositionedStack outputStack) {
			input = inputStacks;
			output = outputStack;
		}

		public LS_Incubator_CachedRecipe(Entry<ArrayList<PositionedStack>, PositionedStack> recipe) {
			this(recipe.getKey(), recipe.getValue());
		}
	}
}
