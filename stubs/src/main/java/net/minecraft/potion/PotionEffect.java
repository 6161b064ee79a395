// Stand-in for Minecraft 1.7.10's PotionEffect (stubs/).
package net.minecraft.potion;

/**
 * Unlike the game's PotionEffect, the duration here never counts down.
 */
public class PotionEffect
{
	private final int potionID;
	private final int duration;
	private final int amplifier;

	public PotionEffect(int id, int duration, int amplifier)
	{
		this.potionID = id;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public int func_76456_a()
	{
		return this.potionID;
	}

	public int func_76459_b()
	{
		return this.duration;
	}

	public int func_76458_c()
	{
		return this.amplifier;
	}
}
