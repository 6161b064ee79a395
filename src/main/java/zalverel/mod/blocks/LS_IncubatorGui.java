/*
 * Client-side incubator screen that draws a background texture, a progress bar while the tile
 * entity's work mode is one of two crystal modes, and text asking for water or lava along with an
 * xpCost label. The text pass sets the static buttonDrawn flag when the player can cover xpCost or
 * has a particular flag set. The tick method and the nested Button's draw method then read that
 * flag to show or hide a 10x10 button. Clicking button id 1 deducts xpCost unless that flag is
 * set, calls makeCrystal locally and sends an LS_Packet with the flag and the tile's coordinates.
 */
package zalverel.mod.blocks;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import zalverel.mod.LS_Main;
import zalverel.mod.packets_and_events.LS_Packet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class LS_IncubatorGui extends GuiContainer {
	public LS_IncubatorTileEntity lsIncubator;
	public static final ResourceLocation backgroundImage = new ResourceLocation("zalverel:textures/blocks/ls_incubator_gui.png");
	public InventoryPlayer player;
	/**
	 * Static, so every open screen and the nested Button share one value; it changes only when the
	 * text pass runs, and the button follows it on the next tick.
	 */
	public static boolean buttonDrawn;
	
	/**
	 * Assigned in the init method, so the tick method depends on init having run first.
	 */
	private Button lsButton; 
		
	public LS_IncubatorGui(InventoryPlayer playerInv, LS_IncubatorTileEntity tileEntity) {
		super(new LS_IncubatorContainer(playerInv, tileEntity));
		player = playerInv;
		lsIncubator = tileEntity;
		// These two sizes are reused as the background draw extent and to place the inventory
		// label at y = 174 - 96 + 2 = 80.
		field_146999_f = 176;
		field_147000_g = 174;
	}

	@Override
	protected void func_146976_a(float partialRenderTick, int mouseX, int mouseY) {

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	    FMLClientHandler.instance().getClient().func_110434_K().func_110577_a(backgroundImage);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
		
		if(lsIncubator.getWorkMode() == "Healing Crystal" || lsIncubator.getWorkMode() == "Growing Crystal") {
			// Progress is scaled to 58 pixels and clamped to at least 1, so a sliver always shows.
			// For example, 20 gives emptyHeight 38, and the bar is drawn at offset 18 + 38 = 56
			// with height 20, so it fills upward from the bottom. The texture column alternates
			// randomly between 176 and 177 on each frame.
			int scaledProgress = lsIncubator.getWorkProgress(58);
			if(scaledProgress < 1) scaledProgress = 1;
			int emptyHeight = 58 - scaledProgress;
			func_73729_b(field_147003_i + 94, field_147009_r + 18 + emptyHeight, 176 + LS_Main.random.nextInt(2), 10, 6, scaledProgress);	
		}
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		// A custom name is shown as is; otherwise the name is treated as a translation key.
		String incubatorText = this.lsIncubator.func_145818_k_() ? this.lsIncubator.func_145825_b() : I18n.func_135052_a(this.lsIncubator.func_145825_b(), new Object[0]);
		
		// Centred horizontally as half the width minus half the text width.
		this.field_146289_q.func_78276_b(incubatorText, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(incubatorText) / 2, 6, 4210752);
		this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory", new Object[0]), 8, this.field_147000_g - 96 + 2, 4210752);
		
		// Prompts appear only while small crystals are counted or slot 0 holds an item.
		if(lsIncubator.smallCrystalCount > 0 || lsIncubator.func_70301_a(0) != null) {
			if(lsIncubator.getWorkMode() == "Needs Water") {
				// Each prompt line is centred on x = 135, with an item icon drawn below it at y =
				// 39.
				this.field_146289_q.func_78261_a(I18n.func_135052_a("zalverel.morewater1", new Object[0]), 135 - field_146289_q.func_78256_a(I18n.func_135052_a("zalverel.morewater1", new Object[0]))/2, 19, 255);
				this.field_146289_q.func_78261_a(I18n.func_135052_a("zalverel.morewater2", new Object[0]), 135 - field_146289_q.func_78256_a(I18n.func_135052_a("zalverel.morewater2", new Object[0]))/2, 30, 255);
				
				field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), new ItemStack(Items.field_151131_as), 126, 39);
			}
			else if(lsIncubator.getWorkMode() == "Needs Lava") {
				this.field_146289_q.func_78261_a(I18n.func_135052_a("zalverel.morelava1", new Object[0]), 135 - field_146289_q.func_78256_a(I18n.func_135052_a("zalverel.morelava1", new Object[0]))/2, 19, 16711680);
				this.field_146289_q.func_78261_a(I18n.func_135052_a("zalverel.morelava2", new Object[0]), 135 - field_146289_q.func_78256_a(I18n.func_135052_a("zalverel.morelava2", new Object[0]))/2, 30, 16711680);
				
				field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), new ItemStack(Items.field_151129_at), 126, 39);
			}
			else if(lsIncubator.getWorkMode() == "Needs More Lava") {	
				this.field_146289_q.func_78261_a(I18n.func_135052_a("zalverel.evenmorelava1", new Object[0]), 135 - field_146289_q.func_78256_a(I18n.func_135052_a("zalverel.evenmorelava1", new Object[0]))/2, 19, 16711680);
				this.field_146289_q.func_78261_a(I18n.func_135052_a("zalverel.evenmorelava2", new Object[0]), 135 - field_146289_q.func_78256_a(I18n.func_135052_a("zalverel.evenmorelava2", new Object[0]))/2, 30, 16711680);
				
				// Two icons at x 129 and 123 overlap around the single-icon position of 126.
				field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), new ItemStack(Items.field_151129_at), 129, 39);
				field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), new ItemStack(Items.field_151129_at), 123, 39);
			}
		}
		
		// A cost of 0 always hides the button; otherwise the label colour shows whether the cost
		// can be covered.
		if(lsIncubator.xpCost > 0) {
			if(player.field_70458_d.field_71068_ca >= lsIncubator.xpCost || player.field_70458_d.field_71075_bZ.field_75098_d) {
				this.field_146289_q.func_78261_a(I18n.func_135052_a(String.valueOf(lsIncubator.xpCost) + " Lvls", new Object[0]), 30+88, 68, 65280);
				buttonDrawn = true;
			}
			else {
				this.field_146289_q.func_78261_a(I18n.func_135052_a(String.valueOf(lsIncubator.xpCost) + " Lvls", new Object[0]), 30+88, 68, 16729156);
				buttonDrawn = false;
			}
		}
		else
			buttonDrawn = false;
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		
		// Button id 1 sits beside the cost label, relative to the screen's origin.
		this.field_146292_n.add(lsButton = new LS_IncubatorGui.Button(1, field_147003_i + 105, field_147009_r + 67));
	}
	
	@Override
	protected void func_146284_a(GuiButton button) {
	
		if(button.field_146127_k == 1) {
			
			// Deduction happens on the client before makeCrystal, and the packet carries only the
			// flag and the coordinates, not the cost.
			if(!player.field_70458_d.field_71075_bZ.field_75098_d)
				player.field_70458_d.field_71068_ca = player.field_70458_d.field_71068_ca-lsIncubator.xpCost;
			
			lsIncubator.makeCrystal(player.field_70458_d.field_71075_bZ.field_75098_d);						
	        LS_Main.ls_PacketPipeline.sendToServer(new LS_Packet(player.field_70458_d.field_71075_bZ.field_75098_d, lsIncubator.field_145851_c, lsIncubator.field_145848_d, lsIncubator.field_145849_e));
		}
	}
	
	@Override
	public void func_73876_c() {
		super.func_73876_c();
		
		// Copies the shared flag into the button's visibility field on each tick.
		if(buttonDrawn)
			lsButton.field_146125_m = true;
		else
			lsButton.field_146125_m = false;
	}
	
	@SideOnly(Side.CLIENT)
	static class Button extends GuiButton {
		
		protected Button(int id, int x, int y) {
			super(id, x, y, 10, 10, "");
		}
		
		@Override
		public void func_146112_a(Minecraft minecraft, int mouseX, int mouseY) {
			if(LS_IncubatorGui.buttonDrawn) {
				Minecraft.func_71410_x().func_110434_K().func_110577_a(backgroundImage);
				GL11.glColor4f(1F, 1F, 1F, 1.0F);
				this.func_73729_b(this.field_146128_h, this.field_146129_i, 176, 0, 10, 10);
			}
		}
	}
}
