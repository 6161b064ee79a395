// Stand-in for Minecraft 1.7.10's INetHandler (stubs/).
package net.minecraft.network;

public interface INetHandler
{
}
