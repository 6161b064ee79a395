// Stand-in for FML's FMLPreInitializationEvent (stubs/): knows the config folder and the mod it is for.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent
{
	private final File configDir;
	private final String modId;

	public FMLPreInitializationEvent(File configDir, String modId)
	{
		this.configDir = configDir;
		this.modId = modId;
	}

	public File getSuggestedConfigurationFile()
	{
		return new File(this.configDir, this.modId + ".cfg");
	}
}
