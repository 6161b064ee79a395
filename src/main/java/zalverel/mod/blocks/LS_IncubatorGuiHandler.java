/*
 * Builds the incubator's server-side container and client-side screen for id 0 when the block at
 * the given coordinates holds an LS_IncubatorTileEntity. Any other id, a missing tile entity or
 * another type returns null.
 */
package zalverel.mod.blocks;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class LS_IncubatorGuiHandler implements IGuiHandler {

	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity tileEntity = world.func_147438_o(x, y, z);
		
		if(tileEntity != null) {
			switch(id) {
				case 0:
					if(tileEntity instanceof LS_IncubatorTileEntity) {
						return new LS_IncubatorContainer(player.field_71071_by, (LS_IncubatorTileEntity)tileEntity);
					}
					return null;
			}
		}
		return null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity tileEntity = world.func_147438_o(x, y, z);
		
		if(tileEntity != null) {
			switch(id) {
				case 0:
					if(tileEntity instanceof LS_IncubatorTileEntity) {
						// The screen builds its own container from the same player inventory and
						// tile entity, so the slots match the server side.
						return new LS_IncubatorGui(player.field_71071_by, (LS_IncubatorTileEntity)tileEntity);
					}
					return null;
			}
		}
		return null;
	}
}
