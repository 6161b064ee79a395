// Stand-in for Minecraft 1.7.10's NBTTagList (stubs/): an ordered list of tags of one type.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
	private final List<NBTBase> tagList = new ArrayList<NBTBase>();
	private byte tagType = 0;

	public byte func_74732_a()
	{
		return 9;
	}

	public void func_74742_a(NBTBase tag)
	{
		if (this.tagList.isEmpty())
		{
			this.tagType = tag.func_74732_a();
		}
		// A tag of another type is dropped silently here; the game drops it too but logs a
		// warning.
		if (this.tagType == tag.func_74732_a())
		{
			this.tagList.add(tag);
		}
	}

	public NBTTagCompound func_150305_b(int index)
	{
		return index >= 0 && index < this.tagList.size() && this.tagList.get(index) instanceof NBTTagCompound ? (NBTTagCompound)this.tagList.get(index) : new NBTTagCompound();
	}

	public int func_74745_c()
	{
		return this.tagList.size();
	}

	public int func_150303_d()
	{
		return this.tagType;
	}

	public NBTBase func_74737_b()
	{
		NBTTagList copy = new NBTTagList();
		for (NBTBase tag : this.tagList)
		{
			copy.func_74742_a(tag.func_74737_b());
		}
		return copy;
	}

	public String toString()
	{
		return this.tagList.toString();
	}
}
