// Stand-in for the Minecraft 1.7.10 dedicated server (stubs/: the game is not here). It does FML's part and no
// more: loads the mod classes it is given through FML's phases, starts, then runs each line of standard input
// as a console command until "stop" or the end of input. The console's chat goes to standard output.
//   MinecraftServer [--gameDir DIR] [--mods ModId,ModId] modClass...
// --mods names the other mods that count as loaded (Loader.isModLoaded); the game directory defaults to "run".
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.Loader;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.IChatComponent;

public class MinecraftServer implements ICommandSender
{
	private final CommandHandler commandManager = new CommandHandler();

	public CommandHandler func_71187_D()
	{
		return this.commandManager;
	}

	public String func_70005_c_()
	{
		return "Server";
	}

	public void func_145747_a(IChatComponent message)
	{
		System.out.println(message.func_150260_c());
	}

	public boolean func_70003_b(int level, String command)
	{
		return true;
	}

	public static void main(String[] args) throws Exception
	{
		File gameDir = new File("run");
		List<Class<?>> modClasses = new ArrayList<Class<?>>();
		for (int i = 0; i < args.length; ++i)
		{
			if (args[i].equals("--gameDir"))
			{
				gameDir = new File(args[++i]);
			}
			else if (args[i].equals("--mods"))
			{
				Loader.instance().addLoadedModIds(args[++i].split(","));
			}
			else
			{
				modClasses.add(Class.forName(args[i]));
			}
		}
		MinecraftServer server = new MinecraftServer();
		Loader.instance().loadMods(gameDir, modClasses.toArray(new Class<?>[0]));
		Loader.instance().serverStarting(server);
		System.out.println("Done! For help, type \"help\" or \"?\"");
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null && !line.trim().equals("stop");)
		{
			if (!line.trim().isEmpty())
			{
				server.func_71187_D().func_71556_a(server, line);
			}
		}
		System.out.println("Stopping the server");
	}
}
