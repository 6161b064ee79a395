// Stand-in for Minecraft 1.7.10's NBTBase (stubs/: the game is not here). A tag with a type id that copies itself.
package net.minecraft.nbt;

public abstract class NBTBase
{
	public abstract byte func_74732_a();

	public abstract NBTBase func_74737_b();
}
