// Stand-in for Minecraft 1.7.10's TextureManager (stubs/): binding a texture is recorded in GL11.drawn.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TextureManager
{
	public void func_110577_a(ResourceLocation location)
	{
		GL11.drawn.add("texture " + location);
	}
}
