package zalverel.mod;

import java.io.File;
import java.nio.file.Files;

import cpw.mods.fml.common.Loader;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

/**
 * Starts the game for a test class as the stand-in server does: the mod loaded through FML's phases in a
 * fresh game folder, then the server started. Each test class runs in its own JVM.
 */
public class TestGame
{
	public static MinecraftServer server;
	public static File gameDir;

	public static MinecraftServer load(String... otherMods) throws Exception
	{
		if (server == null)
		{
			gameDir = Files.createTempDirectory("zalverel").toFile();
			Loader.instance().addLoadedModIds(otherMods);
			server = new MinecraftServer();
			Loader.instance().loadMods(gameDir, LS_Main.class);
			Loader.instance().serverStarting(server);
		}
		return server;
	}

	/** A player on the server, connected, in the given server world. */
	public static EntityPlayerMP serverPlayer(World world)
	{
		EntityPlayerMP player = new EntityPlayerMP(world, "Steve");
		new NetHandlerPlayServer(player);
		return player;
	}

	/** The client's own player in the given client world, set as the client's player and world. */
	public static EntityPlayer clientPlayer(World world)
	{
		EntityPlayer player = new EntityPlayer(world, "Steve") {};
		Minecraft.func_71410_x().field_71441_e = world;
		Minecraft.func_71410_x().field_71439_g = player;
		return player;
	}
}
