// Stand-in for Forge's MinecraftForge (stubs/): Forge's own event bus, apart from FML's.
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class MinecraftForge
{
	public static final EventBus EVENT_BUS = new EventBus();
}
