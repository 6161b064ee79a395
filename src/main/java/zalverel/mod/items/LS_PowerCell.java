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
import net.minecraft.util.StatCollector;

/**
 * Two variants: 0 is basic and 1 is endergized. Any other value shows the basic icon and name and
 * gets no glint.
 */
public class LS_PowerCell extends Item {

	protected IIcon itemIconBasic;
	protected IIcon itemIconEndergized;

	public LS_PowerCell() {

		this.func_77655_b("ls_powercell");
		this.func_77627_a(true);
		this.func_77637_a(LS_Main.ls_Tab);
	}

	/**
	 * returns a list of items with the same ID, but different meta (eg: dye
	 * returns 16 items)
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		list.add(new ItemStack(item, 1, 0));
		list.add(new ItemStack(item, 1, 1));
	}

	/**
	 * Called when registering icons for an item
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister icRegister) {

		// The basic icon has no suffix, unlike the other variant items; the same five-character
		// drop applies.
		this.itemIconBasic = icRegister.func_94245_a("zalverel:" + this.func_77658_a().substring(5));
		this.itemIconEndergized = icRegister.func_94245_a("zalverel:" + this.func_77658_a().substring(5) + "_endergized");
	}

	/**
	 * Gets an icon index based on an items damage value
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_77617_a(int damage) {
		if (damage == 1)
			return this.itemIconEndergized;
		else
			return this.itemIconBasic;
	}

	/**
	 * Returns true if the item should render with the enchantment glint
	 */
	@Override
	public boolean func_77636_d(ItemStack itemStack) {
		// Glint only for value 1, matching the endergized icon and name.
		if (itemStack.func_77960_j() == 1)
			return true;
		else
			return false;
	}

	@Override
	public String func_77653_i(ItemStack itemStack) {
		String s = "";
		// The basic name uses the bare key with no suffix.
		if (itemStack.func_77960_j() == 1)
			s = ("" + StatCollector.func_74838_a(this.func_77657_g(itemStack) + "_endergized" + ".name")).trim();
		else
			s = ("" + StatCollector.func_74838_a(this.func_77657_g(itemStack) + ".name")).trim();

		return s;
	}

}
