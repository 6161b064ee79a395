// Stand-in for FML's Loader (stubs/): which mods are loaded, and loading a mod class in FML's order: instance
// injected, then pre-init (with <config dir>/<modid>.cfg), init, post-init, then NEI's plugins when NEI counts as loaded;
// server start on demand; the names of the files on the class path, which NEI and the translations look through.
package cpw.mods.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;

import codechicken.nei.NEIPlugins;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

import net.minecraft.server.MinecraftServer;

public class Loader
{
	private static final Loader INSTANCE = new Loader();
	private final Set<String> loadedModIds = new HashSet<String>();
	private final List<Object> mods = new ArrayList<Object>();
	private String activeModId = "minecraft";

	public static Loader instance()
	{
		return INSTANCE;
	}

	public static boolean isModLoaded(String modId)
	{
		return INSTANCE.loadedModIds.contains(modId);
	}

	/** The other mods, by id, that count as loaded beside the ones loaded here. */
	public void addLoadedModIds(String... modIds)
	{
		this.loadedModIds.addAll(Arrays.asList(modIds));
	}

	public String activeModId()
	{
		return this.activeModId;
	}

	/** Loads each mod class through pre-init, init and post-init, with its config under gameDir/config. */
	public List<Object> loadMods(File gameDir, Class<?>... modClasses) throws Exception
	{
		List<Object> loaded = new ArrayList<Object>();
		for (Class<?> modClass : modClasses)
		{
			String modId = modClass.getAnnotation(Mod.class).modid();
			this.loadedModIds.add(modId);
			Object mod = modClass.newInstance();
			for (Field field : modClass.getDeclaredFields())
			{
				Mod.Instance instance = field.getAnnotation(Mod.Instance.class);
				if (instance != null && (instance.value().isEmpty() || instance.value().equals(modId)))
				{
					field.setAccessible(true);
					field.set(Modifier.isStatic(field.getModifiers()) ? null : mod, mod);
				}
			}
			loaded.add(mod);
		}
		File configDir = new File(gameDir, "config");
		configDir.mkdirs();
		for (Object mod : loaded)
		{
			this.fire(mod, new FMLPreInitializationEvent(configDir, mod.getClass().getAnnotation(Mod.class).modid()));
		}
		for (Object mod : loaded)
		{
			this.fire(mod, new FMLInitializationEvent());
		}
		for (Object mod : loaded)
		{
			this.fire(mod, new FMLPostInitializationEvent());
		}
		if (isModLoaded("NotEnoughItems"))
		{
			NEIPlugins.loadAll();
		}
		this.mods.addAll(loaded);
		return loaded;
	}

	/** The name of every file on the class path, in its folders and its jars, as "folder/folder/file". */
	public static Set<String> classPathNames() throws Exception
	{
		ClassLoader loader = Loader.class.getClassLoader();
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
		return names;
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

	public void serverStarting(MinecraftServer server) throws ReflectiveOperationException
	{
		for (Object mod : this.mods)
		{
			this.fire(mod, new FMLServerStartingEvent(server));
		}
	}

	private void fire(Object mod, Object event) throws ReflectiveOperationException
	{
		this.activeModId = mod.getClass().getAnnotation(Mod.class).modid();
		try
		{
			for (Method method : mod.getClass().getMethods())
			{
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes().length == 1 && method.getParameterTypes()[0].isInstance(event))
				{
					try
					{
						method.invoke(mod, event);
					}
					catch (InvocationTargetException e)
					{
						if (e.getCause() instanceof RuntimeException)
						{
							throw (RuntimeException)e.getCause();
						}
						throw e;
					}
				}
			}
		}
		finally
		{
			this.activeModId = "minecraft";
		}
	}
}
