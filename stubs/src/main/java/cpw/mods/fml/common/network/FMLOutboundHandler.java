// Stand-in for FML's FMLOutboundHandler (stubs/): sends a written FMLProxyPacket to where the channel's
// message target says. To the server, it arrives as inbound on the server's end of the same mod channel.
package cpw.mods.fml.common.network;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOutboundHandlerAdapter;
import io.netty.channel.ChannelPromise;
import io.netty.util.AttributeKey;

import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import cpw.mods.fml.relauncher.Side;

public class FMLOutboundHandler extends ChannelOutboundHandlerAdapter
{
	public static final AttributeKey<OutboundTarget> FML_MESSAGETARGET = new AttributeKey<OutboundTarget>("fml:outboundTarget");

	public enum OutboundTarget
	{
		TOSERVER;
	}

	public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception
	{
		if (!(msg instanceof FMLProxyPacket))
		{
			ctx.write(msg, promise);
			return;
		}
		FMLProxyPacket packet = (FMLProxyPacket)msg;
		OutboundTarget target = ctx.channel().attr(FML_MESSAGETARGET).get();
		if (target == OutboundTarget.TOSERVER && ctx.channel().attr(NetworkRegistry.CHANNEL_SOURCE).get() == Side.CLIENT)
		{
			NetworkRegistry.INSTANCE.getChannel(packet.channel(), Side.SERVER).writeInbound(new FMLProxyPacket(packet.payload().copy(), packet.channel()));
			promise.setSuccess();
		}
		else
		{
			promise.setFailure(new IllegalStateException("No route for a packet sent to " + target + " from " + ctx.channel().attr(NetworkRegistry.CHANNEL_SOURCE).get()));
		}
		packet.payload().release();
	}
}
