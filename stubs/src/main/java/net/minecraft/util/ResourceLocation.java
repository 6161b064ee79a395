// Stand-in for Minecraft 1.7.10's ResourceLocation (stubs/): "domain:path", domain "minecraft" if none.
package net.minecraft.util;

public class ResourceLocation
{
	private final String resourceDomain;
	private final String resourcePath;

	public ResourceLocation(String location)
	{
		int colon = location.indexOf(':');
		// Unlike the game's class, this stub keeps the letter case of the domain instead of
		// lowercasing it.
		this.resourceDomain = colon < 0 ? "minecraft" : location.substring(0, colon);
		this.resourcePath = colon < 0 ? location : location.substring(colon + 1);
	}

	public String func_110624_b()
	{
		return this.resourceDomain;
	}

	public String func_110623_a()
	{
		return this.resourcePath;
	}

	public String toString()
	{
		return this.resourceDomain + ":" + this.resourcePath;
	}

	public boolean equals(Object other)
	{
		return other instanceof ResourceLocation && this.toString().equals(other.toString());
	}

	public int hashCode()
	{
		return this.toString().hashCode();
	}
}
