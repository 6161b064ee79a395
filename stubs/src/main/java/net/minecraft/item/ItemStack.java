// Stand-in for Minecraft 1.7.10's ItemStack (stubs/: the game is not here): item, count, damage value and
// tag, with the copy, split, save and load the game does.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

public final class ItemStack
{
	public int field_77994_a;
	public NBTTagCompound field_77990_d;
	private Item field_151002_e;
	private int itemDamage;

	public ItemStack(Block block)
	{
		this(block, 1);
	}

	public ItemStack(Block block, int count)
	{
		this(block, count, 0);
	}

	public ItemStack(Block block, int count, int damage)
	{
		this(Item.func_150898_a(block), count, damage);
	}

	public ItemStack(Item item)
	{
		this(item, 1);
	}

	public ItemStack(Item item, int count)
	{
		this(item, count, 0);
	}

	public ItemStack(Item item, int count, int damage)
	{
		this.field_151002_e = item;
		this.field_77994_a = count;
		this.itemDamage = damage < 0 ? 0 : damage;
	}

	public static ItemStack func_77949_a(NBTTagCompound nbt)
	{
		Item item = Item.func_150899_d(nbt.func_74765_d("id"));
		if (item == null)
		{
			return null;
		}
		ItemStack stack = new ItemStack(item, nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));
		if (nbt.func_74764_b("tag"))
		{
			stack.field_77990_d = (NBTTagCompound)nbt.func_74775_l("tag").func_74737_b();
		}
		return stack;
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt)
	{
		nbt.func_74777_a("id", (short)Item.func_150891_b(this.field_151002_e));
		nbt.func_74774_a("Count", (byte)this.field_77994_a);
		nbt.func_74777_a("Damage", (short)this.itemDamage);
		if (this.field_77990_d != null)
		{
			nbt.func_74782_a("tag", this.field_77990_d.func_74737_b());
		}
		return nbt;
	}

	public Item func_77973_b()
	{
		return this.field_151002_e;
	}

	public int func_77960_j()
	{
		return this.itemDamage;
	}

	public void func_77964_b(int damage)
	{
		this.itemDamage = damage < 0 ? 0 : damage;
	}

	public int func_77958_k()
	{
		return this.field_151002_e.func_77612_l();
	}

	public boolean func_77951_h()
	{
		return this.func_77958_k() > 0 && this.itemDamage > 0;
	}

	public boolean func_77981_g()
	{
		return this.field_151002_e.func_77614_k();
	}

	public int func_77976_d()
	{
		return this.field_151002_e.func_77639_j();
	}

	public ItemStack func_77979_a(int count)
	{
		ItemStack split = new ItemStack(this.field_151002_e, count, this.itemDamage);
		if (this.field_77990_d != null)
		{
			split.field_77990_d = (NBTTagCompound)this.field_77990_d.func_74737_b();
		}
		this.field_77994_a -= count;
		return split;
	}

	public ItemStack func_77946_l()
	{
		ItemStack copy = new ItemStack(this.field_151002_e, this.field_77994_a, this.itemDamage);
		if (this.field_77990_d != null)
		{
			copy.field_77990_d = (NBTTagCompound)this.field_77990_d.func_74737_b();
		}
		return copy;
	}

	public boolean func_77942_o()
	{
		return this.field_77990_d != null;
	}

	public NBTTagCompound func_77978_p()
	{
		return this.field_77990_d;
	}

	public void func_77982_d(NBTTagCompound tag)
	{
		this.field_77990_d = tag;
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b)
	{
		if (a == null || b == null)
		{
			return a == b;
		}
		return a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d);
	}

	public boolean func_77969_a(ItemStack other)
	{
		return other != null && this.field_151002_e == other.field_151002_e && this.itemDamage == other.itemDamage;
	}

	public boolean func_82837_s()
	{
		return this.field_77990_d != null && this.field_77990_d.func_74775_l("display").func_74764_b("Name");
	}

	public String func_82833_r()
	{
		return this.func_82837_s() ? this.field_77990_d.func_74775_l("display").func_74779_i("Name") : this.field_151002_e.func_77653_i(this);
	}

	public ItemStack func_151001_c(String name)
	{
		if (this.field_77990_d == null)
		{
			this.field_77990_d = new NBTTagCompound();
		}
		NBTTagCompound display = this.field_77990_d.func_74775_l("display");
		display.func_74778_a("Name", name);
		this.field_77990_d.func_74782_a("display", display);
		return this;
	}

	public EnumRarity func_77953_t()
	{
		return this.field_151002_e.func_77613_e(this);
	}

	public boolean func_77948_v()
	{
		return this.field_77990_d != null && this.field_77990_d.func_74764_b("ench");
	}

	public void func_77966_a(Enchantment enchantment, int level)
	{
		if (this.field_77990_d == null)
		{
			this.field_77990_d = new NBTTagCompound();
		}
		if (!this.field_77990_d.func_74764_b("ench"))
		{
			this.field_77990_d.func_74782_a("ench", new NBTTagList());
		}
		NBTTagCompound entry = new NBTTagCompound();
		entry.func_74777_a("id", (short)enchantment.field_77352_x);
		entry.func_74777_a("lvl", (short)level);
		this.field_77990_d.func_150295_c("ench", 10).func_74742_a(entry);
	}

	/** The inventory tick: the item's onUpdate for a stack held at this slot. */
	public void func_77945_a(World world, Entity entity, int slot, boolean selected)
	{
		this.field_151002_e.func_77663_a(this, world, entity, slot, selected);
	}

	/**
	 * The item's answer is only returned here; in the game a true answer also adds one use of the
	 * item to the attacker's statistics.
	 */
	public boolean func_77961_a(EntityLivingBase target, EntityPlayer attacker)
	{
		return this.field_151002_e.func_77644_a(this, target, attacker);
	}

	/**
	 * The item's answer is dropped in this stub; in the game a true answer also adds one use of
	 * the item to the player's statistics.
	 */
	public void func_150999_a(World world, Block block, int x, int y, int z, EntityPlayer player)
	{
		this.field_151002_e.func_150894_a(this, world, block, x, y, z, player);
	}

	public String toString()
	{
		return this.field_77994_a + "x" + this.field_151002_e.func_77658_a() + "@" + this.itemDamage;
	}
}
