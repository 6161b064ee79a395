// Stand-in for Minecraft 1.7.10's StatCollector (stubs/): translates with every assets/*/lang/en_US.lang on
// the class path; a key with no entry comes back as the key.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import cpw.mods.fml.common.Loader;

/**
 * A format string that does not fit its arguments makes func_74837_a throw here, where the game's
 * StringTranslate catches the error and returns a "Format error" text instead.
 */
public class StatCollector
{
	private static Map<String, String> languageList;

	private static synchronized Map<String, String> languageList()
	{
		if (languageList == null)
		{
			languageList = new HashMap<String, String>();
			try
			{
				TreeSet<String> domains = new TreeSet<String>();
				for (String name : Loader.classPathNames())
				{
					String[] parts = name.split("/");
					if (parts.length > 2 && parts[0].equals("assets"))
					{
						domains.add(parts[1]);
					}
				}
				for (String domain : domains)
				{
					Enumeration<URL> files = StatCollector.class.getClassLoader().getResources("assets/" + domain + "/lang/en_US.lang");
					while (files.hasMoreElements())
					{
						BufferedReader reader = new BufferedReader(new InputStreamReader(files.nextElement().openStream(), "UTF-8"));
						for (String line; (line = reader.readLine()) != null;)
						{
							int eq = line.indexOf('=');
							if (!line.startsWith("#") && eq > 0)
							{
								languageList.put(line.substring(0, eq), line.substring(eq + 1));
							}
						}
						reader.close();
					}
				}
			}
			catch (Exception e)
			{
				throw new RuntimeException(e);
			}
		}
		return languageList;
	}

	public static String func_74838_a(String key)
	{
		String value = languageList().get(key);
		return value == null ? key : value;
	}

	public static String func_74837_a(String key, Object... args)
	{
		return String.format(func_74838_a(key), args);
	}
}
