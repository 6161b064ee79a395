// Stand-in for Minecraft 1.7.10's GuiScreen (stubs/): buttons, drawing, clicks and the screen tick.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;

public class GuiScreen extends Gui
{
	protected static RenderItem field_146296_j = new RenderItem();
	public Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	protected List field_146292_n = new ArrayList();
	protected FontRenderer field_146289_q;

	public void func_146280_a(Minecraft mc, int width, int height)
	{
		this.field_146297_k = mc;
		this.field_146289_q = mc.field_71466_p;
		this.field_146294_l = width;
		this.field_146295_m = height;
		this.field_146292_n.clear();
		this.func_73866_w_();
	}

	public void func_73866_w_()
	{
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		for (Object button : this.field_146292_n)
		{
			((GuiButton)button).func_146112_a(this.field_146297_k, mouseX, mouseY);
		}
	}

	public void func_73864_a(int mouseX, int mouseY, int mouseButton)
	{
		if (mouseButton == 0)
		{
			for (Object button : new ArrayList(this.field_146292_n))
			{
				if (((GuiButton)button).func_146116_c(this.field_146297_k, mouseX, mouseY))
				{
					// Unlike the game, which plays the press sound and records the selected button
					// first, this plays no sound and records nothing.
					this.func_146284_a((GuiButton)button);
				}
			}
		}
	}

	protected void func_146284_a(GuiButton button)
	{
	}

	public void func_73876_c()
	{
	}
}
