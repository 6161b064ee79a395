// Stand-in for Forge's PlayerDropsEvent (stubs/): the item entities a dying player leaves; cancelled, none spawn.
package net.minecraftforge.event.entity.player;

import java.util.ArrayList;

import cpw.mods.fml.common.eventhandler.Cancelable;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * It extends LivingEvent directly here, while Forge's extends LivingDropsEvent, which also carries
 * the looting level.
 */
@Cancelable
public class PlayerDropsEvent extends LivingEvent
{
	public final EntityPlayer entityPlayer;
	public final DamageSource source;
	public final ArrayList<EntityItem> drops;
	public final boolean recentlyHit;

	public PlayerDropsEvent(EntityPlayer entity, DamageSource source, ArrayList<EntityItem> drops, boolean recentlyHit)
	{
		super(entity);
		this.entityPlayer = entity;
		this.source = source;
		this.drops = drops;
		this.recentlyHit = recentlyHit;
	}
}
