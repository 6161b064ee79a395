// Stand-in for Minecraft 1.7.10's EntityLivingBase (stubs/): health, potion effects, armour value, the swing
// with Forge's onEntitySwing, and damage through Forge's LivingAttackEvent.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public abstract class EntityLivingBase extends Entity
{
	private float health = 20.0F;
	private final Map<Integer, PotionEffect> activePotionsMap = new HashMap<Integer, PotionEffect>();
	/** The armour points this entity wears. */
	public int totalArmorValue;

	public EntityLivingBase(World world)
	{
		super(world);
	}

	public ItemStack func_70694_bm()
	{
		return null;
	}

	public float func_110143_aJ()
	{
		return this.health;
	}

	public void func_70606_j(float health)
	{
		this.health = Math.max(0.0F, Math.min(health, this.func_110138_aP()));
	}

	public float func_110138_aP()
	{
		return 20.0F;
	}

	/**
	 * The game sums the worn armour instead of reading a field.
	 */
	public int func_70658_aO()
	{
		return this.totalArmorValue;
	}

	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)) || this.field_70170_p.field_72995_K || this.health <= 0.0F)
		{
			return false;
		}
		// Takes the full amount off health, without the game's armour, potion and hurt-cooldown
		// reductions.
		this.func_70606_j(this.health - amount);
		if (this.health <= 0.0F)
		{
			this.func_70645_a(source);
		}
		return true;
	}

	public void func_70645_a(DamageSource source)
	{
		this.func_70106_y();
	}

	public void func_70690_d(PotionEffect effect)
	{
		this.activePotionsMap.put(effect.func_76456_a(), effect);
	}

	public void func_82170_o(int potionId)
	{
		this.activePotionsMap.remove(potionId);
	}

	public boolean func_70644_a(Potion potion)
	{
		return this.activePotionsMap.containsKey(potion.field_76415_H);
	}

	public PotionEffect func_70660_b(Potion potion)
	{
		return this.activePotionsMap.get(potion.field_76415_H);
	}

	public void func_70669_a(ItemStack stack)
	{
		this.func_85030_a("random.break", 0.8F, 1.0F);
	}

	/** The swing: Forge asks the held item first, and a true answer stops it. */
	public void func_71038_i()
	{
		ItemStack stack = this.func_70694_bm();
		// The game goes on to start the swing; here nothing follows.
		if (stack != null && stack.func_77973_b().onEntitySwing(this, stack))
		{
			return;
		}
	}
}
