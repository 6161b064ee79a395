// Stand-in for FML's FMLNetworkHandler.openGui (stubs/): on the server the mod's GUI handler gives the
// container, the one client of this host opens the matching GUI (the game's open-window packet), and the
// server player then listens to the container. On a client it opens the GUI alone.
package cpw.mods.fml.common.network.internal;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class FMLNetworkHandler
{
	public static void openGui(EntityPlayer player, Object mod, int modGuiId, World world, int x, int y, int z)
	{
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		if (handler == null)
		{
			return;
		}
		Minecraft mc = Minecraft.func_71410_x();
		if (player instanceof EntityPlayerMP)
		{
			EntityPlayerMP playerMP = (EntityPlayerMP)player;
			Container container = (Container)handler.getServerGuiElement(modGuiId, player, world, x, y, z);
			if (container == null)
			{
				return;
			}
			container.field_75152_c = playerMP.func_71117_bO();
			playerMP.field_71070_bA = container;
			if (mc.field_71439_g != null)
			{
				mc.func_147108_a((GuiScreen)handler.getClientGuiElement(modGuiId, mc.field_71439_g, mc.field_71441_e, x, y, z));
				if (mc.field_71439_g.field_71070_bA != null)
				{
					mc.field_71439_g.field_71070_bA.field_75152_c = container.field_75152_c;
				}
			}
			container.func_75132_a(playerMP);
		}
		else if (world.field_72995_K)
		{
			mc.func_147108_a((GuiScreen)handler.getClientGuiElement(modGuiId, player, world, x, y, z));
		}
	}
}
