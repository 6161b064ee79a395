/*
 * Base for network packets: each subclass writes and reads its data through a Netty ByteBuf and
 * acts on the receiving player on the client or the server side.
 */
package zalverel.mod.packets_and_events;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.minecraft.entity.player.EntityPlayer;

public abstract class LS_AbstractPacket {

	public abstract void encodeInto(ChannelHandlerContext ctx, ByteBuf buf);

	public abstract void decodeInto(ChannelHandlerContext ctx, ByteBuf buf);

	public abstract void handleClientSide(EntityPlayer player);

	public abstract void handleServerSide(EntityPlayer player);
}
