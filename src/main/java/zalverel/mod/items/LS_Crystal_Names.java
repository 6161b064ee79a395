package zalverel.mod.items;

import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;

/**
 * Hard coded names keyed by an ID. The ID is a colour letter followed by one + or - per attribute,
 * in the order Bright, Sharp, Strong, Cold, Hot, Attuned, Draconic. A red crystal with every
 * attribute gives "R+++++++".
 */
public class LS_Crystal_Names
{
	// List of special names <ID, Name>
	private static String listOfNames[][] = {
		{"R+++++++", "The 'Everything'"},
		{"Y+++++++", "The 'Everything'"},
		{"G+++++++", "The 'Everything'"},
		{"C+++++++", "The 'Everything'"},
		{"B+++++++", "The 'Everything'"},
		{"M+++++++", "The 'Everything'"},
		{"W+++++++", "The 'Everything'"},
	};
	
	/**
	 * checkForCustomName - Builds the item's ID from its color and attributes, then iterates the names list and compares the item ID to the custom name ID.
	 */
	public static void checkForCustomName(ItemStack lsCrystal)
	{
		// If the item is epic (has more than three attributes), and it has no name...
		if (lsCrystal.func_77953_t().equals(EnumRarity.epic) && lsCrystal.field_77990_d.func_74779_i("name").equals("")) {
			// Create this item's code to compare... a color letter followed by one +/- per attribute
			String saberID = "";
			// Crystal damage 0 to 6 maps straight to the letters, while saber damage is one
			// higher, 1 to 7. Any other item or damage adds no letter, so no entry matches.
			if (lsCrystal.func_77973_b().equals(LS_Items.ls_Crystal)) {
				if (lsCrystal.func_77960_j()==0) saberID+="R";
				else if (lsCrystal.func_77960_j()==1) saberID+="Y";
				else if (lsCrystal.func_77960_j()==2) saberID+="G";
				else if (lsCrystal.func_77960_j()==3) saberID+="C";
				else if (lsCrystal.func_77960_j()==4) saberID+="B";
				else if (lsCrystal.func_77960_j()==5) saberID+="M";
				else if (lsCrystal.func_77960_j()==6) saberID+="W";
			} else
			if (lsCrystal.func_77973_b().equals(LS_Items.ls_Saber)) {
				if (lsCrystal.func_77960_j()==1) saberID+="R";
				else if (lsCrystal.func_77960_j()==2) saberID+="Y";
				else if (lsCrystal.func_77960_j()==3) saberID+="G";
				else if (lsCrystal.func_77960_j()==4) saberID+="C";
				else if (lsCrystal.func_77960_j()==5) saberID+="B";
				else if (lsCrystal.func_77960_j()==6) saberID+="M";
				else if (lsCrystal.func_77960_j()==7) saberID+="W";
			}
			if (lsCrystal.field_77990_d.func_74767_n("lsAttributeBright")) saberID+="+";
			else saberID+="-";
			if (lsCrystal.field_77990_d.func_74767_n("lsAttributeSharp")) saberID+="+";
			else saberID+="-";
			if (lsCrystal.field_77990_d.func_74767_n("lsAttributeStrong")) saberID+="+";
			else saberID+="-";
			if (lsCrystal.field_77990_d.func_74767_n("lsAttributeCold")) saberID+="+";
			else saberID+="-";
			if (lsCrystal.field_77990_d.func_74767_n("lsAttributeHot")) saberID+="+";
			else saberID+="-";
			if (lsCrystal.field_77990_d.func_74767_n("lsAttributeAttuned")) saberID+="+";
			else saberID+="-";
			if (lsCrystal.field_77990_d.func_74767_n("lsAttributeDraconic")) saberID+="+";
			else saberID+="-";
			// Iterate over all the custom item names
			for (int iteration = 0; iteration<listOfNames.length;iteration++) {
				// If the IDs match, set custom name -> "name" : "A custom name"...
				if (saberID.equals(listOfNames[iteration][0])) {
					// The first match wins. The stored name also stops later checks, which only
					// run while the name is empty.
					lsCrystal.field_77990_d.func_74778_a("name", listOfNames[iteration][1]);
					return;
				}
			}
		}
	}
}
