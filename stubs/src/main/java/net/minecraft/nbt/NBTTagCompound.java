// Stand-in for Minecraft 1.7.10's NBTTagCompound (stubs/): named tags; a missing key reads as 0, false or "".
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase
{
	private final Map<String, NBTBase> tagMap = new LinkedHashMap<String, NBTBase>();

	public byte func_74732_a()
	{
		return 10;
	}

	public void func_74782_a(String key, NBTBase tag)
	{
		this.tagMap.put(key, tag);
	}

	public void func_74774_a(String key, byte value)
	{
		this.tagMap.put(key, new NBTTagPrimitive(1, value));
	}

	public void func_74777_a(String key, short value)
	{
		this.tagMap.put(key, new NBTTagPrimitive(2, value));
	}

	public void func_74768_a(String key, int value)
	{
		this.tagMap.put(key, new NBTTagPrimitive(3, value));
	}

	public void func_74778_a(String key, String value)
	{
		this.tagMap.put(key, new NBTTagPrimitive(8, value));
	}

	public void func_74757_a(String key, boolean value)
	{
		this.func_74774_a(key, (byte)(value ? 1 : 0));
	}

	public NBTBase func_74781_a(String key)
	{
		return this.tagMap.get(key);
	}

	public boolean func_74764_b(String key)
	{
		return this.tagMap.containsKey(key);
	}

	private Number number(String key)
	{
		NBTBase tag = this.tagMap.get(key);
		return tag instanceof NBTTagPrimitive && ((NBTTagPrimitive)tag).value instanceof Number ? (Number)((NBTTagPrimitive)tag).value : 0;
	}

	public byte func_74771_c(String key)
	{
		return this.number(key).byteValue();
	}

	public short func_74765_d(String key)
	{
		return this.number(key).shortValue();
	}

	public int func_74762_e(String key)
	{
		return this.number(key).intValue();
	}

	public String func_74779_i(String key)
	{
		NBTBase tag = this.tagMap.get(key);
		return tag instanceof NBTTagPrimitive && ((NBTTagPrimitive)tag).value instanceof String ? (String)((NBTTagPrimitive)tag).value : "";
	}

	public boolean func_74767_n(String key)
	{
		return this.func_74771_c(key) != 0;
	}

	public NBTTagCompound func_74775_l(String key)
	{
		NBTBase tag = this.tagMap.get(key);
		return tag instanceof NBTTagCompound ? (NBTTagCompound)tag : new NBTTagCompound();
	}

	public NBTTagList func_150295_c(String key, int type)
	{
		NBTBase tag = this.tagMap.get(key);
		if (tag instanceof NBTTagList && (((NBTTagList)tag).func_74745_c() == 0 || ((NBTTagList)tag).func_150303_d() == type))
		{
			return (NBTTagList)tag;
		}
		return new NBTTagList();
	}

	public void func_82580_o(String key)
	{
		this.tagMap.remove(key);
	}

	public NBTBase func_74737_b()
	{
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> entry : this.tagMap.entrySet())
		{
			copy.tagMap.put(entry.getKey(), entry.getValue().func_74737_b());
		}
		return copy;
	}

	/**
	 * Compounds are equal here when their printed forms match, and a primitive prints only its
	 * value, so a byte 1 and an int 1, or the number 1 and the string "1", count as equal; in the
	 * game the tag types must match too.
	 */
	public boolean equals(Object other)
	{
		return other instanceof NBTTagCompound && this.toString().equals(other.toString());
	}

	public int hashCode()
	{
		return this.toString().hashCode();
	}

	public String toString()
	{
		return this.tagMap.toString();
	}
}
