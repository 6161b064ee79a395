// Stand-in for DraconicEvolution's ModItems (stubs/): the dragon heart, the one item of that mod the code uses.
package com.brandon3055.draconicevolution.common;

import net.minecraft.item.Item;

public class ModItems
{
	public static final Item dragonHeart = new Item().func_77655_b("draconicevolution:dragonHeart");

	static
	{
		Item.register(dragonHeart, "DraconicEvolution:dragonHeart");
	}
}
