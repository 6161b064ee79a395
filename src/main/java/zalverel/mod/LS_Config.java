/*
 * Keeps six on/off mod options as public static booleans backed by a Forge configuration file.
 * configLoad must run first: it creates the Configuration object, reads each option under "Server
 * Settings" or "Client Settings" with its default, attaches a description and saves so missing
 * keys are written out. configChange picks one field by a number from 1 to 6, then configSave
 * reloads the file, copies all six fields back into their properties and saves again. LS_Command
 * reads ls_Config_01_lsPvP directly.
 */
package zalverel.mod;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

public class LS_Config 
{
	//Setup Configuration File
	private static Configuration ls_Config;
	
	//Property	
	private static Property lsPvPProperty;
	/**
	 * Current PvP setting; LS_Command reads it directly and changes it through configChange option
	 * 1.
	 */
	public static boolean ls_Config_01_lsPvP;
	private static Property loot1Property;
	public static boolean ls_Config_02_Loot1;
	private static Property loot2Property;
	public static boolean ls_Config_03_Loot2;
	private static Property loot3Property;
	public static boolean ls_Config_04_Loot3;
	private static Property loot4Property;
	public static boolean ls_Config_05_Loot4;
	private static Property sneakActivationProperty;
	public static boolean ls_Config_06_Sneaking;

	
	//Void For Loading The Configuration File.
	public static void configLoad(FMLPreInitializationEvent event)
	{
		//Load The Configuration File.
		ls_Config = new Configuration(event.getSuggestedConfigurationFile());
		// Reading the file before the get calls means values already stored there win over the
		// defaults passed to get.
		ls_Config.load();
				
		//Create Property.
		lsPvPProperty = ls_Config.get("Server Settings", "lsPvP", false);
		// The description is written beside the key in the file when it is saved.
		lsPvPProperty.comment = "Lightsabers deal PvP damage?";
		// Caches the value in the static field; the false here is the fallback if the stored text
		// is not a valid boolean.
		ls_Config_01_lsPvP = lsPvPProperty.getBoolean(false);
		
		loot1Property = ls_Config.get("Server Settings", "Loot1", true);
		loot1Property.comment = "Small crystals in loot chests?";
		ls_Config_02_Loot1 = loot1Property.getBoolean(true);
		loot2Property = ls_Config.get("Server Settings", "Loot2", true);
		loot2Property.comment = "Training sabers in  loot chests?";
		ls_Config_03_Loot2 = loot2Property.getBoolean(true);
		loot3Property = ls_Config.get("Server Settings", "Loot3", true);
		loot3Property.comment = "LS Crystals in  loot chests?";
		ls_Config_04_Loot3 = loot3Property.getBoolean(true);
		loot4Property = ls_Config.get("Server Settings", "Loot4", true);
		loot4Property.comment = "Random Lightsabers in loot chests?";
		ls_Config_05_Loot4 = loot4Property.getBoolean(true);
		
		sneakActivationProperty = ls_Config.get("Client Settings", "SneakActivation", false);
		sneakActivationProperty.comment = "Must sneak to toggle 'permanent on' mode?\nIf false, only toggle 'permanent on' mode when NOT sneaking.";
		ls_Config_06_Sneaking = sneakActivationProperty.getBoolean(false);

		//Save The Configuration File.
		ls_Config.save();
	}
	
	//Void For Saving The Configuration File Properties.
	public static void configSave()
	{
		//Load The Configuration File.
		ls_Config.load();
		
		//Set Property.
		lsPvPProperty = ls_Config.get("Server Settings", "lsPvP", false);
		// set replaces each property with the in-memory field, so for these six keys any edit made
		// to the file since loading is overwritten.
		lsPvPProperty.set(ls_Config_01_lsPvP);
		loot1Property = ls_Config.get("Server Settings", "Loot1", true);
		loot1Property.set(ls_Config_02_Loot1);
		loot2Property = ls_Config.get("Server Settings", "Loot2", true);
		loot2Property.set(ls_Config_03_Loot2);
		loot3Property = ls_Config.get("Server Settings", "Loot3", true);
		loot3Property.set(ls_Config_04_Loot3);
		loot4Property = ls_Config.get("Server Settings", "Loot4", true);
		loot4Property.set(ls_Config_05_Loot4);
		sneakActivationProperty = ls_Config.get("Client Settings", "SneakActivation", false);
		sneakActivationProperty.set(ls_Config_06_Sneaking);
		//Save The Configuration File.
		ls_Config.save();		
	}
	
	public static void configChange(int selectedConfig, boolean newValue)
	{
		// Numbers follow field order: 1 is PvP, 2 to 5 are Loot1 to Loot4, 6 is SneakActivation;
		// any other number changes nothing but still saves.
		if(selectedConfig == 1)
		{
			ls_Config_01_lsPvP = newValue;
		}else if(selectedConfig == 2)
		{
			ls_Config_02_Loot1 = newValue;
		}else if(selectedConfig == 3)
		{
			ls_Config_03_Loot2 = newValue;
		}else if(selectedConfig == 4)
		{
			ls_Config_04_Loot3 = newValue;
		}else if(selectedConfig == 5)
		{
			ls_Config_05_Loot4 = newValue;
		} else if (selectedConfig == 6) { 
			ls_Config_06_Sneaking = newValue;
		}
		// Every change writes all options to disk at once, so configLoad must already have created
		// ls_Config.
		configSave();
	}

}
