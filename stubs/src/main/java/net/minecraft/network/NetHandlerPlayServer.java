// Stand-in for Minecraft 1.7.10's NetHandlerPlayServer (stubs/): the server's end of one player's connection.
// Making one connects that player, so the mod channels know whose packets they carry.
package net.minecraft.network;

import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer implements INetHandler
{
	public final EntityPlayerMP field_147369_b;

	public NetHandlerPlayServer(EntityPlayerMP player)
	{
		this.field_147369_b = player;
		player.field_71135_a = this;
		NetworkRegistry.INSTANCE.connect(this);
	}
}
