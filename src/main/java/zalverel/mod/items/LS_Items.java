/*
 * Holds the mod's nine item instances as static fields, built when the class initializes.
 * RegisterItems registers each one under a fixed name and then adds chest loot. When the
 * DynamicLights mod is loaded, the two saber fields are swapped for their dynamic-light classes
 * before anything else reads them, so registration and loot both use the replacements. Each loot
 * group is added only when its LS_Config flag is true.
 */
package zalverel.mod.items;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;

import zalverel.mod.LS_Config;

import net.minecraft.item.Item;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraftforge.common.ChestGenHooks;

public class LS_Items {

	// Items
	public static Item ls_Crystal_Seed = new LS_Crystal_Seed();
	public static Item ls_Crystal_Small = new LS_Crystal_Small();
	public static Item ls_PowerCell = new LS_PowerCell();
	public static Item ls_TSaber_Part = new LS_TSaber_Part();
	public static Item ls_TSaber = new LS_TSaber();
	public static Item ls_Fertilizer = new LS_Fertilizer();

	public static Item ls_Crystal = new LS_Crystal();
	public static Item ls_Saber_Part = new LS_Saber_Part();
	public static Item ls_Saber = new LS_Saber();

	public static void RegisterItems() {

		// Try to load Weapon with Dynamic Light Component
		if (Loader.isModLoaded("DynamicLights")) {
			// The swap must come before the registerItem calls below. The instances built during
			// static initialization are then never registered.
			ls_TSaber = new LS_TSaber_Dynamic();
			ls_Saber = new LS_Saber_Dynamic();
		}

		// Item Names
		GameRegistry.registerItem(ls_Crystal_Seed, "ls_crystal_seed");
		GameRegistry.registerItem(ls_Crystal_Small, "ls_crystal_small");
		GameRegistry.registerItem(ls_PowerCell, "ls_powercell");
		GameRegistry.registerItem(ls_TSaber_Part, "ls_tsaber_part");
		GameRegistry.registerItem(ls_TSaber, "ls_tsaber");
		GameRegistry.registerItem(ls_Fertilizer, "ls_fertilizer");

		GameRegistry.registerItem(ls_Crystal, "ls_crystal");
		GameRegistry.registerItem(ls_Saber_Part, "ls_saber_part");
		GameRegistry.registerItem(ls_Saber, "ls_saber");

		// Add this item to ChestGen:Loot
		if (LS_Config.ls_Config_02_Loot1) {

			// Small crystals with values 0, 1 and 2 each get their own entry of 1 to 2 items at
			// weight 5, in both village blacksmith and mineshaft corridor chests, which makes six
			// entries in all.
			ChestGenHooks.addItem(ChestGenHooks.VILLAGE_BLACKSMITH,
					new WeightedRandomChestContent(ls_Crystal_Small, 0, 1, 2, 5));
			ChestGenHooks.addItem(ChestGenHooks.VILLAGE_BLACKSMITH,
					new WeightedRandomChestContent(ls_Crystal_Small, 1, 1, 2, 5));
			ChestGenHooks.addItem(ChestGenHooks.VILLAGE_BLACKSMITH,
					new WeightedRandomChestContent(ls_Crystal_Small, 2, 1, 2, 5));
			ChestGenHooks.addItem(ChestGenHooks.MINESHAFT_CORRIDOR,
					new WeightedRandomChestContent(ls_Crystal_Small, 0, 1, 2, 5));
			ChestGenHooks.addItem(ChestGenHooks.MINESHAFT_CORRIDOR,
					new WeightedRandomChestContent(ls_Crystal_Small, 1, 1, 2, 5));
			ChestGenHooks.addItem(ChestGenHooks.MINESHAFT_CORRIDOR,
					new WeightedRandomChestContent(ls_Crystal_Small, 2, 1, 2, 5));
		}

		if (LS_Config.ls_Config_03_Loot2) {

			// Each entry gives one ls_TSaber: weight 3 in the bonus chest and weight 5 at the
			// village blacksmith.
			ChestGenHooks.addItem(ChestGenHooks.BONUS_CHEST,
					new WeightedRandomChestContent(ls_TSaber, 0, 1, 1, 3));
			ChestGenHooks.addItem(ChestGenHooks.VILLAGE_BLACKSMITH,
					new WeightedRandomChestContent(ls_TSaber, 0, 1, 1, 5));
		}

		if (LS_Config.ls_Config_04_Loot3) {

			// Each entry gives exactly one ls_Crystal with value 7 at weight 1, in desert and
			// jungle pyramid chests and in dungeon chests.
			ChestGenHooks.addItem(ChestGenHooks.PYRAMID_DESERT_CHEST,
					new WeightedRandomChestContent(ls_Crystal, 7, 1, 1, 1));
			ChestGenHooks.addItem(ChestGenHooks.PYRAMID_JUNGLE_CHEST,
					new WeightedRandomChestContent(ls_Crystal, 7, 1, 1, 1));
			ChestGenHooks.addItem(ChestGenHooks.DUNGEON_CHEST,
					new WeightedRandomChestContent(ls_Crystal, 7, 1, 1, 1));
		}

		if (LS_Config.ls_Config_05_Loot4) {

			// ls_Saber, as it stands after the possible swap above, is placed one at a time at
			// weight 1 in stronghold corridor and crossing chests.
			ChestGenHooks.addItem(ChestGenHooks.STRONGHOLD_CORRIDOR,
					new WeightedRandomChestContent(ls_Saber, 0, 1, 1, 1));
			ChestGenHooks.addItem(ChestGenHooks.STRONGHOLD_CROSSING,
					new WeightedRandomChestContent(ls_Saber, 0, 1, 1, 1));
		}

	}
}
