package zalverel.mod.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import zalverel.mod.LS_Main;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

/**
 * Crystal seed with three colour subtypes chosen by damage value: 0 R, 1 G, 2 B.
 */
public class LS_Crystal_Seed extends Item
{

	// The item's texture
	protected IIcon itemIconR;
	protected IIcon itemIconG;
	protected IIcon itemIconB;
	
	public LS_Crystal_Seed()
	{
		func_77655_b("ls_crystal_seed");
		func_77627_a(true);
		func_77637_a(LS_Main.ls_Tab);
	}
	/**
	 * getSubItems fetches sub-items for the creative menu, Ex: Venom, Water Potions
	 */
	@SideOnly(Side.CLIENT)
    public void func_150895_a(Item item, CreativeTabs par2CreativeTabs, List itemList)
	{
		itemList.add(new ItemStack(item, 1, 0));
		itemList.add(new ItemStack(item, 1, 1));
		itemList.add(new ItemStack(item, 1, 2));
    }
	/**
	 * registerIcons registers the item icons for the Seeds based on the item's seed damage values.
	 */
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister par1IIconRegister)
    {
		// substring(5) drops the "item." prefix, so the textures are "zalverel:ls_crystal_seed_r",
		// "_g" and "_b".
		this.itemIconR = par1IIconRegister.func_94245_a("zalverel:" + this.func_77658_a().substring(5) + "_r");
		this.itemIconG = par1IIconRegister.func_94245_a("zalverel:" + this.func_77658_a().substring(5) + "_g");
		this.itemIconB = par1IIconRegister.func_94245_a("zalverel:" + this.func_77658_a().substring(5) + "_b");
    }
	/**
	 * getIconFromDamage returns the seed icon matching the item's damage value.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_77617_a(int par1)
	{
		if (par1 == 1)
			return this.itemIconG;
		else
			if (par1 == 2)
				return this.itemIconB;
		// Damage 0, and every value other than 1 or 2, falls back to the R icon, so no damage
		// value yields a null icon.
		return this.itemIconR;
	}
}
