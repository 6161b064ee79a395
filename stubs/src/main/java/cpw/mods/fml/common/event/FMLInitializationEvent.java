// Stand-in for FML's FMLInitializationEvent (stubs/).
package cpw.mods.fml.common.event;

public class FMLInitializationEvent
{
}
