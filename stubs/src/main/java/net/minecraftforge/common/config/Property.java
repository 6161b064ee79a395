// Stand-in for Forge's config Property (stubs/): one boolean entry with its comment.
package net.minecraftforge.common.config;

public class Property
{
	public final String name;
	public String comment;
	private String value;

	public Property(String name, String value)
	{
		this.name = name;
		this.value = value;
	}

	public boolean getBoolean(boolean defaultValue)
	{
		return "true".equalsIgnoreCase(this.value) ? true : "false".equalsIgnoreCase(this.value) ? false : defaultValue;
	}

	public void set(boolean value)
	{
		this.value = Boolean.toString(value);
	}

	public String getString()
	{
		return this.value;
	}
}
