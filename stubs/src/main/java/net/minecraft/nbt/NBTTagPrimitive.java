// Stand-in for Minecraft 1.7.10's number and string tags (stubs/): one class holds the value and the type id.
package net.minecraft.nbt;

public class NBTTagPrimitive extends NBTBase
{
	final byte type;
	final Object value;

	NBTTagPrimitive(int type, Object value)
	{
		this.type = (byte)type;
		this.value = value;
	}

	public byte func_74732_a()
	{
		return this.type;
	}

	public NBTBase func_74737_b()
	{
		return new NBTTagPrimitive(this.type, this.value);
	}

	public String toString()
	{
		return String.valueOf(this.value);
	}
}
