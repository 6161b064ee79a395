// Stand-in for Minecraft 1.7.10's CommandHandler (stubs/): commands by name and alias, run from a line.
package net.minecraft.command;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ChatComponentText;

public class CommandHandler
{
	private final Map<String, ICommand> commandMap = new HashMap<String, ICommand>();

	public ICommand func_71560_a(ICommand command)
	{
		this.commandMap.put(command.func_71517_b(), command);
		for (Object alias : command.func_71514_a())
		{
			if (!this.commandMap.containsKey(alias))
			{
				this.commandMap.put((String)alias, command);
			}
		}
		return command;
	}

	public Map<String, ICommand> func_71555_a()
	{
		return this.commandMap;
	}

	/** Runs one line; 1 when the command ran, else 0 with the game's answer to the sender. */
	public int func_71556_a(ICommandSender sender, String line)
	{
		line = line.trim();
		if (line.startsWith("/"))
		{
			line = line.substring(1);
		}
		String[] words = line.split(" +");
		String[] args = new String[words.length - 1];
		System.arraycopy(words, 1, args, 0, args.length);
		ICommand command = this.commandMap.get(words[0]);
		if (command == null)
		{
			sender.func_145747_a(new ChatComponentText("Unknown command. Try /help for a list of commands"));
			return 0;
		}
		if (!command.func_71519_b(sender))
		{
			sender.func_145747_a(new ChatComponentText("You do not have permission to use this command."));
			return 0;
		}
		command.func_71515_b(sender, args);
		return 1;
	}
}
