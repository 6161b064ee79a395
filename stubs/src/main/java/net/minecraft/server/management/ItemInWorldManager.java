// Stand-in for Minecraft 1.7.10's ItemInWorldManager (stubs/): a server player breaking a block, with Forge's
// onBlockStartBreak and harvest test.
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Unlike Forge's version, no BreakEvent fires, and the block is set to air directly, not through
 * the block's removedByPlayer.
 */
public class ItemInWorldManager
{
	public World field_73092_a;
	public EntityPlayerMP field_73090_b;

	public ItemInWorldManager(World world, EntityPlayerMP player)
	{
		this.field_73092_a = world;
		this.field_73090_b = player;
	}

	public boolean func_73084_b(int x, int y, int z)
	{
		ItemStack stack = this.field_73090_b.field_71071_by.func_70448_g();
		if (stack != null && stack.func_77973_b().onBlockStartBreak(stack, x, y, z, this.field_73090_b))
		{
			return false;
		}
		Block block = this.field_73092_a.func_147439_a(x, y, z);
		int meta = this.field_73092_a.func_72805_g(x, y, z);
		boolean canHarvest = block.canHarvestBlock(this.field_73090_b, meta);
		boolean removed = this.field_73092_a.func_147468_f(x, y, z);
		if (this.field_73090_b.field_71075_bZ.field_75098_d)
		{
			return removed;
		}
		if (stack != null)
		{
			stack.func_150999_a(this.field_73092_a, block, x, y, z, this.field_73090_b);
			if (stack.field_77994_a == 0)
			{
				this.field_73090_b.field_71071_by.func_70299_a(this.field_73090_b.field_71071_by.field_70461_c, null);
			}
		}
		if (removed && canHarvest)
		{
			block.func_149636_a(this.field_73092_a, this.field_73090_b, x, y, z, meta);
		}
		return removed;
	}
}
