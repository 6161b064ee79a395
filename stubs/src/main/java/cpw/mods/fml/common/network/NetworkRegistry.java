// Stand-in for FML's NetworkRegistry (stubs/): GUI handlers by mod, and mod channels. A channel is a pair of
// Netty channels, one per side, inside this one process; the server's end knows the connection it serves.
package cpw.mods.fml.common.network;

import io.netty.channel.ChannelHandler;
import io.netty.util.AttributeKey;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.common.network.internal.FMLEmbeddedChannel;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.network.INetHandler;

public enum NetworkRegistry
{
	INSTANCE;

	public static final AttributeKey<String> FML_CHANNEL = new AttributeKey<String>("fml:channelName");
	public static final AttributeKey<Side> CHANNEL_SOURCE = new AttributeKey<Side>("fml:channelSource");
	public static final AttributeKey<INetHandler> NET_HANDLER = new AttributeKey<INetHandler>("fml:netHandler");

	private final Map<String, EnumMap<Side, FMLEmbeddedChannel>> channels = new HashMap<String, EnumMap<Side, FMLEmbeddedChannel>>();
	private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();
	private INetHandler connection;

	public EnumMap<Side, FMLEmbeddedChannel> newChannel(String name, ChannelHandler... handlers)
	{
		EnumMap<Side, FMLEmbeddedChannel> result = new EnumMap<Side, FMLEmbeddedChannel>(Side.class);
		for (Side side : Side.values())
		{
			FMLEmbeddedChannel channel = new FMLEmbeddedChannel(name, side, handlers);
			if (side == Side.SERVER)
			{
				channel.attr(NET_HANDLER).set(this.connection);
			}
			result.put(side, channel);
		}
		this.channels.put(name, result);
		return result;
	}

	public FMLEmbeddedChannel getChannel(String name, Side side)
	{
		return this.channels.containsKey(name) ? this.channels.get(name).get(side) : null;
	}

	/** A player's connection to the server: the server's end of every channel now serves it. */
	public void connect(INetHandler handler)
	{
		this.connection = handler;
		for (EnumMap<Side, FMLEmbeddedChannel> channel : this.channels.values())
		{
			channel.get(Side.SERVER).attr(NET_HANDLER).set(handler);
		}
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler)
	{
		this.guiHandlers.put(mod, handler);
	}

	public IGuiHandler getGuiHandler(Object mod)
	{
		return this.guiHandlers.get(mod);
	}
}
