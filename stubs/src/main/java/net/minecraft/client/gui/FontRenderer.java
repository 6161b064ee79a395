// Stand-in for Minecraft 1.7.10's FontRenderer (stubs/): each string drawn is recorded in GL11.drawn with its
// place and colour; a character is 6 pixels wide.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

public class FontRenderer
{
	public int func_78276_b(String text, int x, int y, int color)
	{
		GL11.drawn.add("string " + text + " " + x + "," + y + " " + color);
		return x + this.func_78256_a(text);
	}

	public int func_78261_a(String text, int x, int y, int color)
	{
		return this.func_78276_b(text, x, y, color);
	}

	public int func_78256_a(String text)
	{
		return text == null ? 0 : text.length() * 6;
	}
}
