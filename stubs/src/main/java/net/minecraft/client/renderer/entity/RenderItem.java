// Stand-in for Minecraft 1.7.10's RenderItem (stubs/): an item drawn in a GUI is recorded in GL11.drawn.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

public class RenderItem
{
	public void func_82406_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y)
	{
		GL11.drawn.add("item " + stack + " " + x + "," + y);
	}
}
