/*
 * Holds the incubator block and its GUI id, and registers the block, its tile entity class and the
 * GUI handler with the game.
 */
package zalverel.mod.blocks;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import zalverel.mod.LS_Main;

import net.minecraft.block.Block;

public class LS_Blocks {

	public static Block block_Incubator = new LS_Incubator();

	/**
	 * Passed to openGui when the incubator's top face is clicked.
	 */
	public static final int guiID_Incubator = 0;

	public static void RegisterBlocks() {
		GameRegistry.registerBlock(block_Incubator, "ls_incubator");
		GameRegistry.registerTileEntity(LS_IncubatorTileEntity.class, "LS_Incubator");
		NetworkRegistry.INSTANCE.registerGuiHandler(LS_Main.instance, new LS_IncubatorGuiHandler());
	}
}
