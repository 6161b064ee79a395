// Stand-in for FML's FMLProxyPacket (stubs/): a mod channel's payload as it crosses the connection.
package cpw.mods.fml.common.network.internal;

import io.netty.buffer.ByteBuf;

public class FMLProxyPacket
{
	private final ByteBuf payload;
	private final String channel;

	public FMLProxyPacket(ByteBuf payload, String channel)
	{
		this.payload = payload;
		this.channel = channel;
	}

	public ByteBuf payload()
	{
		return this.payload;
	}

	public String channel()
	{
		return this.channel;
	}
}
