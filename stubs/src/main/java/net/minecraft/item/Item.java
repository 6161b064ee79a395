// Stand-in for Minecraft 1.7.10's Item with Forge's additions (stubs/: the game is not here). Holds the
// item registry (id = place in it) and the default behaviour of each hook the mod overrides.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class Item
{
	private static final List<Item> registry = new ArrayList<Item>();
	private static final List<String> registryNames = new ArrayList<String>();
	private static final Map<Block, Item> blockItems = new IdentityHashMap<Block, Item>();

	protected int field_77777_bU = 64;
	private int maxDamage;
	protected boolean field_77787_bX;
	protected boolean field_77789_bW;
	private CreativeTabs tabToDisplayOn;
	private String unlocalizedName;
	protected IIcon field_77791_bV;

	/** Puts an item in the registry under its name; its id is its place there. */
	public static void register(Item item, String name)
	{
		if (!registry.contains(item))
		{
			registry.add(item);
			registryNames.add(name);
		}
	}

	public static void registerBlockItem(Block block, Item item, String name)
	{
		blockItems.put(block, item);
		register(item, name);
	}

	public static int func_150891_b(Item item)
	{
		return item == null ? 0 : registry.indexOf(item);
	}

	public static Item func_150899_d(int id)
	{
		return id >= 0 && id < registry.size() ? registry.get(id) : null;
	}

	public static Item func_150898_a(Block block)
	{
		return blockItems.get(block);
	}

	public static Item findByName(String name)
	{
		int index = registryNames.indexOf(name);
		return index < 0 ? null : registry.get(index);
	}

	public Item func_77655_b(String name)
	{
		this.unlocalizedName = name;
		return this;
	}

	public Item func_77627_a(boolean hasSubtypes)
	{
		this.field_77787_bX = hasSubtypes;
		return this;
	}

	public boolean func_77614_k()
	{
		return this.field_77787_bX;
	}

	public Item func_77637_a(CreativeTabs tab)
	{
		this.tabToDisplayOn = tab;
		return this;
	}

	public Item func_77625_d(int maxStackSize)
	{
		this.field_77777_bU = maxStackSize;
		return this;
	}

	public int func_77639_j()
	{
		return this.field_77777_bU;
	}

	public int func_77612_l()
	{
		// No setter for maxDamage exists in this stub, so unless a subclass overrides this it is
		// always 0, and then func_77951_h and showDurabilityBar are false; in the game
		// setMaxDamage gives each item its own value.
		return this.maxDamage;
	}

	public Item func_77664_n()
	{
		this.field_77789_bW = true;
		return this;
	}

	public String func_77658_a()
	{
		return "item." + this.unlocalizedName;
	}

	public String func_77657_g(ItemStack stack)
	{
		return "item." + this.unlocalizedName;
	}

	public String func_77653_i(ItemStack stack)
	{
		return ("" + StatCollector.func_74838_a(this.func_77657_g(stack) + ".name")).trim();
	}

	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		list.add(new ItemStack(item, 1, 0));
	}

	public void func_94581_a(IIconRegister register)
	{
		// Here the icon name is the unlocalized name without its "item." prefix; in the game it is
		// the item's texture name, from getIconString.
		this.field_77791_bV = register.func_94245_a(this.func_77658_a().substring(5));
	}

	public IIcon func_77617_a(int damage)
	{
		return this.field_77791_bV;
	}

	public IIcon getIcon(ItemStack stack, int pass)
	{
		return this.func_77617_a(stack.func_77960_j());
	}

	public boolean func_77636_d(ItemStack stack)
	{
		return stack.func_77948_v();
	}

	public int func_82790_a(ItemStack stack, int pass)
	{
		return 16777215;
	}

	public EnumRarity func_77613_e(ItemStack stack)
	{
		return stack.func_77948_v() ? EnumRarity.rare : EnumRarity.common;
	}

	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
	}

	public boolean showDurabilityBar(ItemStack stack)
	{
		return stack.func_77951_h();
	}

	public double getDurabilityForDisplay(ItemStack stack)
	{
		return (double)stack.func_77960_j() / (double)stack.func_77958_k();
	}

	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected)
	{
	}

	public boolean onEntitySwing(EntityLivingBase entity, ItemStack stack)
	{
		return false;
	}

	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
	{
		return false;
	}

	public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase entity)
	{
		return false;
	}

	public boolean onBlockStartBreak(ItemStack stack, int x, int y, int z, EntityPlayer player)
	{
		return false;
	}

	public boolean func_150897_b(Block block)
	{
		return false;
	}

	public boolean canHarvestBlock(Block block, ItemStack stack)
	{
		return this.func_150897_b(block);
	}

	public float func_150893_a(ItemStack stack, Block block)
	{
		return 1.0F;
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.none;
	}

	public int func_77626_a(ItemStack stack)
	{
		return 0;
	}

	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft)
	{
	}

	public boolean onDroppedByPlayer(ItemStack stack, EntityPlayer player)
	{
		return true;
	}

	public boolean hasCustomEntity(ItemStack stack)
	{
		return false;
	}

	public Entity createEntity(World world, Entity location, ItemStack stack)
	{
		return null;
	}

	public boolean isBookEnchantable(ItemStack stack, ItemStack book)
	{
		return true;
	}
}
