// Stand-in for LWJGL's GL11 (stubs/): there is no OpenGL context here, so what would be drawn is written,
// one line a call, to a list a run can read back ("color ...", "texture ...", "rect ...", "string ...", "item ...").
package org.lwjgl.opengl;

import java.util.ArrayList;
import java.util.List;

public final class GL11
{
	/** What has been drawn, in order. */
	public static final List<String> drawn = new ArrayList<String>();

	public static void glColor4f(float red, float green, float blue, float alpha)
	{
		drawn.add("color " + red + "," + green + "," + blue + "," + alpha);
	}
}
