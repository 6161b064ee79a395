// Stand-in for Minecraft 1.7.10's ItemBlock (stubs/): the item form of a block, and Forge's placeBlockAt.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemBlock extends Item
{
	public final Block field_150939_a;

	public ItemBlock(Block block)
	{
		this.field_150939_a = block;
	}

	public String func_77658_a()
	{
		return this.field_150939_a.func_149739_a();
	}

	public String func_77657_g(ItemStack stack)
	{
		return this.field_150939_a.func_149739_a();
	}

	/** Sets the block in the world, then tells the block who placed it with which stack. */
	public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int metadata)
	{
		if (!world.func_147465_d(x, y, z, this.field_150939_a, metadata, 3))
		{
			return false;
		}
		this.field_150939_a.func_149689_a(world, x, y, z, player, stack);
		--stack.field_77994_a;
		return true;
	}
}
