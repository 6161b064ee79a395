// Stand-in for Minecraft 1.7.10's PlayerCapabilities (stubs/).
package net.minecraft.entity.player;

public class PlayerCapabilities
{
	public boolean field_75098_d;
}
