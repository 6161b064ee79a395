// Stand-in for Minecraft 1.7.10's DamageSource (stubs/): the kind of damage and who dealt it.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Player and mob sources here are plain DamageSource, not the game's EntityDamageSource.
 */
public class DamageSource
{
	public final String field_76373_n;
	private final Entity damageSourceEntity;
	private boolean isDamageAbsolute;
	private boolean fireDamage;

	public DamageSource(String type, Entity entity)
	{
		this.field_76373_n = type;
		this.damageSourceEntity = entity;
	}

	public static DamageSource func_76365_a(EntityPlayer player)
	{
		return new DamageSource("player", player);
	}

	public static DamageSource func_76358_a(EntityLivingBase entity)
	{
		return new DamageSource("mob", entity);
	}

	public DamageSource func_76351_m()
	{
		this.isDamageAbsolute = true;
		return this;
	}

	public DamageSource func_76361_j()
	{
		this.fireDamage = true;
		return this;
	}
}
