/*
 * Carries a creative flag and the coordinates of an incubator block, so the server can make a
 * crystal there. The flag and three ints are written and read in the same order. On the server,
 * the handler checks reach, finds the LS_IncubatorTileEntity at the coordinates, takes xpCost from
 * a player who is not in creative, and calls makeCrystal.
 */
package zalverel.mod.packets_and_events;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import zalverel.mod.blocks.LS_IncubatorTileEntity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

// packet used to make crystals
public class LS_Packet extends LS_AbstractPacket
{
    int x, y, z;
    Boolean isPlayerCreative;

    /**
     * Leaves every field unset until decodeInto fills it; isPlayerCreative stays null until then,
     * so encoding such a packet would fail on unboxing.
     */
    public LS_Packet()
    {
    }

    public LS_Packet(Boolean newIsPlayerCreative, int newX, int newY, int newZ)
    {
        this.isPlayerCreative = newIsPlayerCreative;
        this.x = newX;
        this.y = newY;
        this.z = newZ;
    }

    @Override
    public void encodeInto(ChannelHandlerContext ctx, ByteBuf buf)
    {
        // This order must match decodeInto: the boolean first, then x, y and z.
        buf.writeBoolean(isPlayerCreative);
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
    }

    @Override
    public void decodeInto(ChannelHandlerContext ctx, ByteBuf buf)
    {
        isPlayerCreative = buf.readBoolean();
        x = buf.readInt();
        y = buf.readInt();
        z = buf.readInt();
    }

    @Override
    public void handleClientSide(EntityPlayer player)
    {
    }

    @Override
    public void handleServerSide(EntityPlayer player)
    {  
        // only an incubator within the player's reach may be used
        if (player.func_70092_e(x + 0.5D, y + 0.5D, z + 0.5D) > 64.0D)
        {
            return;
        }
        
        World world = player.field_70170_p;
        TileEntity tileEntity = world.func_147438_o(x, y, z);
        
        if (tileEntity instanceof LS_IncubatorTileEntity)
        {
            LS_IncubatorTileEntity incubator = (LS_IncubatorTileEntity)tileEntity;
            if (!isPlayerCreative)
            {
                // a player who can't pay the levels gets no crystal
                if (player.field_71068_ca < incubator.xpCost) return;
                // The levels are taken only after the check passes: 10 levels with a cost of 3
                // leaves 7, while 2 levels with a cost of 3 stops before anything is taken.
                player.field_71068_ca -= incubator.xpCost;
            }
            // A creative player skips the charge, and makeCrystal also receives the flag.
            incubator.makeCrystal(isPlayerCreative);
        }
    }
}
