/*
 * Runs the items with the DynamicLights mod loaded. The registered sabers must be the dynamic
 * subclasses. A lit saber on a client must be listed in DynamicLights.lightSources only while it
 * stays lit, and on a server it is never listed. The dragon heart recipe must not match, and no
 * Draconic attribute may be rolled. LS_Main.random is replaced within each test so the rolls are
 * fixed.
 */
package zalverel.mod.items;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.*;

import atomicstryker.dynamiclights.client.DynamicLights;
import com.brandon3055.draconicevolution.common.ModItems;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.world.World;
import zalverel.mod.LS_Main;
import zalverel.mod.TestGame;

public class DynamicLightsTest
{
	@BeforeClass
	public static void load() throws Exception
	{
		TestGame.load("DynamicLights");
	}

	@Test
	public void dynamicSabersRegisteredAndLitOnesAreLightSources()
	{
		// Each registry name must resolve to the dynamic subclass and be the same object that
		// LS_Items holds.
		assertTrue(GameRegistry.findItem("zalverel", "ls_saber") instanceof LS_Saber_Dynamic && GameRegistry.findItem("zalverel", "ls_saber") == LS_Items.ls_Saber);
		assertTrue(GameRegistry.findItem("zalverel", "ls_tsaber") instanceof LS_TSaber_Dynamic && GameRegistry.findItem("zalverel", "ls_tsaber") == LS_Items.ls_TSaber);
		LS_Main.random = new Random(1);
		EntityPlayer server = TestGame.serverPlayer(new World(false));
		server.field_71071_by.field_70462_a[0] = new ItemStack(LS_Items.ls_Saber);
		server.func_70071_h_();
		server.func_71038_i();
		server.func_70071_h_();
		// The same tick, swing, tick sequence on a server player adds no light source; only the
		// client side registers one.
		assertTrue(DynamicLights.lightSources.isEmpty());
		EntityPlayer p = TestGame.clientPlayer(new World(true));
		p.field_71071_by.field_70462_a[0] = new ItemStack(LS_Items.ls_Saber);
		p.func_70071_h_();
		p.func_71038_i();
		p.func_70071_h_();
		assertEquals(Arrays.asList(LS_Items.ls_Saber), DynamicLights.lightSources);
		assertSame(p, ((LS_Saber_Dynamic)LS_Items.ls_Saber).getAttachmentEntity());
		assertEquals(15, ((LS_Saber_Dynamic)LS_Items.ls_Saber).getLightLevel());
		// After the swing, one tick has already run and this loop adds 38, making 39 in total, so
		// the saber is still listed. The next tick is the 40th and removes it.
		for (int t = 2; t < 40; t++) p.func_70071_h_();
		assertFalse(DynamicLights.lightSources.isEmpty());
		p.func_70071_h_();
		assertTrue(DynamicLights.lightSources.isEmpty());
		p.field_71071_by.field_70462_a[0] = new ItemStack(LS_Items.ls_TSaber);
		p.func_70071_h_();
		p.func_71038_i();
		p.func_70071_h_();
		assertEquals(Arrays.asList(LS_Items.ls_TSaber), DynamicLights.lightSources);
		// func_71040_bB(true) takes the training saber out of the hand, and its light source must
		// go at once rather than when the timer runs out.
		p.func_71040_bB(true);
		assertTrue(DynamicLights.lightSources.isEmpty());
	}

	@Test
	public void withoutDraconicNoHeartRecipeNorDraconicRoll()
	{
		InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
		// Fills a 3x3 grid with the dragon heart in slot 4, the value-15 stack of one item in the
		// other even slots and a second item in the odd slots; no recipe may match this grid.
		for (int i = 0; i < 9; i++) grid.func_70299_a(i, i == 4 ? new ItemStack(ModItems.dragonHeart) : i % 2 == 0 ? new ItemStack(Items.field_151100_aR, 1, 15) : new ItemStack(Items.field_151074_bl));
		assertNull(CraftingManager.func_77594_a().func_82787_a(grid, new World(false)));
		// Every roll returns 0, the lowest result nextInt can give. With that, both stacks gain
		// Attuned, yet Draconic must still not appear.
		LS_Main.random = new Random() { public int nextInt(int n) { return 0; } };
		EntityPlayer p = TestGame.serverPlayer(new World(false));
		ItemStack saber = p.field_71071_by.field_70462_a[0] = new ItemStack(LS_Items.ls_Saber);
		ItemStack crystal = p.field_71071_by.field_70462_a[1] = new ItemStack(LS_Items.ls_Crystal, 1, 7);
		// A single tick rolls both the unrolled saber in the held slot and the value-7 crystal in
		// the next slot.
		p.func_70071_h_();
		assertTrue(saber.field_77990_d.func_74767_n("lsAttributeAttuned") && crystal.field_77990_d.func_74767_n("lsAttributeAttuned"));
		assertFalse(saber.field_77990_d.func_74767_n("lsAttributeDraconic") || crystal.field_77990_d.func_74767_n("lsAttributeDraconic"));
	}
}
