/*
 * Defines the incubator, a container block backed by an LS_IncubatorTileEntity, that picks its
 * icon by face and opens the incubator GUI on the server when the top face is clicked. On
 * placement it copies a stack's custom name to the tile entity. On breaking it drops every
 * non-empty slot as item entities, then runs the parent break handling.
 */
package zalverel.mod.blocks;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import zalverel.mod.LS_Main;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class LS_Incubator extends BlockContainer {

  protected IIcon blockIconTop;
  protected IIcon blockIconSide;
  protected IIcon blockIconBottom;

  protected LS_Incubator() {
    super(Material.field_151576_e);
    func_149663_c("ls_incubator");
    func_149711_c(3.0f);
    func_149647_a(LS_Main.ls_Tab);
  }

  @Override
  @SideOnly(Side.CLIENT)
  public void func_149651_a(IIconRegister iconRegister) {
    // The first five characters of the name from func_149739_a are dropped, and the rest is used
    // under the zalverel prefix with one suffix per face.
    this.blockIconTop = iconRegister.func_94245_a("zalverel:" + this.func_149739_a().substring(5) + "_top");
    this.blockIconSide = iconRegister.func_94245_a("zalverel:" + this.func_149739_a().substring(5) + "_side");
    this.blockIconBottom = iconRegister.func_94245_a("zalverel:" + this.func_149739_a().substring(5) + "_bottom");
  }

  @Override
  @SideOnly(Side.CLIENT)
  public IIcon func_149691_a(int side, int metadata) {
    // Face 0 gets the bottom icon and face 1 the top icon; every other face value gets the side
    // icon.
    if (side == 0)
      return this.blockIconBottom;
    else if (side == 1)
      return this.blockIconTop;
    else
      return this.blockIconSide;
  }

  @Override
  public TileEntity func_149915_a(World world, int metadata) {
    return new LS_IncubatorTileEntity();
  }

  @Override
  public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack itemStack) {
    // Only named stacks change anything, and the name goes to the tile entity already at the
    // placed position.
    if (itemStack.func_82837_s()) {
      ((LS_IncubatorTileEntity) world.func_147438_o(x, y, z)).setGuiDisplayName(itemStack.func_82833_r());
    }
  }

  @Override
  public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
    // The GUI only opens server-side when the top face is clicked
    if (!world.field_72995_K && side == 1) {
      // The GUI is identified by guiID_Incubator, with the block's coordinates passed along.
      FMLNetworkHandler.openGui(player, LS_Main.instance, LS_Blocks.guiID_Incubator, world, x, y, z);
      return true;
    } else {
      // the client answers for the top too, so the held item is not used as well
      return side == 1;
    }
  }

  @Override
  public void func_149749_a(World world, int x, int y, int z, Block block, int oldMetadata) {
    LS_IncubatorTileEntity incubator_tile = (LS_IncubatorTileEntity) world.func_147438_o(x, y, z);
    if (incubator_tile != null) {
      // Spill the inventory into the world in randomly sized stacks
      for (int j = 0; j < incubator_tile.func_70302_i_(); j++) {
        ItemStack itemstack = incubator_tile.func_70301_a(j);
        if (itemstack != null) {
          // Each offset falls between 0.1 and 0.9, so all pieces from one slot spawn at one point
          // inside the block's space.
          float f = LS_Main.random.nextFloat() * 0.8F + 0.1F;
          float f1 = LS_Main.random.nextFloat() * 0.8F + 0.1F;
          float f2 = LS_Main.random.nextFloat() * 0.8F + 0.1F;
          while (itemstack.field_77994_a > 0) {
            // Pieces are 10 to 30 items each, clamped to what remains. For example, 45 items with
            // draws of 30 and 22 drop as 30, then 15.
            int k = LS_Main.random.nextInt(21) + 10;
            if (k > itemstack.field_77994_a) {
              k = itemstack.field_77994_a;
            }
            itemstack.field_77994_a -= k;
            EntityItem entityitem = new EntityItem(world, (float) x + f, (float) y + f1, (float) z + f2, new ItemStack(itemstack.func_77973_b(), k, itemstack.func_77960_j()));
            // Each piece gets the NBT compound returned by func_74737_b, so it keeps the slot's
            // tag data.
            if (itemstack.func_77942_o()) {
              entityitem.func_92059_d().func_77982_d((NBTTagCompound) itemstack.func_77978_p().func_74737_b());
            }

            world.func_72838_d(entityitem);
          }
        }
      }

      world.func_147453_f(x, y, z, block);
    }
    // The parent call comes after the spill, so the tile entity is still readable while the slots
    // are emptied.
    super.func_149749_a(world, x, y, z, block, oldMetadata);
  }
}
