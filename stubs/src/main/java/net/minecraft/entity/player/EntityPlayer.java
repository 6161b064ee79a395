// Stand-in for Minecraft 1.7.10's EntityPlayer with Forge's additions (stubs/: the game is not here):
// inventory, levels, op level, chat, item use and blocking, dropping, death with PlayerDropsEvent, and the
// copy of the persisted entity data on respawn.
package net.minecraft.entity.player;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerDropsEvent;

public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender
{
	public static final String PERSISTED_NBT_TAG = "PlayerPersisted";

	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public Container field_71070_bA;
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public int field_71068_ca;
	private ItemStack itemInUse;
	private int itemInUseCount;
	private final String username;
	/** The op level the server gives this player. */
	public int opLevel;
	/** What this player was told, in order. */
	public final List<IChatComponent> chat = new ArrayList<IChatComponent>();
	/** The statistics this player has gained. */
	public final Map<StatBase, Integer> stats = new HashMap<StatBase, Integer>();

	public EntityPlayer(World world, String username)
	{
		super(world);
		this.username = username;
	}

	public ItemStack func_70694_bm()
	{
		return this.field_71071_by.func_70448_g();
	}

	/** As on a server without sign-in: the id follows the name, so a respawned player keeps it. */
	public UUID func_110124_au()
	{
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + this.username).getBytes(Charset.forName("UTF-8")));
	}

	public String func_70005_c_()
	{
		return this.username;
	}

	public boolean func_70003_b(int level, String command)
	{
		return this.opLevel >= level;
	}

	public void func_145747_a(IChatComponent message)
	{
		this.chat.add(message);
	}

	public void func_71064_a(StatBase stat, int amount)
	{
		if (stat != null)
		{
			this.stats.put(stat, (this.stats.containsKey(stat) ? this.stats.get(stat) : 0) + amount);
		}
	}

	public void func_71008_a(ItemStack stack, int duration)
	{
		if (stack != this.itemInUse)
		{
			this.itemInUse = stack;
			this.itemInUseCount = duration;
		}
	}

	public boolean func_70632_aY()
	{
		return this.itemInUse != null && this.itemInUse.func_77973_b().func_77661_b(this.itemInUse) == EnumAction.block;
	}

	public int func_71057_bx()
	{
		return this.itemInUse != null ? this.itemInUse.func_77973_b().func_77626_a(this.itemInUse) - this.itemInUseCount : 0;
	}

	/** Releasing the use button. */
	public void func_71034_by()
	{
		if (this.itemInUse != null)
		{
			this.itemInUse.func_77973_b().func_77615_a(this.itemInUse, this.field_70170_p, this, this.itemInUseCount);
		}
		this.itemInUse = null;
		this.itemInUseCount = 0;
	}

	/** A player's tick: the item in use counts down, then every stack in the inventory ticks. */
	public void func_70071_h_()
	{
		if (this.itemInUse != null)
		{
			if (this.itemInUse == this.field_71071_by.func_70448_g() && this.itemInUseCount > 0)
			{
				--this.itemInUseCount;
			}
			else if (this.itemInUse != this.field_71071_by.func_70448_g())
			{
				this.itemInUse = null;
				this.itemInUseCount = 0;
			}
		}
		this.field_71071_by.func_70429_k();
	}

	/** Drops the held stack (one item, or all) if the item lets it go. */
	public EntityItem func_71040_bB(boolean all)
	{
		ItemStack stack = this.field_71071_by.func_70448_g();
		if (stack == null || !stack.func_77973_b().onDroppedByPlayer(stack, this))
		{
			return null;
		}
		return this.func_71019_a(this.field_71071_by.func_70298_a(this.field_71071_by.field_70461_c, all ? stack.field_77994_a : 1), true);
	}

	public EntityItem func_71019_a(ItemStack stack, boolean randomly)
	{
		if (stack == null || stack.field_77994_a == 0)
		{
			return null;
		}
		EntityItem entityitem = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + 1.32D, this.field_70161_v, stack);
		entityitem.field_145804_b = 40;
		this.field_70170_p.func_72838_d(entityitem);
		return entityitem;
	}

	/** Death: the inventory becomes item entities that Forge's PlayerDropsEvent may change before they spawn. */
	public void func_70645_a(DamageSource source)
	{
		super.func_70645_a(source);
		ArrayList<EntityItem> drops = new ArrayList<EntityItem>();
		for (int i = 0; i < this.field_71071_by.func_70302_i_(); ++i)
		{
			ItemStack stack = this.field_71071_by.func_70301_a(i);
			if (stack != null)
			{
				drops.add(new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, stack));
				this.field_71071_by.func_70299_a(i, null);
			}
		}
		if (!this.field_70170_p.field_72995_K && !MinecraftForge.EVENT_BUS.post(new PlayerDropsEvent(this, source, drops, false)))
		{
			for (EntityItem drop : drops)
			{
				this.field_70170_p.func_72838_d(drop);
			}
		}
	}

	/** The respawned player takes over the old one; Forge keeps the persisted part of the entity data. */
	public void func_71049_a(EntityPlayer old, boolean keepEverything)
	{
		if (old.getEntityData().func_74764_b(PERSISTED_NBT_TAG))
		{
			this.getEntityData().func_74782_a(PERSISTED_NBT_TAG, old.getEntityData().func_74775_l(PERSISTED_NBT_TAG).func_74737_b());
		}
	}
}
