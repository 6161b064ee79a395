// Stand-in for Minecraft 1.7.10's Items (stubs/): the vanilla items the mod names, registered on first use.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
	public static final Item field_151042_j = item("iron_ingot", 64);
	public static final Item field_151043_k = item("gold_ingot", 64);
	public static final Item field_151045_i = item("diamond", 64);
	public static final Item field_151016_H = item("gunpowder", 64);
	public static final Item field_151079_bi = item("ender_pearl", 16);
	public static final Item field_151113_aN = item("clock", 64);
	public static final Item field_151128_bU = item("quartz", 64);
	public static final Item field_151166_bC = item("emerald", 64);
	public static final Item field_151074_bl = item("gold_nugget", 64);
	public static final Item field_151137_ax = item("redstone", 64);
	public static final Item field_151100_aR = item("dye", 64).func_77627_a(true);
	public static final Item field_151114_aO = item("glowstone_dust", 64);
	public static final Item field_151102_aT = item("sugar", 64);
	public static final Item field_151126_ay = item("snowball", 16);
	public static final Item field_151065_br = item("blaze_powder", 64);
	public static final Item field_151156_bN = item("nether_star", 64);
	public static final Item field_151131_as = item("water_bucket", 1);
	public static final Item field_151129_at = item("lava_bucket", 1);

	private static Item item(String name, int maxStackSize)
	{
		// Plain items with only a name and stack size; the game's item classes add their own use,
		// damage and subtype names.
		Item item = new Item().func_77655_b(name).func_77625_d(maxStackSize);
		Item.register(item, "minecraft:" + name);
		return item;
	}
}
