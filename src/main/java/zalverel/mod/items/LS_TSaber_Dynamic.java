/*
 * Gives the saber a light source for the DynamicLights mod. The update repeats the base countdown
 * and hold checks, then on the client world registers the item as a light tied to the updating
 * entity when it sees a lit stack. It removes the light when no lit saber is left in that player's
 * hand, and dropping the saber removes it too. The glow flag and holder live on the shared item
 * object, not on each stack.
 */
package zalverel.mod.items;

import atomicstryker.dynamiclights.client.DynamicLights;
import atomicstryker.dynamiclights.client.IDynamicLightSource;

import cpw.mods.fml.common.Optional;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

@Optional.Interface(iface = "atomicstryker.dynamiclights.client.IDynamicLightSource", modid = "DynamicLights")
public class LS_TSaber_Dynamic extends LS_TSaber implements IDynamicLightSource {

	/**
	 * Entity returned by getAttachmentEntity; it is set when the light is added and is not cleared
	 * on removal.
	 */
	protected Entity saberHolder;
	protected boolean isSaberGlowing = false;

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {

		this.confirmNBT(stack);

		if ((stack.field_77990_d.func_74762_e("activeState") == 1) && (stack.field_77990_d.func_74762_e("timer") > 0)) {
			stack.field_77990_d.func_74768_a("timer", stack.field_77990_d.func_74762_e("timer") - 1);
		}

		if ((stack.field_77990_d.func_74762_e("activeState") == 1) && (stack.field_77990_d.func_74762_e("timer") <= 0)) {
			this.changeActiveState(stack, 0, entity);
		}

		if ((entity instanceof EntityPlayerMP) && (((EntityPlayerMP) entity).func_70694_bm() != stack)) {
			this.changeActiveState(stack, 0, entity);
		}

		// Light handling runs only where field_72995_K is true, and the glow flag keeps
		// addLightSource from being called again while the light is registered.
		if (world.field_72995_K) {

			if (stack.field_77990_d.func_74762_e("activeState") > 0) {
				if (!this.isSaberGlowing) {

					this.isSaberGlowing = true;
					this.saberHolder = entity;
					DynamicLights.addLightSource(this);

				}
			} else if (this.isSaberGlowing && !(entity instanceof EntityPlayer && ((EntityPlayer) entity).func_70694_bm() != null && ((EntityPlayer) entity).func_70694_bm().func_77973_b() == this && this.func_77636_d(((EntityPlayer) entity).func_70694_bm()))) {
				// an unlit stack leaves the light of a lit one in hand

				DynamicLights.removeLightSource(this);

				this.isSaberGlowing = false;

			}

		}

	}

	@Override
	public boolean onDroppedByPlayer(ItemStack stack, EntityPlayer player) {

		this.changeActiveState(stack, 0, player);

		DynamicLights.removeLightSource(this);
		this.isSaberGlowing = false;

		return true;

	}

	@Override
	public Entity getAttachmentEntity() {
		return this.saberHolder;
	}

	@Override
	public int getLightLevel() {
		// Full light level for as long as the light source stays registered.
		return 15;
	}

}
