// Stand-in for CodeChickenLib's GuiDraw (stubs/): what NEI would draw is recorded in GL11.drawn.
package codechicken.lib.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

public class GuiDraw
{
	public static final Gui gui = new Gui();

	public static void changeTexture(ResourceLocation location)
	{
		Minecraft.func_71410_x().func_110434_K().func_110577_a(location);
	}

	public static void drawTexturedModalRect(int x, int y, int textureX, int textureY, int width, int height)
	{
		gui.func_73729_b(x, y, textureX, textureY, width, height);
	}

	public static void drawString(String text, int x, int y, int colour, boolean shadow)
	{
		// Ignores shadow, unlike CodeChickenLib, where true draws the text shadowed.
		Minecraft.func_71410_x().field_71466_p.func_78276_b(text, x, y, colour);
	}
}
