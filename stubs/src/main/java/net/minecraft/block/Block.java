// Stand-in for Minecraft 1.7.10's Block with Forge's additions (stubs/: the game is not here): names,
// hardness, icons, the hooks the mod overrides, and harvesting with Forge's HarvestDropsEvent.
package net.minecraft.block;

import java.util.ArrayList;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class Block
{
	protected final Material field_149764_J;
	protected float field_149782_v;
	private String unlocalizedName;
	private CreativeTabs displayOnCreativeTab;
	protected IIcon field_149761_L;
	protected ThreadLocal<EntityPlayer> harvesters = new ThreadLocal<EntityPlayer>();

	protected Block(Material material)
	{
		this.field_149764_J = material;
	}

	/** Puts a block and its item form in the registry under its name. */
	public static void register(Block block, String name)
	{
		Item.registerBlockItem(block, new ItemBlock(block), name);
	}

	public Block func_149663_c(String name)
	{
		this.unlocalizedName = name;
		return this;
	}

	public String func_149739_a()
	{
		return "tile." + this.unlocalizedName;
	}

	public Block func_149711_c(float hardness)
	{
		this.field_149782_v = hardness;
		return this;
	}

	public float func_149712_f(World world, int x, int y, int z)
	{
		return this.field_149782_v;
	}

	public Block func_149647_a(CreativeTabs tab)
	{
		this.displayOnCreativeTab = tab;
		return this;
	}

	public Material func_149688_o()
	{
		return this.field_149764_J;
	}

	public void func_149651_a(IIconRegister register)
	{
		// Registers the icon under the unlocalized name without its "tile." prefix; the game asks
		// for the texture name instead.
		this.field_149761_L = register.func_94245_a(this.func_149739_a().substring(5));
	}

	public IIcon func_149691_a(int side, int metadata)
	{
		return this.field_149761_L;
	}

	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack)
	{
	}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public void func_149749_a(World world, int x, int y, int z, Block block, int metadata)
	{
	}

	/** Forge's test: a block whose material needs no tool, or one the held item can harvest. */
	public boolean canHarvestBlock(EntityPlayer player, int metadata)
	{
		ItemStack held = player.field_71071_by.func_70448_g();
		// Forge also checks the block's harvest tool and level; here only the held item's
		// canHarvestBlock decides.
		return this.field_149764_J.func_76229_l() || held != null && held.func_77973_b().canHarvestBlock(this, held);
	}

	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune)
	{
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		if (Item.func_150898_a(this) != null)
		{
			drops.add(new ItemStack(this, 1, 0));
		}
		return drops;
	}

	public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int metadata)
	{
		ArrayList<ItemStack> drops;
		// Unlike the game, this adds no stat, exhaustion or fortune, and silk touch needs only
		// that the block provides no tile entity.
		if (!(this instanceof ITileEntityProvider) && EnchantmentHelper.func_77502_d(player))
		{
			drops = new ArrayList<ItemStack>();
			drops.add(new ItemStack(this, 1, metadata));
			MinecraftForge.EVENT_BUS.post(new BlockEvent.HarvestDropsEvent(x, y, z, world, this, metadata, 0, 1.0F, drops, player, true));
		}
		else
		{
			drops = this.getDrops(world, x, y, z, metadata, 0);
			MinecraftForge.EVENT_BUS.post(new BlockEvent.HarvestDropsEvent(x, y, z, world, this, metadata, 0, 1.0F, drops, player, false));
		}
		for (ItemStack drop : drops)
		{
			this.func_149642_a(world, x, y, z, drop);
		}
	}

	protected void func_149642_a(World world, int x, int y, int z, ItemStack stack)
	{
		if (!world.field_72995_K && !world.restoringBlockSnapshots)
		{
			// There is no random offset, pickup delay or doTileDrops rule here, though the game
			// applies all of them.
			world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
		}
	}

	public String toString()
	{
		return this.func_149739_a();
	}
}
