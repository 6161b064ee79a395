/*
 * Runs the lspvp command through the server's command handler, either as the server console or as
 * a player with a given op level, and reads each reply from the newest line in that player's chat.
 * Before each test, LS_Config.configChange turns the switch off again and a fresh player is made,
 * so every test starts from OFF with an empty chat whatever order the tests run in. The last test
 * saves a switch through the command, then edits another setting straight in the file. It reloads
 * the config from that folder and expects both values to come from the file.
 */
package zalverel.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.config.Configuration;

/** /lspvp from the console and from players; the config file wins at load and keeps every switch. */
public class CommandConfigTest
{
	private EntityPlayerMP player;

	@BeforeClass
	public static void load() throws Exception
	{
		TestGame.load();
	}

	@Before
	public void setUp()
	{
		// Every test first expects the switch to read OFF, so it is reset here. A new player gives
		// each test an empty chat list.
		LS_Config.configChange(1, false);
		this.player = new EntityPlayerMP(new World(false), "Alex");
	}

	private String run(ICommandSender sender, String line)
	{
		TestGame.server.func_71187_D().func_71556_a(sender, line);
		// Returns null while the player has had no chat. Otherwise only the newest line is
		// returned, so a command that sent nothing would show the previous reply.
		return this.player.chat.isEmpty() ? null : this.player.chat.get(this.player.chat.size() - 1).func_150260_c();
	}

	@Test
	public void consoleChecksAndSwitches()
	{
		this.player.opLevel = 2;
		assertEquals("Lightsaber PvP is OFF", this.run(this.player, "lspvp"));
		this.run(TestGame.server, "lspvp on");
		assertTrue(LS_Config.ls_Config_01_lsPvP);
		assertEquals("Lightsaber PvP is ON", this.run(this.player, "lspvp check"));
		// The capitalised FALSE is expected to work like false, so the word must be matched
		// without regard to case.
		assertEquals("Lightsaber PvP is now OFF", this.run(this.player, "lspvp FALSE"));
		assertFalse(LS_Config.ls_Config_01_lsPvP);
	}

	@Test
	public void unknownWordGivesTheUsageAndChangesNothing()
	{
		this.player.opLevel = 4;
		assertEquals("Usage: /lspvp <check|true|false>", this.run(this.player, "lspvp maybe"));
		// Index 0 is this reply, because the player's chat was empty before the command.
		assertEquals(EnumChatFormatting.RED, this.player.chat.get(0).func_150256_b().func_150215_a());
		assertFalse(LS_Config.ls_Config_01_lsPvP);
	}

	@Test
	public void playerBelowOpLevelTwoIsRefused()
	{
		this.player.opLevel = 1;
		// Op level 1 is refused and the switch stays off, but a plain lspvp check still answers.
		assertEquals("You do not have permission to change this.", this.run(this.player, "lspvp true"));
		assertFalse(LS_Config.ls_Config_01_lsPvP);
		assertEquals("Lightsaber PvP is OFF", this.run(this.player, "lspvp"));
	}

	@Test
	public void aSwitchIsInTheFileAndReadBackOnTheNextStart()
	{
		this.run(TestGame.server, "lspvp true");
		File file = new File(TestGame.gameDir, "config/zalverel.cfg");
		Configuration onDisk = new Configuration(file);
		onDisk.load();
		assertTrue(onDisk.get("Server Settings", "lsPvP", false).getBoolean(false));
		// A person edits the file while the server is down; the file wins at the next load.
		onDisk.get("Server Settings", "Loot1", true).set(false);
		onDisk.save();
		// Loading the config again from the same folder picks up both values: lsPvP stays true
		// from the command, and Loot1 becomes false from the hand edit.
		LS_Config.configLoad(new FMLPreInitializationEvent(file.getParentFile(), LS_Main.modid));
		assertTrue(LS_Config.ls_Config_01_lsPvP);
		assertFalse(LS_Config.ls_Config_02_Loot1);
	}
}
