// Stand-in for Minecraft 1.7.10's TileEntity (stubs/): the id registry, position, world and save/load.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Unlike the game, a duplicate id in func_145826_a silently replaces the earlier mapping instead
 * of throwing, and a failed instantiation in func_145827_c throws instead of being logged and
 * giving null.
 */
public class TileEntity
{
	private static final Map<String, Class> nameToClassMap = new HashMap<String, Class>();
	private static final Map<Class, String> classToNameMap = new HashMap<Class, String>();

	protected World field_145850_b;
	public int field_145851_c;
	public int field_145848_d;
	public int field_145849_e;
	protected boolean field_145846_f;

	public static void func_145826_a(Class tileClass, String id)
	{
		nameToClassMap.put(id, tileClass);
		classToNameMap.put(tileClass, id);
	}

	public static TileEntity func_145827_c(NBTTagCompound nbt)
	{
		Class tileClass = nameToClassMap.get(nbt.func_74779_i("id"));
		if (tileClass == null)
		{
			return null;
		}
		try
		{
			TileEntity tile = (TileEntity)tileClass.newInstance();
			tile.func_145839_a(nbt);
			return tile;
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}

	public void func_145834_a(World world)
	{
		this.field_145850_b = world;
	}

	public void func_145839_a(NBTTagCompound nbt)
	{
		this.field_145851_c = nbt.func_74762_e("x");
		this.field_145848_d = nbt.func_74762_e("y");
		this.field_145849_e = nbt.func_74762_e("z");
	}

	public void func_145841_b(NBTTagCompound nbt)
	{
		String id = classToNameMap.get(this.getClass());
		if (id == null)
		{
			throw new RuntimeException(this.getClass() + " is missing a mapping!");
		}
		nbt.func_74778_a("id", id);
		nbt.func_74768_a("x", this.field_145851_c);
		nbt.func_74768_a("y", this.field_145848_d);
		nbt.func_74768_a("z", this.field_145849_e);
	}

	public void func_145845_h()
	{
	}

	public void func_70296_d()
	{
	}

	public void func_145843_s()
	{
		this.field_145846_f = true;
	}
}
