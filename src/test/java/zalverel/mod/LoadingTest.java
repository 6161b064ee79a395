/*
 * Loads the mod once for the class and checks what each loading phase left behind. Pre-init should
 * leave the config file and creative tab. Init should leave the block, tile entity id, GUI
 * handler, items, recipes, smelting and loot, and the network channel. Server start should leave
 * the command. The second test posts the same events on both the Forge bus and FML's bus. Judging
 * only by each event's effect, it shows that each of the mod's two event handlers answers on one
 * bus and not the other.
 */
package zalverel.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import codechicken.nei.api.API;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import zalverel.mod.blocks.LS_Blocks;
import zalverel.mod.blocks.LS_IncubatorGuiHandler;
import zalverel.mod.blocks.LS_IncubatorTileEntity;
import zalverel.mod.items.LS_Items;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.ChestGenHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.item.ItemExpireEvent;

/** What loading the mod through FML's phases registers, and where. */
public class LoadingTest
{
	@BeforeClass
	public static void load() throws Exception
	{
		TestGame.load();
	}

	@Test
	public void loadingRegistersEverythingWherePlanned() throws Exception
	{
		// Pre-init: the config with its six settings, and the creative tab.
		String config = new String(Files.readAllBytes(new File(TestGame.gameDir, "config/zalverel.cfg").toPath()), "UTF-8");
		// Counting the "B:" pieces counts the boolean settings in the file. The -1 limit keeps
		// trailing empty pieces, so n matches give n + 1 parts; for six settings the array has 7
		// parts.
		assertEquals(6, config.split("B:", -1).length - 1);
		assertNotNull(LS_Main.ls_Tab);
		// Init: block, tile entity, GUI handler, the nine items, recipes, smelting and loot.
		assertSame(LS_Blocks.block_Incubator, GameRegistry.findBlock("zalverel", "ls_incubator"));
		NBTTagCompound tile = new NBTTagCompound();
		// A tile entity is rebuilt from NBT by its id, so a tag holding only id LS_Incubator must
		// come back as the incubator's tile entity class.
		tile.func_74778_a("id", "LS_Incubator");
		assertTrue(TileEntity.func_145827_c(tile) instanceof LS_IncubatorTileEntity);
		assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(LS_Main.instance) instanceof LS_IncubatorGuiHandler);
		String[] names = {"ls_crystal_seed", "ls_crystal_small", "ls_powercell", "ls_tsaber_part", "ls_tsaber", "ls_fertilizer", "ls_crystal", "ls_saber_part", "ls_saber"};
		Object[] items = {LS_Items.ls_Crystal_Seed, LS_Items.ls_Crystal_Small, LS_Items.ls_PowerCell, LS_Items.ls_TSaber_Part, LS_Items.ls_TSaber, LS_Items.ls_Fertilizer, LS_Items.ls_Crystal, LS_Items.ls_Saber_Part, LS_Items.ls_Saber};
		for (int i = 0; i < names.length; i++)
		{
			// The item name is the assertion message, so a failure names the item whose lookup
			// differed.
			assertSame(names[i], items[i], GameRegistry.findItem("zalverel", names[i]));
		}
		// The count covers the whole recipe list, not only this mod's recipes, so any recipe added
		// or removed anywhere changes it.
		assertEquals(50, CraftingManager.func_77594_a().func_77592_b().size());
		assertEquals(LS_Items.ls_Crystal_Small, FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(LS_Items.ls_Crystal_Seed)).func_77973_b());
		assertEquals(4, ChestGenHooks.getInfo(ChestGenHooks.VILLAGE_BLACKSMITH).getItems().length);
		// The packet channel, and the command from server start.
		assertNotNull(NetworkRegistry.INSTANCE.getChannel(LS_Main.modid, Side.SERVER));
		assertTrue(TestGame.server.func_71187_D().func_71555_a().get("lspvp") instanceof LS_Command);
		// Without NotEnoughItems the NEI plugin is not loaded.
		assertTrue(API.hiddenItems.isEmpty() && API.craftingHandlers.isEmpty() && API.usageHandlers.isEmpty());
	}

	@Test
	public void eachEventHandlerListensOnItsOwnBus()
	{
		ItemStack unbreakable = new ItemStack(LS_Items.ls_Saber, 1, 1);
		unbreakable.field_77990_d = new NBTTagCompound();
		unbreakable.field_77990_d.func_74757_a("lsAttributeUnbreakable", true);
		EntityItem entity = new EntityItem(new World(false), 0, 0, 0, unbreakable);
		// LS_Events_2 is on Forge's bus and nowhere else.
		assertFalse(FMLCommonHandler.instance().bus().post(new ItemExpireEvent(entity, 0)));
		assertTrue(MinecraftForge.EVENT_BUS.post(new ItemExpireEvent(entity, 0)));
		// LS_Events_1 is on FML's bus and nowhere else.
		InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
		grid.func_70299_a(4, new ItemStack(LS_Items.ls_Crystal_Small, 1, 2));
		ItemStack part = new ItemStack(LS_Items.ls_TSaber_Part, 1, 1);
		EntityPlayerMP player = new EntityPlayerMP(new World(false), "Steve");
		// Posting the crafted event on Forge's bus leaves the part without a tag. Firing it
		// through FML's handler gives the grip the colour of the damage-2 small crystal in the
		// grid, blue.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, part, grid));
		assertNull(part.field_77990_d);
		FMLCommonHandler.instance().firePlayerCraftingEvent(player, part, grid);
		assertEquals("blue", part.field_77990_d.func_74779_i("color"));
	}
}
