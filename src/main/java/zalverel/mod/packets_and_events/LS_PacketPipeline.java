package zalverel.mod.packets_and_events;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageCodec;

import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.LinkedList;
import java.util.List;

import cpw.mods.fml.common.network.FMLOutboundHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.internal.FMLEmbeddedChannel;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import zalverel.mod.LS_Main;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetHandlerPlayServer;

/**
 * Carries the mod's packets over its own channel. Each packet is sent as one discriminator byte, its
 * index in the sorted list of registered classes, followed by the packet's own fields.
 */
@ChannelHandler.Sharable
public class LS_PacketPipeline extends MessageToMessageCodec<FMLProxyPacket, LS_AbstractPacket>
{
    private EnumMap<Side, FMLEmbeddedChannel> channels;
    private LinkedList<Class<? extends LS_AbstractPacket>> packets = new LinkedList<Class<? extends LS_AbstractPacket>>();
    private boolean isPostInitialised = false;

    // Registration closes at postInitialise, and one byte holds at most 256 classes.
    public boolean registerPacket(Class<? extends LS_AbstractPacket> clazz)
    {
        if (this.packets.size() >= 256 || this.packets.contains(clazz) || this.isPostInitialised)
        {
            return false;
        }
        this.packets.add(clazz);
        return true;
    }

    @Override
    protected void encode(ChannelHandlerContext ctx, LS_AbstractPacket msg, List<Object> out) throws Exception
    {
        ByteBuf buffer = Unpooled.buffer();
        Class<? extends LS_AbstractPacket> clazz = msg.getClass();
        if (!this.packets.contains(clazz))
        {
            throw new NullPointerException("No Packet Registered for: " + clazz.getCanonicalName());
        }
        buffer.writeByte((byte) this.packets.indexOf(clazz));
        msg.encodeInto(ctx, buffer);
        out.add(new FMLProxyPacket(buffer, ctx.channel().attr(NetworkRegistry.FML_CHANNEL).get()));
    }

    @Override
    protected void decode(ChannelHandlerContext ctx, FMLProxyPacket msg, List<Object> out) throws Exception
    {
        ByteBuf payload = msg.payload();
        Class<? extends LS_AbstractPacket> clazz = this.packets.get(payload.readUnsignedByte());
        LS_AbstractPacket pkt = clazz.newInstance();
        pkt.decodeInto(ctx, payload.slice());
        // The side comes from the channel the packet arrived on, and each side hands over its own player.
        if (ctx.channel().attr(NetworkRegistry.CHANNEL_SOURCE).get() == Side.CLIENT)
        {
            pkt.handleClientSide(this.getClientPlayer());
        }
        else
        {
            pkt.handleServerSide(((NetHandlerPlayServer) ctx.channel().attr(NetworkRegistry.NET_HANDLER).get()).field_147369_b);
        }
    }

    // Kept apart so that a dedicated server, which has no client classes, never loads them.
    @SideOnly(Side.CLIENT)
    private EntityPlayer getClientPlayer()
    {
        return Minecraft.func_71410_x().field_71439_g;
    }

    public void initialise()
    {
        this.channels = NetworkRegistry.INSTANCE.newChannel(LS_Main.modid, this);
    }

    // Sorted by name so that both sides give every class the same discriminator.
    public void postInitialise()
    {
        if (this.isPostInitialised)
        {
            return;
        }
        this.isPostInitialised = true;
        Collections.sort(this.packets, new Comparator<Class<? extends LS_AbstractPacket>>()
        {
            @Override
            public int compare(Class<? extends LS_AbstractPacket> clazz1, Class<? extends LS_AbstractPacket> clazz2)
            {
                return clazz1.getCanonicalName().compareTo(clazz2.getCanonicalName());
            }
        });
    }

    public void sendToServer(LS_AbstractPacket message)
    {
        this.channels.get(Side.CLIENT).attr(FMLOutboundHandler.FML_MESSAGETARGET).set(FMLOutboundHandler.OutboundTarget.TOSERVER);
        this.channels.get(Side.CLIENT).writeAndFlush(message);
    }
}
