// Stand-in for Minecraft 1.7.10's GameRules (stubs/): named rules with the game's defaults.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules
{
	private final Map<String, String> theGameRules = new HashMap<String, String>();

	public GameRules()
	{
		this.theGameRules.put("doTileDrops", "true");
		this.theGameRules.put("keepInventory", "false");
	}

	public boolean func_82766_b(String rule)
	{
		return Boolean.parseBoolean(this.theGameRules.get(rule));
	}

	/** /gamerule: sets a rule. */
	public void func_82764_b(String rule, String value)
	{
		this.theGameRules.put(rule, value);
	}
}
