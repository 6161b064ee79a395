// Stand-in for Minecraft 1.7.10's ChatComponentText (stubs/): a line of chat with its style.
package net.minecraft.util;

public class ChatComponentText implements IChatComponent
{
	private final String text;
	private ChatStyle style = new ChatStyle();

	public ChatComponentText(String text)
	{
		this.text = text;
	}

	public IChatComponent func_150255_a(ChatStyle style)
	{
		this.style = style;
		return this;
	}

	public ChatStyle func_150256_b()
	{
		return this.style;
	}

	public String func_150260_c()
	{
		return this.text;
	}

	public String toString()
	{
		return this.text;
	}
}
