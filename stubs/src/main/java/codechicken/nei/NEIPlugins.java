// Stand-in for NEI's plugin loading (stubs/): once the mods are loaded, NEI finds each class named NEI...Config on
// the class path, in its folders and jars, that implements IConfigureNEI, and calls loadConfig() on a new instance.
package codechicken.nei;

import codechicken.nei.api.IConfigureNEI;

import cpw.mods.fml.common.Loader;

public class NEIPlugins
{
	public static void loadAll() throws Exception
	{
		for (String name : Loader.classPathNames())
		{
			String simpleName = name.substring(name.lastIndexOf('/') + 1);
			if (simpleName.startsWith("NEI") && simpleName.endsWith("Config.class"))
			{
				Class<?> plugin = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'));
				if (IConfigureNEI.class.isAssignableFrom(plugin) && !plugin.isInterface())
				{
					IConfigureNEI config = (IConfigureNEI)plugin.newInstance();
					config.loadConfig();
					System.out.println("NEI: loaded " + config.getName() + " " + config.getVersion());
				}
			}
		}
	}
}
