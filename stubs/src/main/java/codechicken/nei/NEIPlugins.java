// Stand-in for NEI's plugin loading (stubs/): once the mods are loaded, NEI finds each class named NEI...Config on
// the class path, in its folders and jars, that implements IConfigureNEI, and calls loadConfig() on a new instance.
package codechicken.nei;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;

import codechicken.nei.api.IConfigureNEI;

public class NEIPlugins
{
	public static void loadAll() throws Exception
	{
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		Set<String> names = new TreeSet<String>();
		for (URL folder : Collections.list(loader.getResources("")))
		{
			if (folder.getProtocol().equals("file"))
			{
				addNames(new File(folder.toURI()), "", names);
			}
		}
		for (URL manifest : Collections.list(loader.getResources("META-INF/MANIFEST.MF")))
		{
			if (manifest.getProtocol().equals("jar"))
			{
				for (JarEntry entry : Collections.list(((JarURLConnection)manifest.openConnection()).getJarFile().entries()))
				{
					names.add(entry.getName());
				}
			}
		}
		for (String name : names)
		{
			String simpleName = name.substring(name.lastIndexOf('/') + 1);
			if (simpleName.startsWith("NEI") && simpleName.endsWith("Config.class"))
			{
				Class<?> plugin = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), true, loader);
				if (IConfigureNEI.class.isAssignableFrom(plugin) && !plugin.isInterface())
				{
					IConfigureNEI config = (IConfigureNEI)plugin.newInstance();
					config.loadConfig();
					System.out.println("NEI: loaded " + config.getName() + " " + config.getVersion());
				}
			}
		}
	}

	private static void addNames(File file, String name, Set<String> names)
	{
		File[] files = file.listFiles();
		if (files == null)
		{
			names.add(name);
			return;
		}
		for (File inner : files)
		{
			addNames(inner, name + (name.isEmpty() ? "" : "/") + inner.getName(), names);
		}
	}
}
