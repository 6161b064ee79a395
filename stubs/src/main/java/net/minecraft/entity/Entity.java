// Stand-in for Minecraft 1.7.10's Entity with Forge's entity data (stubs/: the game is not here).
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class Entity
{
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	public boolean field_70128_L;
	public int field_70151_c;
	private boolean sneaking;
	private final UUID entityUniqueID = UUID.randomUUID();
	private NBTTagCompound customEntityData;

	public Entity(World world)
	{
		this.field_70170_p = world;
	}

	/**
	 * Only moves the coordinates; the game also moves the bounding box.
	 */
	public void func_70107_b(double x, double y, double z)
	{
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
	}

	public double func_70092_e(double x, double y, double z)
	{
		double dx = this.field_70165_t - x;
		double dy = this.field_70163_u - y;
		double dz = this.field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public void func_70016_h(double x, double y, double z)
	{
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
	}

	public void func_85030_a(String sound, float volume, float pitch)
	{
		this.field_70170_p.func_72956_a(this, sound, volume, pitch);
	}

	public boolean func_70097_a(DamageSource source, float amount)
	{
		return false;
	}

	/**
	 * Skips the game's fire-protection cut to the burn time.
	 */
	public void func_70015_d(int seconds)
	{
		this.field_70151_c = Math.max(this.field_70151_c, seconds * 20);
	}

	public UUID func_110124_au()
	{
		return this.entityUniqueID;
	}

	public boolean func_70093_af()
	{
		return this.sneaking;
	}

	public void func_70095_a(boolean sneaking)
	{
		this.sneaking = sneaking;
	}

	public void func_70106_y()
	{
		this.field_70128_L = true;
	}

	/**
	 * Empty, where the game's update does movement, fire and more.
	 */
	public void func_70071_h_()
	{
	}

	public NBTTagCompound getEntityData()
	{
		if (this.customEntityData == null)
		{
			this.customEntityData = new NBTTagCompound();
		}
		return this.customEntityData;
	}
}
