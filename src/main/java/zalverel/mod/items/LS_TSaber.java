/*
 * Defines a saber item whose stack value 0 is an unrevealed hilt and whose values 1 to 3 are red,
 * green and blue blades. All per-stack state lives in the stack's NBT compound under activeState,
 * timer, color, damageCurrent and damageMaximum. Swinging reveals the color and lights the blade
 * for a countdown, and releasing use toggles it between steady lit and off. Each update call
 * counts the countdown down and turns the blade off when the countdown runs out or the stack
 * leaves the player's hand. confirmNBT fills in a missing color and maximum before the state
 * changes touch the compound, and hits add wear through damageSaber until the stack is used up.
 */
package zalverel.mod.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import zalverel.mod.LS_Config;
import zalverel.mod.LS_Main;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatList;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class LS_TSaber extends Item {

	/**
	 * These icon fields live on the item object, so every stack of this item shares them;
	 * itemIconActive only holds the last icon chosen by func_77617_a.
	 */
	protected IIcon itemIconActive;
	protected IIcon itemIconInactive;
	protected IIcon itemIconR;
	protected IIcon itemIconG;
	protected IIcon itemIconB;

	public LS_TSaber() {

		this.func_77655_b("ls_tsaber");
		this.func_77627_a(true);
		this.func_77637_a(LS_Main.ls_Tab);
		this.func_77664_n();
		this.func_77625_d(1);

	}

	/**
	 * Lists one stack per value 0 to 3: the hilt, then the red, green and blue sabers.
	 */
	@SideOnly(Side.CLIENT)
	public void func_150895_a(Item item, CreativeTabs tab, List list) {

		list.add(new ItemStack(item, 1, 0));
		list.add(new ItemStack(item, 1, 1));
		list.add(new ItemStack(item, 1, 2));
		list.add(new ItemStack(item, 1, 3));

	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {

		// Each texture name drops the first five characters of func_77658_a() and adds a suffix,
		// so the lit icons are the base name plus _r, _g or _b, while the unlit icon has no
		// suffix.
		this.itemIconInactive = iconRegister.func_94245_a("zalverel:" + this.func_77658_a().substring(5));
		this.itemIconR = iconRegister.func_94245_a("zalverel:" + this.func_77658_a().substring(5) + "_r");
		this.itemIconG = iconRegister.func_94245_a("zalverel:" + this.func_77658_a().substring(5) + "_g");
		this.itemIconB = iconRegister.func_94245_a("zalverel:" + this.func_77658_a().substring(5) + "_b");

	}

	@SideOnly(Side.CLIENT)
	public IIcon func_77617_a(int damage) {

		// Caches the chosen icon in itemIconActive; getIcon asks for it by the stack's damage while
		// the saber is lit.
		if (damage == 1) {
			this.itemIconActive = this.itemIconR;
		} else if (damage == 2) {
			this.itemIconActive = this.itemIconG;
		} else if (damage == 3) {
			this.itemIconActive = this.itemIconB;
		} else {
			// Value 0 and any value outside 1 to 3 land here.
			this.itemIconActive = this.itemIconInactive;
		}

		return this.itemIconActive;

	}

	@SideOnly(Side.CLIENT)
	public IIcon getIcon(ItemStack stack, int renderPass) {

		// Reads the compound without a null check, so it expects confirmNBT to have run on the
		// stack; activeState 1 or 2 gets the colored icon, and any other state gets the unlit one.
		if (stack.field_77990_d.func_74762_e("activeState") > 0) {
			return this.func_77617_a(stack.func_77960_j());
		} else {
			return this.itemIconInactive;
		}
	}

	/**
	 * Reports the glow effect only for a lit stack, and a missing compound counts as unlit;
	 * LS_TSaber_Dynamic uses this to test the held stack.
	 */
	public boolean func_77636_d(ItemStack stack) {

		if ((stack.field_77990_d == null) || (stack.field_77990_d.func_74762_e("activeState") <= 0)) {
			return false;
		}

		return true;

	}

	@SideOnly(Side.CLIENT)
	public int func_82790_a(ItemStack stack, int pass) {

		// Starts at white (255,255,255), which stays for unlit stacks and for value 0.
		int r = 255;
		int g = 255;
		int b = 255;

		if ((stack.field_77990_d != null) && (stack.field_77990_d.func_74762_e("activeState") > 0)) {
			if (stack.func_77960_j() == 1) {
				r = 255;
				g = 128;
				b = 128;
			} else if (stack.func_77960_j() == 2) {
				r = 128;
				g = 255;
				b = 128;
			} else if (stack.func_77960_j() == 3) {
				r = 128;
				g = 128;
				b = 255;
			}
		}

		// Packs the channels as 0xRRGGBB: a lit red saber gives 255*65536 + 128*256 + 128 =
		// 16744576, which is 0xFF8080.
		return (65536 * r) + (256 * g) + b;

	}

	public EnumRarity func_77613_e(ItemStack stack) {

		// The hilt (value 0) ranks uncommon, and revealed sabers rank common.
		if (stack.func_77960_j() == 0) {
			return EnumRarity.uncommon;
		}

		return EnumRarity.common;

	}

	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advancedTooltips) {

		// Creates an empty compound so the reads below get zeros on a stack that never passed
		// confirmNBT.
		if (stack.field_77990_d == null) {
			stack.field_77990_d = new NBTTagCompound();
		}

		// Shown only with advanced tooltips, on a revealed saber that has some wear; remaining
		// durability is the maximum minus the current wear, so 1000 - 250 gives "Durability: 750 /
		// 1000".
		if (advancedTooltips && (stack.func_77960_j() != 0) && (stack.field_77990_d.func_74762_e("damageCurrent") > 0)) {
			tooltip.add("Durability: " + (stack.field_77990_d.func_74762_e("damageMaximum") - stack.field_77990_d.func_74762_e("damageCurrent")) + " / " + stack.field_77990_d.func_74762_e("damageMaximum"));
		}

	}

	public boolean showDurabilityBar(ItemStack stack) {

		// The bar appears once a revealed saber has taken at least one point of wear.
		if ((stack.func_77960_j() != 0) && (stack.field_77990_d != null) && (stack.field_77990_d.func_74762_e("damageCurrent") > 0)) {
			return true;
		}

		return false;

	}

	/**
	 * The cast makes this a real division: a wear of 250 out of 1000 gives 0.25, where integer
	 * division would give 0.
	 */
	public double getDurabilityForDisplay(ItemStack stack) {

		// return damageCurrent / damageMaximum.
		return stack.field_77990_d.func_74762_e("damageCurrent") / (double) stack.field_77990_d.func_74762_e("damageMaximum");

	}

	/**
	 * Ensures the stack carries a compound, a color and a damageMaximum; it only fills values that
	 * read as empty or zero, so calling it on every update leaves settled values alone.
	 */
	protected void confirmNBT(ItemStack stack) {

		if (stack.field_77990_d == null) {
			stack.field_77990_d = new NBTTagCompound();
		}

		// A stack value of 1 to 3 fixes the color, while value 0 draws one at random.
		if (stack.field_77990_d.func_74779_i("color").equals("")) {
			if (stack.func_77960_j() == 1) {
				stack.field_77990_d.func_74778_a("color", "red");
			} else if (stack.func_77960_j() == 2) {
				stack.field_77990_d.func_74778_a("color", "green");
			} else if (stack.func_77960_j() == 3) {
				stack.field_77990_d.func_74778_a("color", "blue");
			} else {

				// nextInt(4) yields 0 to 3: 0 and 1 give red (half the draws), 2 gives green and 3
				// gives blue (a quarter each).
				int randInt = LS_Main.random.nextInt(4);

				if (randInt < 2) {
					stack.field_77990_d.func_74778_a("color", "red");
				} else if (randInt < 3) {
					stack.field_77990_d.func_74778_a("color", "green");
				} else if (randInt < 4) {
					stack.field_77990_d.func_74778_a("color", "blue");
				}

			}
		}

		// A maximum that reads as 0 becomes 1000, so damageSaber and the durability display never
		// work against a zero maximum on a stack that passed here.
		if (stack.field_77990_d.func_74762_e("damageMaximum") == 0) {
			stack.field_77990_d.func_74768_a("damageMaximum", 1000);
		}

	}

	/**
	 * Turns a hilt (value 0) into the saber of its stored color, drawing a color first if none is
	 * set; revealed stacks are left as they are. It returns true in every case, so callers always
	 * go on to light the blade.
	 */
	protected boolean revealSaber(ItemStack stack, EntityPlayer player) {

		if (stack.func_77960_j() == 0) {

			this.confirmNBT(stack);

			if (stack.field_77990_d.func_74779_i("color").equals("red")) {
				stack.func_77964_b(1);
			} else if (stack.field_77990_d.func_74779_i("color").equals("green")) {
				stack.func_77964_b(2);
			} else if (stack.field_77990_d.func_74779_i("color").equals("blue")) {
				stack.func_77964_b(3);
			}

		}

		return true;

	}

	/**
	 * Drives the blade states: 0 is off, 1 is lit with a countdown in timer, and 2 is lit with no
	 * countdown. Hilts (value 0) are ignored. A sound plays only on going from off to lit or from
	 * lit to off, with a random suffix of 1 to 3.
	 */
	protected void changeActiveState(ItemStack stack, int newState, Entity entity) {

		if (stack.func_77960_j() != 0) {

			this.confirmNBT(stack);

			if (newState == 0) {
				if (stack.field_77990_d.func_74762_e("activeState") == 1) {

					entity.func_85030_a("zalverel:ls_close_" + String.valueOf(LS_Main.random.nextInt(3) + 1), 0.25F, 1.0F);

					stack.field_77990_d.func_74768_a("activeState", 0);
					stack.field_77990_d.func_74768_a("timer", 0);

				}
				else if (stack.field_77990_d.func_74762_e("activeState") == 2) {

					entity.func_85030_a("zalverel:ls_close_" + String.valueOf(LS_Main.random.nextInt(3) + 1), 0.25F, 1.0F);

					stack.field_77990_d.func_74768_a("activeState", 0);
				}
			} else if (newState == 1) {
				if (stack.field_77990_d.func_74762_e("activeState") == 0) {

					entity.func_85030_a("zalverel:ls_open_" + String.valueOf(LS_Main.random.nextInt(3) + 1), 0.25F, 1.0F);

					stack.field_77990_d.func_74768_a("activeState", 1);
					// Gives a countdown of 40 update calls; func_77663_a takes one off per call,
					// so the blade goes out after 40 calls without another swing.
					stack.field_77990_d.func_74768_a("timer", 40);
				}
				else if (stack.field_77990_d.func_74762_e("activeState") == 1) {
					// A swing while the blade is already in the countdown state only restarts the
					// countdown, without a sound.
					stack.field_77990_d.func_74768_a("timer", 40);
				}
				else if (stack.field_77990_d.func_74762_e("activeState") == 2) {

					stack.field_77990_d.func_74768_a("activeState", 1);
					stack.field_77990_d.func_74768_a("timer", 40);
				}
			} else if (newState == 2) {
				if (stack.field_77990_d.func_74762_e("activeState") == 0) {

					entity.func_85030_a("zalverel:ls_open_" + String.valueOf(LS_Main.random.nextInt(3) + 1), 0.25F, 1.0F);

					// Going from off to steady lit leaves the timer as it is, since state 2 never
					// reads it.
					stack.field_77990_d.func_74768_a("activeState", 2);
				}
				else if (stack.field_77990_d.func_74762_e("activeState") == 1) {

					// Going from the countdown state to the steady state clears the leftover
					// countdown.
					stack.field_77990_d.func_74768_a("activeState", 2);
					stack.field_77990_d.func_74768_a("timer", 0);
				}
			}

		}

	}

	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {

		// Runs first so the compound reads below always find a compound.
		this.confirmNBT(stack);

		// Counts down only in state 1; with a timer of 1, this call brings it to 0 and the next
		// check turns the blade off in the same call.
		if ((stack.field_77990_d.func_74762_e("activeState") == 1) && (stack.field_77990_d.func_74762_e("timer") > 0)) {
			stack.field_77990_d.func_74768_a("timer", stack.field_77990_d.func_74762_e("timer") - 1);
		}

		if ((stack.field_77990_d.func_74762_e("activeState") == 1) && (stack.field_77990_d.func_74762_e("timer") <= 0)) {
			this.changeActiveState(stack, 0, entity);
		}

		// For an EntityPlayerMP, a stack that is not the same object that func_70694_bm() returns
		// (a reference comparison) is switched off.
		if ((entity instanceof EntityPlayerMP) && (((EntityPlayerMP) entity).func_70694_bm() != stack)) {
			this.changeActiveState(stack, 0, entity);
		}

	}

	/**
	 * A player's swing reveals the saber and, from off or the countdown state, lights or relights
	 * it with a fresh countdown, while the steady state 2 is left alone. Any swing by a player
	 * plays one of five swing sounds.
	 */
	public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack) {

		if ((entityLiving instanceof EntityPlayer) && this.revealSaber(stack, (EntityPlayer) entityLiving)) {
			if ((stack.field_77990_d.func_74762_e("activeState") == 0) || (stack.field_77990_d.func_74762_e("activeState") == 1)) {
				this.changeActiveState(stack, 1, entityLiving);
			}

			entityLiving.func_85030_a("zalverel:ls_swing_" + String.valueOf(LS_Main.random.nextInt(5) + 1), 0.25F, 1.0F);
		}

		return false;

	}

	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {

		// With ls_Config_01_lsPvP off, player-on-player hits are refused before any damage or wear
		// is applied.
		if (!LS_Config.ls_Config_01_lsPvP) {
			if ((target instanceof EntityPlayer) && (attacker instanceof EntityPlayer)) {
				return false;
			}
		}

		// Players deal a fixed 5.0, while other attackers get a source from func_76358_a with
		// func_76351_m applied and deal 0.0.
		float value = 5.0F;
		DamageSource dSource;

		if (attacker instanceof EntityPlayer) {
			dSource = DamageSource.func_76365_a((EntityPlayer) attacker);
		} else {
			dSource = DamageSource.func_76358_a(attacker).func_76351_m();
		}

		if (attacker instanceof EntityPlayer) {

			target.func_85030_a("zalverel:ls_hit_" + String.valueOf(LS_Main.random.nextInt(2) + 1), 0.25F, 1.0F);

			target.func_70097_a(dSource, value);

			// Wear is skipped while the player's field_71075_bZ.field_75098_d flag is set;
			// damageSaber checks the same flag again.
			if (!((EntityPlayer) attacker).field_71075_bZ.field_75098_d) {
				damageSaber(stack, attacker);
			}
		} else {
			target.func_70097_a(dSource, 0.0F);
		}

		return true;

	}

	/**
	 * Adds one point of wear in the compound, which it expects to exist. On reaching damageMaximum
	 * (1000 by default), the stack count drops by one and is clamped at 0, a player's stat for the
	 * item goes up, and the value resets to 0; with the default maximum, the thousandth point of
	 * wear uses the saber up.
	 */
	public static void damageSaber(ItemStack stack, EntityLivingBase entityLiving) {

		if ((!(entityLiving instanceof EntityPlayer)) || (!((EntityPlayer) entityLiving).field_71075_bZ.field_75098_d)) {
			stack.field_77990_d.func_74768_a("damageCurrent", stack.field_77990_d.func_74762_e("damageCurrent") + 1);

			if (stack.field_77990_d.func_74762_e("damageCurrent") >= stack.field_77990_d.func_74762_e("damageMaximum")) {

				entityLiving.func_70669_a(stack);
				stack.field_77994_a -= 1;

				if (entityLiving instanceof EntityPlayer) {

					((EntityPlayer) entityLiving).func_71064_a(StatList.field_75930_F[Item.func_150891_b(stack.func_77973_b())], 1);
				}

				if (stack.field_77994_a < 0) {
					stack.field_77994_a = 0;
				}

				stack.func_77964_b(0);

			}

		}

	}

	/**
	 * Starts use with func_77626_a's 72000 and plays a swing sound when the blade is lit; the
	 * on/off toggle itself is in func_77615_a.
	 */
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {

		player.func_71008_a(stack, this.func_77626_a(stack));

		if ((stack.field_77990_d.func_74762_e("activeState") == 1) || (stack.field_77990_d.func_74762_e("activeState") == 2)) {
			player.func_85030_a("zalverel:ls_swing_" + String.valueOf(LS_Main.random.nextInt(5) + 1), 0.25F, 1.0F);
		}

		return stack;

	}

	public EnumAction func_77661_b(ItemStack stack) {

		// Unlit sabers have no use action, and lit ones (state 1 or 2) block.
		if (stack.field_77990_d.func_74762_e("activeState") == 0) {
			return EnumAction.none;
		}

		return EnumAction.block;

	}

	public int func_77626_a(ItemStack stack) {

		return 72000;

	}

	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int useCount) {

		// Toggles only when func_70093_af() equals ls_Config_06_Sneaking: off or countdown goes to
		// steady lit, and steady lit goes off.
		if ((LS_Config.ls_Config_06_Sneaking == player.func_70093_af()) && this.revealSaber(stack, player)) {
			if ((stack.field_77990_d.func_74762_e("activeState") == 0) || (stack.field_77990_d.func_74762_e("activeState") == 1)) {
				this.changeActiveState(stack, 2, player);
			}
			else if (stack.field_77990_d.func_74762_e("activeState") == 2) {
				this.changeActiveState(stack, 0, player);
			}

		}

	}

	/**
	 * Switches the blade off when the player drops the stack.
	 */
	public boolean onDroppedByPlayer(ItemStack stack, EntityPlayer player) {

		this.changeActiveState(stack, 0, player);
		return true;

	}

	/**
	 * Only revealed sabers get the entity from createEntity; hilts keep their usual entity.
	 */
	public boolean hasCustomEntity(ItemStack stack) {

		if (stack.func_77960_j() == 0) {
			return false;
		}

		return true;

	}

	public Entity createEntity(World world, Entity entity, ItemStack stack) {

		// Works on a copy set back to value 0 with state and timer cleared, so a dropped saber
		// lands as an unlit hilt that keeps its color and wear in the compound. Because the copy
		// has value 0, hasCustomEntity then declines it.
		ItemStack newItemStack = stack.func_77946_l();
		newItemStack.func_77964_b(0);

		if (newItemStack.func_77942_o()) {
			newItemStack.field_77990_d.func_74768_a("activeState", 0);
			newItemStack.field_77990_d.func_74768_a("timer", 0);
		}

		EntityItem newEntityItem = new EntityItem(world, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, newItemStack);
		newEntityItem.func_70016_h(entity.field_70159_w, entity.field_70181_x, entity.field_70179_y);
		// Copies position, motion and field_145804_b from the passed entity, which is cast to
		// EntityItem and so must be one.
		newEntityItem.field_145804_b = ((EntityItem) entity).field_145804_b;
		return newEntityItem;

	}

}
