// Stand-in for Minecraft 1.7.10's EntityItem (stubs/): a stack lying in the world that expires after its
// lifespan unless Forge's ItemExpireEvent is cancelled.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.item.ItemExpireEvent;

public class EntityItem extends Entity
{
	private ItemStack entityItem;
	public int field_145804_b;
	public int field_70292_b;
	public int lifespan = 6000;

	public EntityItem(World world, double x, double y, double z)
	{
		super(world);
		this.func_70107_b(x, y, z);
	}

	public EntityItem(World world, double x, double y, double z, ItemStack stack)
	{
		this(world, x, y, z);
		this.entityItem = stack;
	}

	public ItemStack func_92059_d()
	{
		return this.entityItem;
	}

	/**
	 * No movement, merging or pickup, unlike the game.
	 */
	public void func_70071_h_()
	{
		if (this.field_145804_b > 0)
		{
			--this.field_145804_b;
		}
		++this.field_70292_b;
		if (!this.field_70170_p.field_72995_K && this.field_70292_b >= this.lifespan)
		{
			// Always 6000, where Forge asks the item for its lifespan.
			ItemExpireEvent event = new ItemExpireEvent(this, 6000);
			if (MinecraftForge.EVENT_BUS.post(event))
			{
				this.lifespan += event.extraLife;
			}
			else
			{
				this.func_70106_y();
			}
		}
	}
}
