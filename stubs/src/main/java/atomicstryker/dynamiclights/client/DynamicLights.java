// Stand-in for DynamicLights (stubs/): the light sources it is lighting the world with; the lighting itself is
// the renderer's and is not rebuilt here.
package atomicstryker.dynamiclights.client;

import java.util.ArrayList;
import java.util.List;

public class DynamicLights
{
	public static final List<IDynamicLightSource> lightSources = new ArrayList<IDynamicLightSource>();

	public static void addLightSource(IDynamicLightSource source)
	{
		if (source.getAttachmentEntity() != null && !lightSources.contains(source))
		{
			lightSources.add(source);
		}
	}

	public static void removeLightSource(IDynamicLightSource source)
	{
		lightSources.remove(source);
	}
}
