package zalverel.mod.items;

import atomicstryker.dynamiclights.client.DynamicLights;
import atomicstryker.dynamiclights.client.IDynamicLightSource;

import cpw.mods.fml.common.Optional;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * The interface is stripped when DynamicLights is absent. This class is created only when that mod
 * is loaded.
 */
@Optional.Interface(iface = "atomicstryker.dynamiclights.client.IDynamicLightSource", modid = "DynamicLights")
public class LS_Saber_Dynamic extends LS_Saber implements IDynamicLightSource {

	// Entity that holds the Saber, needed for DynamicLight ModAddon
	protected Entity saberHolder;

	// Saber state, needed for DynamicLight ModAddon
	protected boolean isSaberGlowing = false;

	/**
	 * Called on INVENTORY TICK
	 */
	// Called when ItemStack is in Inventory
	@Override
	public void func_77663_a(ItemStack itemStack, World world, Entity entity, int slot, boolean isCurrentItem) {

		// Check & Apply all missing NBT tags
		this.confirmNBT(itemStack);

		// Add crystal Names for Hover
		if (world.field_72995_K)
			LS_Crystal_Names.checkForCustomName(itemStack);

		// Protect Item from overcharging
		if (itemStack.field_77990_d.func_74762_e("damageCurrent") > itemStack.field_77990_d.func_74762_e("damageMaximum"))
			itemStack.field_77990_d.func_74768_a("damageCurrent", itemStack.field_77990_d.func_74762_e("damageMaximum"));

		// Disables Item if wrong lsOwner is holding it
		if (entity instanceof EntityPlayer) {
			// Checks run in priority order and only the first match applies. An empty owner tag
			// means unbound; otherwise it must equal the holder's UUID string. Next comes the
			// depleted check, which the clamp above turns into an equality at full drain. Last, a
			// -1 state is restored to 0.
			if (!itemStack.field_77990_d.func_74779_i("lsAttributeOwner").equals("")
					&& !itemStack.field_77990_d.func_74779_i("lsAttributeOwner").equals(String.valueOf(((EntityPlayer) entity).func_110124_au())))
				this.changeActiveState(itemStack, -1, entity);

			// Test for depleted Batteries
			else if (itemStack.field_77990_d.func_74762_e("damageCurrent") >= itemStack.field_77990_d.func_74762_e("damageMaximum"))
				this.changeActiveState(itemStack, -1, entity);

			// TEST FOR OFF STATE LAST STATE
			else if (itemStack.field_77990_d.func_74762_e("activeState") == -1)
				this.changeActiveState(itemStack, 0, entity);

			// If SpecialAttack is active, DeActivate after Timer runs out
			if (itemStack.field_77990_d.func_74762_e("activeState") == 1 && itemStack.field_77990_d.func_74762_e("timer") > 0)
				itemStack.field_77990_d.func_74768_a("timer", itemStack.field_77990_d.func_74762_e("timer") - 1);

			// Runs after the decrement in the same tick, so a timer of 1 drops to 0 and the state
			// returns to 0 on that tick.
			if (itemStack.field_77990_d.func_74762_e("activeState") == 1 && itemStack.field_77990_d.func_74762_e("timer") <= 0)
				this.changeActiveState(itemStack, 0, entity);

			// Disable weapon if not in active Hand
			if (((EntityPlayer) entity).func_70694_bm() != itemStack)
				this.changeActiveState(itemStack, 0, entity);

			// Disable Night Vision permanent Effect if Power is used
			if (itemStack.field_77990_d.func_74767_n("lsAttributeBright") && itemStack.field_77990_d.func_74762_e("activeState") > 0)
				((EntityPlayer) entity).func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 0, 0));

		}

		// Light bookkeeping runs only under the same world flag as the name check above.
		if (world.field_72995_K) {
			// if item is shining, add/remove it to lights
			if (itemStack.field_77990_d.func_74762_e("activeState") > 0) {
				// isSaberGlowing and saberHolder live on the shared Item, not the stack, so one
				// light is tracked for all stacks. The flag makes add and remove happen once per
				// change, not every tick, and an unlit stack leaves the light of a lit one in hand.
				if (!this.isSaberGlowing) {
					this.isSaberGlowing = true;
					// The holder is captured only when the light turns on and is not updated while
					// it stays on.
					this.saberHolder = entity;
					DynamicLights.addLightSource(this);
				}
			} else if (this.isSaberGlowing && !(entity instanceof EntityPlayer && ((EntityPlayer) entity).func_70694_bm() != null && ((EntityPlayer) entity).func_70694_bm().func_77973_b() == this && this.func_77636_d(((EntityPlayer) entity).func_70694_bm()))) {
				DynamicLights.removeLightSource(this);
				this.isSaberGlowing = false;
			}
		}
	}


	/**
	 * Needed for DynamicLight ModAddon
	 */
	// A workaround to set lights off after dropping saber while on
	// Custom Variation for Dropping the shining sabers
	// Return True to allow Dropping the Weapon
	// Return False to ignore
	@Override
	public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player) {
		// Dropping always sets the state to 0 and removes the light. Returning true lets the drop
		// go ahead.
		this.changeActiveState(item, 0, player);
		DynamicLights.removeLightSource(this);
		this.isSaberGlowing = false;
		return true;
	}

	/**
	 * Needed for DynamicLight ModAddon
	 */
	// Get Saber Holder, needed for DynamicLight ModAddon
	@Override
	public Entity getAttachmentEntity() {
		return this.saberHolder;
	}

	/**
	 * Needed for DynamicLight ModAddon
	 */
	// Get Glow strength, needed for DynamicLight ModAddon
	@Override
	public int getLightLevel() {
		// Constant regardless of state; removal from DynamicLights is what turns the light off.
		return 15;
	}

}
