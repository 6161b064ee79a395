/*
 * Tests the NEI plugin for the incubator after loading the game with NotEnoughItems among the
 * mods. The helpers craft, use and has stand in for NEI's own lookups: craft and use ask the
 * registered template handler for a fresh handler filled by result, recipe id or ingredient, and
 * has scans the stacks it returns. The tests cover the recipe count, the hidden items and the
 * registered handlers, then lookups, the fertilizer slot and, finally, the timed cycling and
 * drawing of a shown recipe. LS_Main.random and GL11.drawn are static and shared with other tests,
 * so each test sets them before use.
 */
package zalverel.mod.nei;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.*;
import org.lwjgl.opengl.GL11;

import codechicken.nei.PositionedStack;
import codechicken.nei.api.API;
import codechicken.nei.recipe.TemplateRecipeHandler;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import zalverel.mod.LS_Main;
import zalverel.mod.TestGame;
import zalverel.mod.items.LS_Items;

public class NeiTest
{
	/**
	 * Runs once for the class; the NotEnoughItems argument is what the NEI checks below depend on.
	 */
	@BeforeClass
	public static void load() throws Exception
	{
		TestGame.load("NotEnoughItems");
	}

	/** A lookup as NEI makes it: by result (or recipe id) or by ingredient, on a fresh copy of the registered handler. */
	static TemplateRecipeHandler craft(Object what)
	{
		// Any String is passed as the output id, as with "zalverel.incubator"; any other object is
		// looked up as an "item" result.
		return API.craftingHandlers.get(0).getRecipeHandler(what instanceof String ? (String)what : "item", what);
	}

	static TemplateRecipeHandler use(Item item, int damage)
	{
		// Usage lookups are always by item, with one stack of the given damage value.
		return API.usageHandlers.get(0).getUsageHandler("item", new ItemStack(item, 1, damage));
	}

	/**
	 * Takes lists of PositionedStack or of plain ItemStack; any other element type throws
	 * ClassCastException. The damage value must match exactly, with no wildcard.
	 */
	static boolean has(List<?> stacks, Item item, int damage)
	{
		for (Object o : stacks)
		{
			ItemStack s = o instanceof PositionedStack ? ((PositionedStack)o).item : (ItemStack)o;
			if (s.func_77973_b() == item && s.func_77960_j() == damage) return true;
		}
		return false;
	}

	@Test
	public void neiLoadsThePluginWhichRegistersRecipesHidesItemsAndHandlers()
	{
		// All 19 incubator recipes reach NEI.
		assertEquals(19, NEIlscraftConfig.getLSIncubatorRecipes().size());
		// Exactly two stacks are hidden, and both are checked by item and damage on the next line.
		assertEquals(2, API.hiddenItems.size());
		assertTrue(has(API.hiddenItems, LS_Items.ls_Fertilizer, 6) && has(API.hiddenItems, LS_Items.ls_Crystal, 7));
		assertTrue(API.craftingHandlers.get(0) instanceof LS_Incubator_RecipeHandler && API.usageHandlers.get(0) instanceof LS_Incubator_RecipeHandler);
		// Both handlers are instances of the same class but are registered as separate objects.
		assertNotSame(API.craftingHandlers.get(0), API.usageHandlers.get(0));
	}

	@Test
	public void lookupsByResultIdAndIngredient()
	{
		TemplateRecipeHandler h = craft(new ItemStack(LS_Items.ls_Crystal, 1, 4));
		assertEquals(3, h.arecipes.size());
		// Each of the three recipes must yield crystal 4 itself, not just something containing it.
		for (TemplateRecipeHandler.CachedRecipe r : h.arecipes) assertTrue(has(Arrays.asList(r.getResult()), LS_Items.ls_Crystal, 4));
		assertEquals(19, craft("zalverel.incubator").arecipes.size());
		h = use(LS_Items.ls_Crystal_Small, 2);
		assertEquals(10, h.arecipes.size());
		for (TemplateRecipeHandler.CachedRecipe r : h.arecipes) assertTrue(has(r.getIngredients(), LS_Items.ls_Crystal_Small, 2));
		// A seed of damage 2 is an ingredient of no recipe, so the lookup comes back empty.
		assertEquals(0, use(LS_Items.ls_Crystal_Seed, 2).arecipes.size());
	}

	@Test
	public void fertilizerLookupListsAllAndShowsItFirst()
	{
		TemplateRecipeHandler h = use(LS_Items.ls_Fertilizer, 3);
		assertEquals(19, h.arecipes.size());
		PositionedStack first = h.getOtherStacks(0).get(0);
		// The fertilizer stack is placed first in the other stacks, at (15,56).
		assertTrue(has(Arrays.asList(first), LS_Items.ls_Fertilizer, 3) && first.relx == 15 && first.rely == 56);
		// Without DraconicEvolution the roll is among 6 types (0-5), 6 leaving the slot empty; a repeat is skipped
		LS_Main.random = new Random() { public int nextInt(int n) { return n - 2; } };
		// With nextInt(n) fixed at n - 2, a roll over the seven outcomes gives 5, so the first
		// pick is fertilizer 5 and every later roll repeats it and is skipped; that leaves the
		// single stack checked below.
		List<PositionedStack> other = use(LS_Items.ls_Crystal_Small, 2).getOtherStacks(0);
		assertEquals(1, other.size());
		assertTrue(has(other, LS_Items.ls_Fertilizer, 5));
		// Gives back a real Random so that later tests do not roll the fixed value.
		LS_Main.random = new Random();
	}

	@Test
	public void shownRecipeCyclesEvery58TicksAndDrawsItsCost()
	{
		TemplateRecipeHandler h = craft(new ItemStack(LS_Items.ls_Crystal, 1, 0));
		assertEquals(1, h.numRecipes());
		List<Object> shown = new ArrayList<Object>();
		// 174 ticks are 3 × 58, so exactly three ingredient lists are shown, switching at ticks 0,
		// 58 and 116.
		for (int t = 0; t < 174; t++)
		{
			GL11.drawn.clear();
			h.drawBackground(0);
			h.drawExtras(0);
			List<PositionedStack> in = h.getIngredientStacks(0);
			// The lists are compared by identity, so a change only counts when the handler hands
			// out a new list object.
			if (shown.isEmpty() || shown.get(shown.size() - 1) != in)
			{
				assertEquals(0, t % 58);
				assertFalse(shown.contains(in));
				shown.add(in);
			}
			// The level cost drawn is 6 + 19 per ingredient stack; for example, two stacks give
			// "44 Lvls".
			assertTrue(GL11.drawn.containsAll(Arrays.asList("texture zalverel:textures/blocks/ls_incubator_gui.png", "rect 0,0 3,4 168,87", "string " + (6 + 19 * in.size()) + " Lvls 115,64 65280")));
			// Advances cycleticks, the counter that drives the switch between recipes.
			h.onUpdate();
		}
		assertEquals(3, shown.size());
	}
}
