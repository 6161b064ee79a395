// Stand-in for Minecraft 1.7.10's Material (stubs/): the materials the mod and the vanilla blocks here use.
package net.minecraft.block.material;

public class Material
{
	public static final Material field_151579_a = new Material(false);
	public static final Material field_151575_d = new Material(false);
	public static final Material field_151576_e = new Material(true);
	public static final Material field_151573_f = new Material(true);
	public static final Material field_151586_h = new Material(false);
	public static final Material field_151587_i = new Material(false);
	public static final Material field_151584_j = new Material(false);
	public static final Material field_151585_k = new Material(false);
	public static final Material field_151582_l = new Material(false);
	public static final Material field_151595_p = new Material(false);
	public static final Material field_151594_q = new Material(false);
	public static final Material field_151592_s = new Material(false);
	public static final Material field_151590_u = new Material(false);
	public static final Material field_151589_v = new Material(false);
	public static final Material field_151597_y = new Material(true);
	public static final Material field_151572_C = new Material(false);
	public static final Material field_151566_D = new Material(false);
	public static final Material field_151569_G = new Material(true);

	/**
	 * This is the only property kept; the game's materials also carry solidity, liquidity,
	 * flammability, map colour and more.
	 */
	private final boolean requiresTool;

	public Material(boolean requiresTool)
	{
		this.requiresTool = requiresTool;
	}

	public boolean func_76229_l()
	{
		return !this.requiresTool;
	}
}
