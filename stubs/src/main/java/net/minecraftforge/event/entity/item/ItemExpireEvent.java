// Stand-in for Forge's ItemExpireEvent (stubs/): cancelled, the item entity lives extraLife ticks more.
package net.minecraftforge.event.entity.item;

import cpw.mods.fml.common.eventhandler.Cancelable;

import net.minecraft.entity.item.EntityItem;
import net.minecraftforge.event.entity.EntityEvent;

@Cancelable
public class ItemExpireEvent extends EntityEvent
{
	public final EntityItem entityItem;
	public int extraLife;

	public ItemExpireEvent(EntityItem entityItem, int extraLife)
	{
		super(entityItem);
		this.entityItem = entityItem;
		this.extraLife = extraLife;
	}
}
