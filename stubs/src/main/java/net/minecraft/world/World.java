// Stand-in for Minecraft 1.7.10's World (stubs/: the game is not here). One side's world: blocks, tile
// entities and entities by position, sounds and explosions recorded, and a tick. A client world and a server
// world are separate objects, as in the game.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class World
{
	public final boolean field_72995_K;
	public boolean restoringBlockSnapshots = false;
	public final List field_72996_f = new ArrayList();
	public final List field_147482_g = new ArrayList();
	/** Each sound played, as "name@entity". */
	public final List<String> playedSounds = new ArrayList<String>();
	/** Each explosion made. */
	public final List<Explosion> explosions = new ArrayList<Explosion>();
	private final Map<String, Block> blocks = new HashMap<String, Block>();
	private final Map<String, Integer> metadata = new HashMap<String, Integer>();
	private final Map<String, TileEntity> tileEntities = new HashMap<String, TileEntity>();
	private final GameRules worldInfoRules = new GameRules();

	public World(boolean isRemote)
	{
		this.field_72995_K = isRemote;
	}

	private static String key(int x, int y, int z)
	{
		return x + "," + y + "," + z;
	}

	public Block func_147439_a(int x, int y, int z)
	{
		Block block = this.blocks.get(key(x, y, z));
		return block == null ? Blocks.field_150350_a : block;
	}

	public int func_72805_g(int x, int y, int z)
	{
		Integer meta = this.metadata.get(key(x, y, z));
		return meta == null ? 0 : meta;
	}

	/** Sets a block: the old one is broken (on the server) and a block with a tile entity gets a new one. */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags)
	{
		Block old = this.func_147439_a(x, y, z);
		int oldMeta = this.func_72805_g(x, y, z);
		this.blocks.put(key(x, y, z), block);
		this.metadata.put(key(x, y, z), meta);
		if (old != block)
		{
			if (!this.field_72995_K)
			{
				old.func_149749_a(this, x, y, z, old, oldMeta);
			}
			else
			{
				this.func_147475_p(x, y, z);
			}
			if (block instanceof ITileEntityProvider)
			{
				this.func_147455_a(x, y, z, ((ITileEntityProvider)block).func_149915_a(this, meta));
			}
		}
		return true;
	}

	public boolean func_147449_b(int x, int y, int z, Block block)
	{
		return this.func_147465_d(x, y, z, block, 0, 3);
	}

	public boolean func_147468_f(int x, int y, int z)
	{
		return this.func_147449_b(x, y, z, Blocks.field_150350_a);
	}

	public TileEntity func_147438_o(int x, int y, int z)
	{
		return this.tileEntities.get(key(x, y, z));
	}

	public void func_147455_a(int x, int y, int z, TileEntity tile)
	{
		if (tile != null)
		{
			this.func_147475_p(x, y, z);
			tile.func_145834_a(this);
			tile.field_145851_c = x;
			tile.field_145848_d = y;
			tile.field_145849_e = z;
			this.tileEntities.put(key(x, y, z), tile);
			this.field_147482_g.add(tile);
		}
	}

	public void func_147475_p(int x, int y, int z)
	{
		TileEntity tile = this.tileEntities.remove(key(x, y, z));
		if (tile != null)
		{
			this.field_147482_g.remove(tile);
			tile.func_145843_s();
		}
	}

	/** Forge swaps an item entity for the item's own entity when the item has one. */
	public boolean func_72838_d(Entity entity)
	{
		if (!this.field_72995_K && entity instanceof EntityItem && this.restoringBlockSnapshots)
		{
			return false;
		}
		if (entity.getClass() == EntityItem.class)
		{
			ItemStack stack = ((EntityItem)entity).func_92059_d();
			if (stack != null && stack.func_77973_b().hasCustomEntity(stack))
			{
				Entity custom = stack.func_77973_b().createEntity(this, entity, stack);
				if (custom != null)
				{
					entity.func_70106_y();
					return this.func_72838_d(custom);
				}
			}
		}
		this.field_72996_f.add(entity);
		return true;
	}

	public Explosion func_72876_a(Entity exploder, double x, double y, double z, float size, boolean smoke)
	{
		Explosion explosion = new Explosion(exploder, x, y, z, size);
		this.explosions.add(explosion);
		return explosion;
	}

	public void func_72956_a(Entity entity, String sound, float volume, float pitch)
	{
		this.playedSounds.add(sound + "@" + entity);
	}

	public GameRules func_82736_K()
	{
		return this.worldInfoRules;
	}

	/** Tells the neighbours that read a container's contents; no block here reads them. */
	public void func_147453_f(int x, int y, int z, Block block)
	{
	}

	/** One game tick: every tile entity, then every entity; dead entities leave the world. */
	public void func_72835_b()
	{
		for (Object tile : new ArrayList(this.field_147482_g))
		{
			((TileEntity)tile).func_145845_h();
		}
		for (Object entity : new ArrayList(this.field_72996_f))
		{
			((Entity)entity).func_70071_h_();
		}
		for (int i = this.field_72996_f.size() - 1; i >= 0; --i)
		{
			if (((Entity)this.field_72996_f.get(i)).field_70128_L)
			{
				this.field_72996_f.remove(i);
			}
		}
	}
}
