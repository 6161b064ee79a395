/*
 * Registers the incubator recipes and their NEI handler, and hides items that have no use in the
 * current setup. Recipes are decoded from codedRecipes into a static map that
 * LS_Incubator_RecipeHandler reads through getLSIncubatorRecipes, so they appear only after
 * loadConfig has filled it.
 */
package zalverel.mod.nei;

import codechicken.nei.PositionedStack;
import codechicken.nei.api.API;
import codechicken.nei.api.IConfigureNEI;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;

import java.util.HashMap;
import java.util.Map.Entry;
import java.util.Set;

import zalverel.mod.LS_Main;
import zalverel.mod.items.LS_Items;

import net.minecraft.item.ItemStack;

public class NEIlscraftConfig implements IConfigureNEI {

	/**
	 * Maps each whole slot-to-input map to its output crystal, and the map is shared by all
	 * instances.
	 */
	private static HashMap<HashMap<Integer, PositionedStack>, PositionedStack> LS_Incubator_Recipes = new HashMap<HashMap<Integer, PositionedStack>, PositionedStack>();

	@Override
	public void loadConfig() {
		registerLSIncubatorRecipes();

		// Fertilizer damage 6 is the seventh type, which exists only with that mod loaded and
		// matches the handler's fertilizer count.
		if (!Loader.isModLoaded("DraconicEvolution")) {
			API.hideItem(new ItemStack(LS_Items.ls_Fertilizer, 1, 6));
		}
		API.hideItem(new ItemStack(LS_Items.ls_Crystal, 1, 7));

		// Separate instances serve result lookups and usage lookups.
		API.registerRecipeHandler(new LS_Incubator_RecipeHandler());
		API.registerUsageHandler(new LS_Incubator_RecipeHandler());
	}

	@Override
	public String getName() {
		return "ZalveRel NEI Plugin";
	}

	@Override
	public String getVersion() {
		return LS_Main.class.getAnnotation(Mod.class).version();
	}

	public void registerLSIncubatorRecipe(HashMap<Integer, PositionedStack> input, PositionedStack output) {
		LS_Incubator_Recipes.put(input, output);
	}

	public static Set<Entry<HashMap<Integer, PositionedStack>, PositionedStack>> getLSIncubatorRecipes() {
		return LS_Incubator_Recipes.entrySet();
	}

	/**
	 * Each row gives the output crystal damage, then up to three small crystal damages, with -1
	 * meaning there is no input in that slot.
	 */
	int[][] codedRecipes = { { 0, 0, -1, -1 }, { 0, 0, 0, -1 }, { 0, 0, 0, 0 }, { 1, 0, 1, -1 }, { 1, 0, 0, 1 }, { 1, 0, 1, 1 }, { 2, 1, -1, -1 }, { 2, 1, 1, -1 }, { 2, 1, 1, 1 }, { 3, 1, 2, -1 }, { 3, 1, 1, 2 }, { 3, 1, 2, 2 }, { 4, 2, -1, -1 }, { 4, 2, 2, -1 }, { 4, 2, 2, 2 }, { 5, 0, 2, -1 }, { 5, 0, 0, 2 }, { 5, 0, 2, 2 }, { 6, 0, 1, 2 }, };

	private void registerLSIncubatorRecipes() {
		for (int[] codedRecipe : codedRecipes) {
			HashMap<Integer, PositionedStack> tempRecipe = new HashMap<Integer, PositionedStack>();
			// For the row {1, 0, 1, -1}, small crystal 0 goes at (21, 35) and small crystal 1 at
			// (41, 35), there is no third input, and crystal 1 is the output at (41, 14).
			tempRecipe.put(0, new PositionedStack(new ItemStack(LS_Items.ls_Crystal_Small, 1, codedRecipe[1]), 21, 35));
			if (codedRecipe[2] != -1) {
				tempRecipe.put(1, new PositionedStack(new ItemStack(LS_Items.ls_Crystal_Small, 1, codedRecipe[2]), 41, 35));
			}
			if (codedRecipe[3] != -1) {
				tempRecipe.put(2, new PositionedStack(new ItemStack(LS_Items.ls_Crystal_Small, 1, codedRecipe[3]), 61, 35));
			}
			registerLSIncubatorRecipe(tempRecipe, new PositionedStack(new ItemStack(LS_Items.ls_Crystal, 1, codedRecipe[0]), 41, 14));
		}
	}
}
