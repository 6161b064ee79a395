// Stand-in for Forge's OreDictionary (stubs/): the damage value that matches any.
package net.minecraftforge.oredict;

public class OreDictionary
{
	public static final int WILDCARD_VALUE = 32767;
}
