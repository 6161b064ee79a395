/*
 * Handles the lspvp chat command, which reports or sets the lightsaber PvP flag held in LS_Config.
 * With no argument or "check" it only reads ls_Config_01_lsPvP and replies. Otherwise "on"/"true"
 * or "off"/"false" call LS_Config.configChange with option 1, which sets the flag and writes the
 * config file. A player must pass a level-2 check before changing it, while non-player senders
 * change it directly.
 */
package zalverel.mod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatStyle;
import net.minecraft.util.EnumChatFormatting;

public class LS_Command implements ICommand{
	
	/**
	 * Alternative names returned by the alias method; it holds only "lspvp", the same text as the
	 * command's own name.
	 */
	private List aliases;
	
	public LS_Command()
	{
		this.aliases = new ArrayList();
		this.aliases.add("lspvp");
	}
	
	@Override
	public int compareTo(Object other)
	{
		// Commands are ordered by name, as the other commands order themselves.
		return this.func_71517_b().compareTo(((ICommand) other).func_71517_b());
	}
	
	@Override
	public String func_71517_b()
	{
		return "lspvp";
	}
	
	@Override
	public String func_71518_a(ICommandSender icommandsender)
	{
		return "lspvp <check/true/false>";
	}
	
	@Override
	public List func_71514_a()
	{
		return this.aliases;
	}

	public int getRequiredPermissionLevel() 
	{
		return 3;
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] astring)
	{
		// An empty argument array counts as check, so plain /lspvp reports the state; the length
		// test comes first so astring[0] is never read from an empty array.
		if(astring.length == 0 || astring[0].toLowerCase().equals("check"))
		{
			if(LS_Config.ls_Config_01_lsPvP == true)
			{
				sender.func_145747_a(new ChatComponentText("Lightsaber PvP is ON"));
			}else sender.func_145747_a(new ChatComponentText("Lightsaber PvP is OFF"));
			
		}else
		{
			// Only players go through the permission test; any other sender skips it and takes the
			// branch below.
			if(sender instanceof EntityPlayer == true)
			{
				boolean hasPermission = false;
				EntityPlayer player = (EntityPlayer)sender;
				// The check is made at level 2 with an empty name; a true result sets
				// hasPermission and allows the change.
				if(player.func_70003_b(2, ""))
				{
					hasPermission = true;
				}
				
				if(hasPermission == true)
				{
					// Arguments are lower-cased first, so "ON", "True" and "on" all turn the flag
					// on; anything other than on/true/off/false gets the red usage line and
					// changes nothing.
					if(astring[0].toLowerCase().equals("on") || astring[0].toLowerCase().equals("true"))
					{
						// Option 1 selects ls_Config_01_lsPvP, and configChange also saves every
						// option to disk.
						LS_Config.configChange(1, true);
						sender.func_145747_a(new ChatComponentText("Lightsaber PvP is now ON"));
					}else if(astring[0].toLowerCase().equals("off") || astring[0].toLowerCase().equals("false"))
					{
						LS_Config.configChange(1, false);
						sender.func_145747_a(new ChatComponentText("Lightsaber PvP is now OFF"));
					}else sender.func_145747_a(new ChatComponentText("Usage: /lspvp <check|true|false>").func_150255_a((new ChatStyle().func_150238_a(EnumChatFormatting.RED))));
				}else
				{
					sender.func_145747_a(new ChatComponentText("You do not have permission to change this.").func_150255_a((new ChatStyle().func_150238_a(EnumChatFormatting.RED))));
				}
			}else
			{
				// Same parsing and replies as the player branch, with no permission test.
				if(astring[0].toLowerCase().equals("on") || astring[0].toLowerCase().equals("true"))
				{
					LS_Config.configChange(1, true);
					sender.func_145747_a(new ChatComponentText("Lightsaber PvP is now ON"));
				}else if(astring[0].toLowerCase().equals("off") || astring[0].toLowerCase().equals("false"))
				{
					LS_Config.configChange(1, false);
					sender.func_145747_a(new ChatComponentText("Lightsaber PvP is now OFF"));
				}else sender.func_145747_a(new ChatComponentText("Usage: /lspvp <check|true|false>").func_150255_a((new ChatStyle().func_150238_a(EnumChatFormatting.RED))));
			}
		}
	}
	
	@Override
	public boolean func_71519_b(ICommandSender icommandsender)
	{
		// Returns true for every sender, so who may change the flag is decided inside the execute
		// method.
		return true;
	}
	
	@Override
	public List func_71516_a(ICommandSender invoker, String[] string) 
	{
		// Offers the same three words whatever has been typed so far, in a new list built on each
		// call.
		List values = new ArrayList();
		values.add("check");
		values.add("true");
		values.add("false");

		return values;
	}

	@Override
	public boolean func_82358_a(String[] string, int i) 
	{
		return false;
	}
}
