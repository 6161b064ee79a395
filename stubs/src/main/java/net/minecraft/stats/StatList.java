// Stand-in for Minecraft 1.7.10's StatList (stubs/): the broken-item statistic of each item id, made as the
// item is registered.
package net.minecraft.stats;

public class StatList
{
	public static final StatBase[] field_75930_F = new StatBase[32000];

	public static void registerBreakStat(int id)
	{
		if (id >= 0 && field_75930_F[id] == null)
		{
			field_75930_F[id] = new StatBase("stat.breakItem." + id);
		}
	}
}
