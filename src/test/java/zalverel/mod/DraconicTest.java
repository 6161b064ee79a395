/*
 * Loads the mod with DraconicEvolution and NotEnoughItems listed among the loaded mod ids, then
 * checks what that adds. It covers the dragon heart fertilizer recipe, the draconic attribute
 * rolled onto items while a player ticks, and NEI's hidden items and usage roll. Randomness is
 * pinned by putting into LS_Main.random a Random whose nextInt returns a fixed value, and the
 * tests put a plain Random back after their assertions.
 */
package zalverel.mod;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.*;

import codechicken.nei.PositionedStack;
import codechicken.nei.api.API;
import com.brandon3055.draconicevolution.common.ModItems;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.world.World;
import zalverel.mod.items.*;

public class DraconicTest
{
	@BeforeClass
	public static void load() throws Exception
	{
		TestGame.load("DraconicEvolution", "NotEnoughItems");
	}

	@Test
	public void dragonHeartMakesFertilizer6BothWays()
	{
		for (int corner = 0; corner < 2; corner++)
		{
			InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
			// The heart sits in centre slot 4. The other eight slots alternate on i % 2: when
			// corner is 0, the damage-15 stack goes in slots 0, 2, 6 and 8 and field_151074_bl
			// goes on the edges. When corner is 1 the two swap places.
			for (int i = 0; i < 9; i++) grid.func_70299_a(i, i == 4 ? new ItemStack(ModItems.dragonHeart) : i % 2 == corner ? new ItemStack(Items.field_151100_aR, 1, 15) : new ItemStack(Items.field_151074_bl));
			ItemStack out = CraftingManager.func_77594_a().func_82787_a(grid, new World(false));
			assertTrue(out.func_77973_b() == LS_Items.ls_Fertilizer && out.func_77960_j() == 6);
		}
	}

	@Test
	public void sabersAndRandomCrystalsCanRollDraconic()
	{
		// Because nextInt returns 0, one player tick is expected to give both the saber and the
		// crystal in the inventory the draconic attribute.
		LS_Main.random = new Random() { public int nextInt(int n) { return 0; } };
		EntityPlayer p = TestGame.serverPlayer(new World(false));
		ItemStack saber = p.field_71071_by.field_70462_a[0] = new ItemStack(LS_Items.ls_Saber);
		ItemStack crystal = p.field_71071_by.field_70462_a[1] = new ItemStack(LS_Items.ls_Crystal, 1, 7);
		p.func_70071_h_();
		assertTrue(saber.field_77990_d.func_74767_n("lsAttributeDraconic") && crystal.field_77990_d.func_74767_n("lsAttributeDraconic"));
		LS_Main.random = new Random();
	}

	@Test
	public void neiShowsFertilizer6AndRollsAmong7()
	{
		assertEquals(1, API.hiddenItems.size());
		assertEquals(7, API.hiddenItems.get(0).func_77960_j());
		// With nextInt(n) fixed at n - 2, the first other stack in the usage page is expected to
		// have damage 6.
		LS_Main.random = new Random() { public int nextInt(int n) { return n - 2; } };
		List<PositionedStack> other = API.usageHandlers.get(0).getUsageHandler("item", new ItemStack(LS_Items.ls_Crystal_Small)).getOtherStacks(0);
		assertEquals(6, other.get(0).item.func_77960_j());
		LS_Main.random = new Random();
	}

	@Test
	public void withoutDynamicLightsSabersArePlain()
	{
		// No dynamic lights mod is among the loaded ids, so the registered objects are expected to
		// be exactly LS_Saber and LS_TSaber, not subclasses.
		assertSame(LS_Saber.class, GameRegistry.findItem("zalverel", "ls_saber").getClass());
		assertSame(LS_TSaber.class, GameRegistry.findItem("zalverel", "ls_tsaber").getClass());
	}
}
