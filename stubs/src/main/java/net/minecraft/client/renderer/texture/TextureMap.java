// Stand-in for Minecraft 1.7.10's TextureMap (stubs/): registers icons by name, each from
// assets/<domain>/textures/<blocks|items>/<path>.png; the names registered are kept.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements IIconRegister
{
	private final String basePath;
	public final Map<String, IIcon> mapRegisteredSprites = new LinkedHashMap<String, IIcon>();

	public TextureMap(int type)
	{
		this.basePath = type == 0 ? "textures/blocks" : "textures/items";
	}

	/** Where the icon's picture is looked up. */
	public ResourceLocation location(String name)
	{
		ResourceLocation icon = new ResourceLocation(name);
		return new ResourceLocation(icon.func_110624_b() + ":" + this.basePath + "/" + icon.func_110623_a() + ".png");
	}

	public IIcon func_94245_a(final String name)
	{
		if (!this.mapRegisteredSprites.containsKey(name))
		{
			this.mapRegisteredSprites.put(name, new IIcon()
			{
				public String func_94215_i()
				{
					return name;
				}
			});
		}
		return this.mapRegisteredSprites.get(name);
	}
}
