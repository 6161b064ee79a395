/*
 * Entry point of the mod, driven by Forge's lifecycle events in order: preInit loads the config
 * and builds the creative tab, init registers blocks, items, recipes, the two event handlers and
 * the packet type, and postInit finishes the packet pipeline. When a server starts, the lspvp
 * command is registered with it. The random generator, creative tab and packet pipeline are public
 * static so other classes can reach them.
 */
package zalverel.mod;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import zalverel.mod.blocks.LS_Blocks;
import zalverel.mod.items.LS_Items;
import zalverel.mod.packets_and_events.LS_Events_1;
import zalverel.mod.packets_and_events.LS_Events_2;
import zalverel.mod.packets_and_events.LS_Packet;
import zalverel.mod.packets_and_events.LS_PacketPipeline;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;

@Mod(modid = LS_Main.modid, version = LS_Main.version, useMetadata = true)

public class LS_Main 
{
	/**
	 * A single generator created without a fixed seed.
	 */
	public static Random random = new Random();
	
	//Mod ID, Version
	public static final String modid = "zalverel";
	public static final String version = "mc1.7.10";
	
	//Instance
	@Mod.Instance(LS_Main.modid)
	public static LS_Main instance;
	
	//Setup Packet Pipeline
	public static final LS_PacketPipeline ls_PacketPipeline = new LS_PacketPipeline();
	
	//Setup Creative Tab
	public static CreativeTabs ls_Tab;

	
    @Mod.EventHandler
    public void serverLoad(FMLServerStartingEvent event) 
    {
    	// A new LS_Command instance is created for each server start.
    	event.registerServerCommand(new LS_Command());
    }
    
	@Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
    	//Load Configuration File
		LS_Config.configLoad(event);
    	//Register Creative Tab
		ls_Tab = new CreativeTabs("ZalveRel")
    	{
    		@SideOnly(Side.CLIENT)
    		public Item func_78016_d()
    		{
    			// The icon item is read from LS_Items.ls_TSaber only when this method is called,
    			// so the field can be filled in init after the tab is built here.
    			return LS_Items.ls_TSaber;
    		}
			@SideOnly(Side.CLIENT)
    		public int func_151243_f()
    		{
				return 1;
    		}
    	};

    }

    /**
     * Runs after preInit, so the config values are already loaded when blocks, items and recipes
     * are registered.
     */
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) 
    {
    	//Register Blocks
        LS_Blocks.RegisterBlocks();
        //Register Items
        LS_Items.RegisterItems();
        //Register Recipes
        LS_Recipes.RegisterRecipes();
        
        //Register Event
        FMLCommonHandler.instance().bus().register(new LS_Events_1());
        // LS_Events_1 goes on the FML bus and LS_Events_2 on the Forge bus; each receives only
        // events posted on the bus it is registered with.
        MinecraftForge.EVENT_BUS.register(new LS_Events_2());
        
        //Register Packet Pipeline Things
        ls_PacketPipeline.initialise();
        // The pipeline is initialised before the packet class is registered, and postInitialise
        // follows later in postInit.
        ls_PacketPipeline.registerPacket(LS_Packet.class);
    }
    
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event)
    {
    	//Register Packet Pipeline Things
    	ls_PacketPipeline.postInitialise();
    }

}
