/*
 * Registers all crafting and smelting recipes for the mod's blocks and items with the Forge
 * GameRegistry in one static pass. A single entry point reads the block and item fields of
 * LS_Blocks and LS_Items, so those fields must already hold their objects when it is called.
 * Crafting chains run from raw materials through crystal seeds, small crystals, power cells and
 * parts to assembled sabers, and sabers can be broken back into crystals with TNT. A helper adds
 * extra fertilizer recipes only when the DraconicEvolution mod is present, so that mod stays
 * optional.
 */
package zalverel.mod;

import com.brandon3055.draconicevolution.common.ModItems;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;

import zalverel.mod.blocks.LS_Blocks;
import zalverel.mod.items.LS_Items;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Holds only static registration code; nothing is instantiated, and recipes are added by calling
 * RegisterRecipes once.
 */
public class LS_Recipes {
	
	/**
	 * Static GameRegistry reference; every registration below calls GameRegistry's static methods
	 * directly rather than going through this field.
	 */
	public static GameRegistry lsGameRegistry;
	
	/**
	 * Adds every recipe in a fixed sequence; calling it twice would register each recipe a second
	 * time. In shaped recipes each string is one grid row, each letter maps to the ingredient
	 * after it, and a space leaves that slot empty. An ItemStack ingredient with an explicit
	 * damage value matches only that subtype, while a bare Item or Block matches the plain item.
	 */
	public static void RegisterRecipes() 
	{
		
		//Utility
		
		//Incubator
		GameRegistry.addShapedRecipe(new ItemStack(LS_Blocks.block_Incubator),
				new Object[] {
						"ABA",
						"CDC",
						"EFE",
						'A', new ItemStack(Blocks.field_150463_bK,1,1), //Mossy Cobblestone Wall
						'B', Blocks.field_150410_aZ, //Glass Pane
						'C', Items.field_151079_bi, //Ender Pearl
						'D', Items.field_151113_aN, //Clock
						'E', Blocks.field_150341_Y, //Mossy Cobblestone
						'F', Blocks.field_150425_aM //Soul Sand
					}
				);
		
		
		//Items
		
		//Crystal Seeds
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_Crystal_Seed,1,0),
				new Object[] {
						"AAA",
						"ABA",
						"AAA",
						'A', Items.field_151128_bU, //Quartz
						'B', Blocks.field_150451_bX, //Redstone Block
					}
				);
		// Same quartz ring as subtype 0, but the centre ingredient picks the seed subtype:
		// redstone block gives 0, emerald gives 1, diamond gives 2.
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_Crystal_Seed,1,1),
				new Object[] {
						"AAA",
						"ABA",
						"AAA",
						'A', Items.field_151128_bU, //Quartz
						'B', Items.field_151166_bC, //Emerald
					}
				);
		// Diamond centre yields seed subtype 2, the last of the three seed variants.
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_Crystal_Seed,1,2),
				new Object[] {
						"AAA",
						"ABA",
						"AAA",
						'A', Items.field_151128_bU, //Quartz
						'B', Items.field_151045_i, //Diamond
					}
				);
		
		//Smelting a seed gives the small crystal of the same subtype
		GameRegistry.addSmelting(new ItemStack(LS_Items.ls_Crystal_Seed,1,0), new ItemStack(LS_Items.ls_Crystal_Small,1,0), 0.0F);
		// Each smelting entry keeps the subtype index, so seed 1 becomes small crystal 1; the 0.0F
		// argument means no experience is awarded.
		GameRegistry.addSmelting(new ItemStack(LS_Items.ls_Crystal_Seed,1,1), new ItemStack(LS_Items.ls_Crystal_Small,1,1), 0.0F);
		// Seed subtype 2 smelts to small crystal subtype 2, completing the one-to-one mapping for
		// indices 0 to 2.
		GameRegistry.addSmelting(new ItemStack(LS_Items.ls_Crystal_Seed,1,2), new ItemStack(LS_Items.ls_Crystal_Small,1,2), 0.0F);
		
		//Power Cells
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_PowerCell,1,0),
				new Object[] {
						" A ",
						"BCB",
						"BDB",
						'A', Items.field_151074_bl, //Gold Nugget
						'B', Items.field_151042_j, //Iron Ingot
						'C', Blocks.field_150451_bX, //Redstone Block
						'D', Items.field_151043_k, //Gold Ingot
					}
				);
		
		// Same frame as power cell 0, with a dragon egg in the centre instead of a redstone block,
		// producing power cell subtype 1.
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_PowerCell,1,1),
				new Object[] {
						" A ",
						"BCB",
						"BDB",
						'A', Items.field_151074_bl, //Gold Nugget
						'B', Items.field_151042_j, //Iron Ingot
						'C', Blocks.field_150380_bt, //Dragon Egg
						'D', Items.field_151043_k, //Gold Ingot
					}
				);
		
		//Laser Saber Recipes
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_TSaber_Part,1,0),
				new Object[] {
					"A A",
					"ABA",
					"ACA",
					'A', Items.field_151042_j, //Iron Ingot
					'B', Blocks.field_150410_aZ, //Glass Pane
					'C', Items.field_151137_ax, //Redstone
				});
		// Middle part of the TSaber; the centre slot takes a small crystal of any subtype because
		// WILDCARD_VALUE makes the ingredient ignore damage values.
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_TSaber_Part,1,1),
				new Object[] {
						"ABC",
						"CDC",
						"CBC",
						'A', Blocks.field_150430_aB, //Stone Button
						'B', Items.field_151137_ax, //Redstone
						'C', Items.field_151042_j, //Iron Ingot
						'D', new ItemStack(LS_Items.ls_Crystal_Small,1,OreDictionary.WILDCARD_VALUE),
				});
		// Lower TSaber part; it needs power cell subtype 0 specifically, since damage 0 is given
		// rather than the wildcard. The blank bottom corners must stay empty.
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_TSaber_Part,1,2),
				new Object[] {
						"ABA",
						"ACA",
						" A ",
						'A', Items.field_151042_j, //Iron Ingot
						'B', Items.field_151137_ax, //Redstone
						'C', new ItemStack(LS_Items.ls_PowerCell,1,0),
				});
		
		//Assemble Recipe
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_TSaber),
				new Object[] {
					"A",
					"B",
					"C",
					'A', new ItemStack(LS_Items.ls_TSaber_Part,1,0),
					'B', new ItemStack(LS_Items.ls_TSaber_Part,1,1), 
					'C', new ItemStack(LS_Items.ls_TSaber_Part,1,2), 
				});
		//Initialize Subtypes
		//Subtype 1
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_TSaber,1,1),
				new Object[] {
					"A",
					"B",
					"C",
					'A', new ItemStack(LS_Items.ls_TSaber_Part,1,0),
					'B', new ItemStack(LS_Items.ls_TSaber_Part,1,1), 
					'C', new ItemStack(LS_Items.ls_TSaber_Part,1,2), 
				});
		//Subtype 2
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_TSaber,1,2),
				new Object[] {
					"A",
					"B",
					"C",
					'A', new ItemStack(LS_Items.ls_TSaber_Part,1,0),
					'B', new ItemStack(LS_Items.ls_TSaber_Part,1,1), 
					'C', new ItemStack(LS_Items.ls_TSaber_Part,1,2), 
				});
		//Subtype 3
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_TSaber,1,3),
				new Object[] {
					"A",
					"B",
					"C",
					'A', new ItemStack(LS_Items.ls_TSaber_Part,1,0),
					'B', new ItemStack(LS_Items.ls_TSaber_Part,1,1), 
					'C', new ItemStack(LS_Items.ls_TSaber_Part,1,2), 
				});
		
		//Fertilizers
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_Fertilizer,1,0),
				new Object[] {
					"ABA",
					"BCB",
					"ABA",
					'A', new ItemStack(Items.field_151100_aR,1,15), //Bone Meal
					'B', Items.field_151074_bl, //Gold Nugget
					'C', Items.field_151114_aO, //Glowstone Dust
				});
		// Swaps the corner and edge ingredients of the previous recipe: there, corners are bone
		// meal and edges gold nuggets; here, corners are gold nuggets and edges bone meal. Either
		// layout yields fertilizer subtype 0, and each later subtype is registered as the same
		// pair.
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_Fertilizer,1,0),
				new Object[] {
					"ABA",
					"BCB",
					"ABA",
					'A', Items.field_151074_bl, //Gold Nugget
					'B', new ItemStack(Items.field_151100_aR,1,15), //Bone Meal
					'C', Items.field_151114_aO, //Glowstone Dust
				});
		
		// Fertilizer subtype 1 uses sugar as the centre; every fertilizer subtype shares the bone
		// meal and gold nugget ring and differs only in the centre item.
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_Fertilizer,1,1),
				new Object[] {
					"ABA",
					"BCB",
					"ABA",
					'A', new ItemStack(Items.field_151100_aR,1,15), //Bone Meal
					'B', Items.field_151074_bl, //Gold Nugget
					'C', Items.field_151102_aT, //Sugar
				});
		// Mirror layout of the sugar recipe, also giving subtype 1.
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_Fertilizer,1,1),
				new Object[] {
					"ABA",
					"BCB",
					"ABA",
					'A', Items.field_151074_bl, //Gold Nugget
					'B', new ItemStack(Items.field_151100_aR,1,15), //Bone Meal
					'C', Items.field_151102_aT, //Sugar
				});
		
		// Gunpowder centre selects fertilizer subtype 2.
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_Fertilizer,1,2),
				new Object[] {
					"ABA",
					"BCB",
					"ABA",
					'A', new ItemStack(Items.field_151100_aR,1,15), //Bone Meal
					'B', Items.field_151074_bl, //Gold Nugget
					'C', Items.field_151016_H, //Gunpowder
				});
		// Mirror layout of the gunpowder recipe, giving subtype 2.
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_Fertilizer,1,2),
				new Object[] {
					"ABA",
					"BCB",
					"ABA",
					'A', Items.field_151074_bl, //Gold Nugget
					'B', new ItemStack(Items.field_151100_aR,1,15), //Bone Meal
					'C', Items.field_151016_H, //Gunpowder
				});
		
		// Snowball centre selects fertilizer subtype 3.
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_Fertilizer,1,3),
				new Object[] {
					"ABA",
					"BCB",
					"ABA",
					'A', new ItemStack(Items.field_151100_aR,1,15), //Bone Meal
					'B', Items.field_151074_bl, //Gold Nugget
					'C', Items.field_151126_ay, //Snowball
				});
		// Mirror layout of the snowball recipe, giving subtype 3.
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_Fertilizer,1,3),
				new Object[] {
					"ABA",
					"BCB",
					"ABA",
					'A', Items.field_151074_bl, //Gold Nugget
					'B', new ItemStack(Items.field_151100_aR,1,15), //Bone Meal
					'C', Items.field_151126_ay, //Snowball
				});
		
		// Blaze powder centre selects fertilizer subtype 4.
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_Fertilizer,1,4),
				new Object[] {
					"ABA",
					"BCB",
					"ABA",
					'A', new ItemStack(Items.field_151100_aR,1,15), //Bone Meal
					'B', Items.field_151074_bl, //Gold Nugget
					'C', Items.field_151065_br, //Blaze Powder
				});
		// Mirror layout of the blaze powder recipe, giving subtype 4.
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_Fertilizer,1,4),
				new Object[] {
					"ABA",
					"BCB",
					"ABA",
					'A', Items.field_151074_bl, //Gold Nugget
					'B', new ItemStack(Items.field_151100_aR,1,15), //Bone Meal
					'C', Items.field_151065_br, //Blaze Powder
				});
		
		// Nether star centre selects fertilizer subtype 5, the highest subtype registered in this
		// method.
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_Fertilizer,1,5),
				new Object[] {
					"ABA",
					"BCB",
					"ABA",
					'A', new ItemStack(Items.field_151100_aR,1,15), //Bone Meal
					'B', Items.field_151074_bl, //Gold Nugget
					'C', Items.field_151156_bN, //Nether Star
				});
		// Mirror layout of the nether star recipe, giving subtype 5.
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_Fertilizer,1,5),
				new Object[] {
					"ABA",
					"BCB",
					"ABA",
					'A', Items.field_151074_bl, //Gold Nugget
					'B', new ItemStack(Items.field_151100_aR,1,15), //Bone Meal
					'C', Items.field_151156_bN, //Nether Star
				});
		
		// Subtype 6 comes from the helper below and exists only when DraconicEvolution is loaded.
		DraconicEvolutionRecipes();
		
		//Functional Items
		
		//Good ol' Saber Recipe :D
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_Saber_Part,1,0),
				new Object[] {
					"ABA",
					"ACA",
					"ADA",
					'A', Items.field_151042_j, //Iron Ingot
					'B', Blocks.field_150410_aZ, //Glass Pane
					'C', Items.field_151128_bU, //Quartz
					'D', Items.field_151137_ax, //Redstone
				});
		// Middle Saber part; it accepts any full crystal subtype through WILDCARD_VALUE, where the
		// TSaber middle part takes small crystals.
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_Saber_Part,1,1),
				new Object[] {
						"ABC",
						"CDC",
						"CBC",
						'A', Blocks.field_150430_aB, //Stone Button
						'B', Items.field_151137_ax, //Redstone
						'C', Items.field_151042_j, //Iron Ingot
						'D', new ItemStack(LS_Items.ls_Crystal,1,OreDictionary.WILDCARD_VALUE)
				});
		// Lower Saber part; its wildcard accepts either power cell subtype 0 or 1, unlike the
		// TSaber lower part, which requires subtype 0.
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_Saber_Part,1,2),
				new Object[] {
						"ABA",
						"ACA",
						"AAA",
						'A', Items.field_151042_j,
						'B', Items.field_151137_ax,
						'C', new ItemStack(LS_Items.ls_PowerCell,1,OreDictionary.WILDCARD_VALUE),
				});
		//Assemble Recipe
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_Saber),
				new Object[] {
					"A",
					"B",
					"C",
					'A', new ItemStack(LS_Items.ls_Saber_Part,1,0),
					'B', new ItemStack(LS_Items.ls_Saber_Part,1,1), 
					'C', new ItemStack(LS_Items.ls_Saber_Part,1,2), 
				});
		//Initialize Subtypes
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_Saber,1,1),
				new Object[] {
					"A",
					"B",
					"C",
					'A', new ItemStack(LS_Items.ls_Saber_Part,1,0),
					'B', new ItemStack(LS_Items.ls_Saber_Part,1,1), 
					'C', new ItemStack(LS_Items.ls_Saber_Part,1,2), 
				});
		// Every Saber subtype recipe uses the same three parts in the same vertical order as the
		// plain assembly; only the output damage value differs.
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_Saber,1,2),
				new Object[] {
					"A",
					"B",
					"C",
					'A', new ItemStack(LS_Items.ls_Saber_Part,1,0),
					'B', new ItemStack(LS_Items.ls_Saber_Part,1,1), 
					'C', new ItemStack(LS_Items.ls_Saber_Part,1,2), 
				});
		// Output is Saber subtype 3 from the identical three-part column.
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_Saber,1,3),
				new Object[] {
					"A",
					"B",
					"C",
					'A', new ItemStack(LS_Items.ls_Saber_Part,1,0),
					'B', new ItemStack(LS_Items.ls_Saber_Part,1,1), 
					'C', new ItemStack(LS_Items.ls_Saber_Part,1,2), 
				});
		
		// Output is Saber subtype 4 from the identical three-part column.
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_Saber,1,4),
				new Object[] {
					"A",
					"B",
					"C",
					'A', new ItemStack(LS_Items.ls_Saber_Part,1,0),
					'B', new ItemStack(LS_Items.ls_Saber_Part,1,1), 
					'C', new ItemStack(LS_Items.ls_Saber_Part,1,2), 
				});
		// Output is Saber subtype 5 from the identical three-part column.
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_Saber,1,5),
				new Object[] {
					"A",
					"B",
					"C",
					'A', new ItemStack(LS_Items.ls_Saber_Part,1,0),
					'B', new ItemStack(LS_Items.ls_Saber_Part,1,1), 
					'C', new ItemStack(LS_Items.ls_Saber_Part,1,2), 
				});
		// Output is Saber subtype 6 from the identical three-part column.
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_Saber,1,6),
				new Object[] {
					"A",
					"B",
					"C",
					'A', new ItemStack(LS_Items.ls_Saber_Part,1,0),
					'B', new ItemStack(LS_Items.ls_Saber_Part,1,1), 
					'C', new ItemStack(LS_Items.ls_Saber_Part,1,2), 
				});
		
		// Saber subtype 7 is the highest Saber damage value registered here; subtypes 0 to 7 give
		// eight Saber recipes in total.
		GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_Saber,1,7),
				new Object[] {
					"A",
					"B",
					"C",
					'A', new ItemStack(LS_Items.ls_Saber_Part,1,0),
					'B', new ItemStack(LS_Items.ls_Saber_Part,1,1), 
					'C', new ItemStack(LS_Items.ls_Saber_Part,1,2), 
				});
		
		
		//Crystal Recipes
		
		GameRegistry.addShapelessRecipe(new ItemStack(LS_Items.ls_Crystal,1,6),
				new Object[] {
					new ItemStack(LS_Items.ls_Saber,1,0),
					Blocks.field_150335_W, //TNT
				});
		
			// Shapeless recipes ignore slot positions, so a Saber of damage 0 and one TNT anywhere
			// in the grid match. This and the neighbouring recipes all take that same input pair
			// while naming different crystal subtypes as output.
			GameRegistry.addShapelessRecipe(new ItemStack(LS_Items.ls_Crystal,1,0),
					new Object[] {
							new ItemStack(LS_Items.ls_Saber,1,0),
							Blocks.field_150335_W, //TNT
						});
	
			// Saber damage 0 plus TNT, with crystal subtype 1 as output.
			GameRegistry.addShapelessRecipe(new ItemStack(LS_Items.ls_Crystal,1,1),
					new Object[] {
							new ItemStack(LS_Items.ls_Saber,1,0),
							Blocks.field_150335_W, //TNT
						});
	
			// Saber damage 0 plus TNT, with crystal subtype 2 as output.
			GameRegistry.addShapelessRecipe(new ItemStack(LS_Items.ls_Crystal,1,2),
					new Object[] {
							new ItemStack(LS_Items.ls_Saber,1,0),
							Blocks.field_150335_W, //TNT
						});
			
			// Saber damage 0 plus TNT, with crystal subtype 3 as output.
			GameRegistry.addShapelessRecipe(new ItemStack(LS_Items.ls_Crystal,1,3),
					new Object[] {
							new ItemStack(LS_Items.ls_Saber,1,0),
							Blocks.field_150335_W, //TNT
					});
			
			// Saber damage 0 plus TNT, with crystal subtype 4 as output.
			GameRegistry.addShapelessRecipe(new ItemStack(LS_Items.ls_Crystal,1,4),
					new Object[] {
							new ItemStack(LS_Items.ls_Saber,1,0),
							Blocks.field_150335_W, //TNT
					});
			
			// Saber damage 0 plus TNT, with crystal subtype 5 as output.
			GameRegistry.addShapelessRecipe(new ItemStack(LS_Items.ls_Crystal,1,5),
					new Object[] {
							new ItemStack(LS_Items.ls_Saber,1,0),
							Blocks.field_150335_W, //TNT
					});
			
			// From here on the Saber subtype index is one above the crystal index: Saber 1 gives
			// crystal 0, Saber 2 gives crystal 1, and so on up to Saber 7 giving crystal 6.
			GameRegistry.addShapelessRecipe(new ItemStack(LS_Items.ls_Crystal,1,0),
					new Object[] {
							new ItemStack(LS_Items.ls_Saber,1,1),
							Blocks.field_150335_W, //TNT
					});
	
		
		// Saber subtype 2 plus TNT yields crystal subtype 1.
		GameRegistry.addShapelessRecipe(new ItemStack(LS_Items.ls_Crystal,1,1),
				new Object[] {
						new ItemStack(LS_Items.ls_Saber,1,2),
						Blocks.field_150335_W, //TNT
				});
		

		// Saber subtype 3 plus TNT yields crystal subtype 2.
		GameRegistry.addShapelessRecipe(new ItemStack(LS_Items.ls_Crystal,1,2),
				new Object[] {
						new ItemStack(LS_Items.ls_Saber,1,3),
						Blocks.field_150335_W, //TNT
				});
		

		// Saber subtype 4 plus TNT yields crystal subtype 3.
		GameRegistry.addShapelessRecipe(new ItemStack(LS_Items.ls_Crystal,1,3),
				new Object[] {
						new ItemStack(LS_Items.ls_Saber,1,4),
						Blocks.field_150335_W, //TNT
		});
		

		// Saber subtype 5 plus TNT yields crystal subtype 4.
		GameRegistry.addShapelessRecipe(new ItemStack(LS_Items.ls_Crystal,1,4),
				new Object[] {
						new ItemStack(LS_Items.ls_Saber,1,5),
						Blocks.field_150335_W, //TNT
		});
		

		// Saber subtype 6 plus TNT yields crystal subtype 5.
		GameRegistry.addShapelessRecipe(new ItemStack(LS_Items.ls_Crystal,1,5),
				new Object[] {
						new ItemStack(LS_Items.ls_Saber,1,6),
						Blocks.field_150335_W, //TNT
		});
		
		// Saber subtype 7 plus TNT yields crystal subtype 6, the last step of the offset-by-one
		// mapping.
		GameRegistry.addShapelessRecipe(new ItemStack(LS_Items.ls_Crystal,1,6),
				new Object[] {
						new ItemStack(LS_Items.ls_Saber,1,7),
						Blocks.field_150335_W, //TNT
		});
		
	}
	
	/**
	 * Called from RegisterRecipes between the fertilizer and Saber sections; protected and static,
	 * so it can also be reached from this package or subclasses.
	 */
	protected static void DraconicEvolutionRecipes()
	{
		// The mod-loaded check guards the only use of ModItems. When DraconicEvolution is absent,
		// the body never runs and ModItems.dragonHeart is never reached.
		if(Loader.isModLoaded("DraconicEvolution")){
			
			// Dragon heart in the centre yields fertilizer subtype 6, with bone meal in the
			// corners and gold nuggets on the edges.
			GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_Fertilizer,1,6),
					new Object[] {
						"ABA",
						"BCB",
						"ABA",
						'A', new ItemStack(Items.field_151100_aR,1,15), //Bone Meal
						'B', Items.field_151074_bl, //Gold Nugget
						'C', ModItems.dragonHeart, //Dragon Heart!
					});
			// Mirror layout with gold nuggets in the corners and bone meal on the edges, also
			// giving subtype 6, matching the paired pattern used for subtypes 0 to 5.
			GameRegistry.addShapedRecipe(new ItemStack(LS_Items.ls_Fertilizer,1,6),
					new Object[] {
						"ABA",
						"BCB",
						"ABA",
						'A', Items.field_151074_bl, //Gold Nugget
						'B', new ItemStack(Items.field_151100_aR,1,15), //Bone Meal
						'C', ModItems.dragonHeart, //Dragon Heart!
					});
			
		}
	}
	
}
