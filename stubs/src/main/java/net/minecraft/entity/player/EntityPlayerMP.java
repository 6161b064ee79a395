// Stand-in for Minecraft 1.7.10's EntityPlayerMP (stubs/): the server's player. Its window updates go to the
// one client of this stand-in, as the game's packets would.
package net.minecraft.entity.player;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.management.ItemInWorldManager;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer implements ICrafting
{
	public final ItemInWorldManager field_71134_c;
	public NetHandlerPlayServer field_71135_a;
	private int field_71139_cq;

	public EntityPlayerMP(World world, String username)
	{
		super(world, username);
		this.field_71134_c = new ItemInWorldManager(world, this);
	}

	public int func_71117_bO()
	{
		return this.field_71139_cq = this.field_71139_cq % 100 + 1;
	}

	private Container clientWindow(Container container)
	{
		EntityPlayer client = Minecraft.func_71410_x().field_71439_g;
		// Updates for any window but the local player's matching one are dropped.
		if (client != null && client.field_71070_bA != null && client.field_71070_bA.field_75152_c == container.field_75152_c)
		{
			return client.field_71070_bA;
		}
		return null;
	}

	/**
	 * Goes slot by slot and leaves out the cursor stack the game also sends.
	 */
	public void func_71110_a(Container container, List stacks)
	{
		for (int i = 0; i < stacks.size(); ++i)
		{
			this.func_71111_a(container, i, (ItemStack)stacks.get(i));
		}
	}

	public void func_71111_a(Container container, int slot, ItemStack stack)
	{
		Container window = this.clientWindow(container);
		if (window != null)
		{
			window.func_75141_a(slot, stack == null ? null : stack.func_77946_l());
		}
	}

	public void func_71112_a(Container container, int id, int value)
	{
		Container window = this.clientWindow(container);
		if (window != null)
		{
			window.func_75137_b(id, value);
		}
	}
}
