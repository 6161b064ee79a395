// Stand-in for FML's FMLEmbeddedChannel (stubs/): one side's end of a mod channel, a Netty embedded channel
// with FML's outbound router first.
package cpw.mods.fml.common.network.internal;

import io.netty.channel.ChannelHandler;
import io.netty.channel.embedded.EmbeddedChannel;

import cpw.mods.fml.common.network.FMLOutboundHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

public class FMLEmbeddedChannel extends EmbeddedChannel
{
	public FMLEmbeddedChannel(String channelName, Side source, ChannelHandler... handlers)
	{
		super(handlers);
		this.attr(NetworkRegistry.FML_CHANNEL).set(channelName);
		this.attr(NetworkRegistry.CHANNEL_SOURCE).set(source);
		this.pipeline().addFirst("fml:outbound", new FMLOutboundHandler());
	}
}
