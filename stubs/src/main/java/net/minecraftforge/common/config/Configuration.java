// Stand-in for Forge's Configuration (stubs/): a plain text file a person can edit, in Forge's layout:
//   "category" {
//       # comment
//       B:key=value
//   }
// An entry read from the file wins over the default given to get().
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Map;
import java.util.TreeMap;

/**
 * Unlike Forge's Configuration, the constructor does not load the file, so entries from the file
 * count only after load() is called; only B: lines are read, so entries of other types in an
 * existing file are dropped and are gone after the next save().
 */
public class Configuration
{
	private final File file;
	private final Map<String, Map<String, Property>> categories = new TreeMap<String, Map<String, Property>>();

	public Configuration(File file)
	{
		this.file = file;
	}

	public void load()
	{
		this.categories.clear();
		if (!this.file.exists())
		{
			return;
		}
		try
		{
			BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(this.file), "UTF-8"));
			String category = null;
			String comment = null;
			for (String line; (line = reader.readLine()) != null;)
			{
				line = line.trim();
				if (line.endsWith("{"))
				{
					category = line.substring(0, line.length() - 1).trim().replace("\"", "");
					comment = null;
				}
				else if (line.equals("}"))
				{
					category = null;
				}
				else if (line.startsWith("# "))
				{
					comment = comment == null ? line.substring(2) : comment + "\n" + line.substring(2);
				}
				else if (category != null && line.startsWith("B:") && line.contains("="))
				{
					String key = line.substring(2, line.indexOf('='));
					Property property = new Property(key, line.substring(line.indexOf('=') + 1));
					property.comment = comment;
					comment = null;
					this.category(category).put(key, property);
				}
			}
			reader.close();
		}
		catch (IOException e)
		{
			throw new RuntimeException("Error loading " + this.file, e);
		}
	}

	private Map<String, Property> category(String name)
	{
		name = name.toLowerCase();
		if (!this.categories.containsKey(name))
		{
			this.categories.put(name, new TreeMap<String, Property>());
		}
		return this.categories.get(name);
	}

	public Property get(String category, String key, boolean defaultValue)
	{
		Map<String, Property> entries = this.category(category);
		if (!entries.containsKey(key))
		{
			entries.put(key, new Property(key, Boolean.toString(defaultValue)));
		}
		return entries.get(key);
	}

	public void save()
	{
		try
		{
			if (this.file.getParentFile() != null)
			{
				this.file.getParentFile().mkdirs();
			}
			PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(this.file), "UTF-8"));
			out.println("# Configuration file");
			for (Map.Entry<String, Map<String, Property>> category : this.categories.entrySet())
			{
				out.println();
				out.println((category.getKey().contains(" ") ? "\"" + category.getKey() + "\"" : category.getKey()) + " {");
				for (Property property : category.getValue().values())
				{
					if (property.comment != null)
					{
						for (String line : property.comment.split("\n"))
						{
							out.println("    # " + line);
						}
					}
					out.println("    B:" + property.name + "=" + property.getString());
				}
				out.println("}");
			}
			out.close();
		}
		catch (IOException e)
		{
			throw new RuntimeException("Error saving " + this.file, e);
		}
	}
}
