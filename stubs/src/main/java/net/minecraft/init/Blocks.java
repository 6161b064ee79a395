// Stand-in for Minecraft 1.7.10's Blocks (stubs/): the vanilla blocks the mod names, registered on first use.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks
{
	public static final Block field_150350_a = block("air", Material.field_151579_a, 0.0F);
	public static final Block field_150355_j = block("water", Material.field_151586_h, 100.0F);
	public static final Block field_150358_i = block("flowing_water", Material.field_151586_h, 100.0F);
	public static final Block field_150353_l = block("lava", Material.field_151587_i, 100.0F);
	public static final Block field_150356_k = block("flowing_lava", Material.field_151587_i, 100.0F);
	public static final Block field_150463_bK = block("cobblestone_wall", Material.field_151576_e, 2.0F);
	public static final Block field_150410_aZ = block("glass_pane", Material.field_151592_s, 0.3F);
	public static final Block field_150341_Y = block("mossy_cobblestone", Material.field_151576_e, 2.0F);
	public static final Block field_150425_aM = block("soul_sand", Material.field_151595_p, 0.5F);
	public static final Block field_150451_bX = block("redstone_block", Material.field_151573_f, 5.0F);
	public static final Block field_150380_bt = block("dragon_egg", Material.field_151566_D, 3.0F);
	public static final Block field_150430_aB = block("stone_button", Material.field_151594_q, 0.5F);
	public static final Block field_150335_W = block("tnt", Material.field_151590_u, 0.0F);
	public static final Block field_150431_aC = block("snow_layer", Material.field_151597_y, 0.1F);
	public static final Block field_150321_G = block("web", Material.field_151569_G, 4.0F);
	public static final Block field_150366_p = block("iron_ore", Material.field_151576_e, 3.0F);

	private static Block block(String name, Material material, float hardness)
	{
		// Each is a plain block with only a name, material and hardness; the game's own block
		// classes bring their own behaviour, shapes and drops.
		Block block = new Block(material) {}.func_149663_c(name).func_149711_c(hardness);
		Block.register(block, "minecraft:" + name);
		return block;
	}
}
