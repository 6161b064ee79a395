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
 * Three variants: 0 is top, 1 is middle and 2 is bottom. Any other value shows as top in both name
 * and icon.
 */
public class LS_Saber_Part extends Item {

	protected IIcon itemIconTop;
	protected IIcon itemIconMiddle;
	protected IIcon itemIconBottom;

	public LS_Saber_Part() {

		this.func_77655_b("ls_saber_part");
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
		// Same order as the name and icon branches; a new variant needs a branch in both.
		list.add(new ItemStack(item, 1, 0));
		list.add(new ItemStack(item, 1, 1));
		list.add(new ItemStack(item, 1, 2));

	}

	@Override
	public String func_77653_i(ItemStack itemStack) {
		String s = "";
		if (itemStack.func_77960_j() == 1) {
			s = ("" + StatCollector.func_74838_a(this.func_77657_g(itemStack) + "_middle" + ".name")).trim();
		} else if (itemStack.func_77960_j() == 2) {
			s = ("" + StatCollector.func_74838_a(this.func_77657_g(itemStack) + "_bottom" + ".name")).trim();
		} else {
			s = ("" + StatCollector.func_74838_a(this.func_77657_g(itemStack) + "_top" + ".name")).trim();
		}
		return s;
	}

	/**
	 * Called when registering icons for an item
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister icRegister) {
		// Path is "zalverel:" plus the result minus its first five characters, plus the suffix. The
		// substring call throws if that result is shorter than five characters.
		this.itemIconTop = icRegister.func_94245_a("zalverel:" + this.func_77658_a().substring(5) + "_top");
		this.itemIconMiddle = icRegister.func_94245_a("zalverel:" + this.func_77658_a().substring(5) + "_middle");
		this.itemIconBottom = icRegister.func_94245_a("zalverel:" + this.func_77658_a().substring(5) + "_bottom");
	}

	/**
	 * Gets an icon index based on an items damage value
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_77617_a(int damage) {
		// The top fallback matches the name fallback, so unknown values stay consistent.
		if (damage == 1)
			return this.itemIconMiddle;
		else if (damage == 2)
			return this.itemIconBottom;
		else
			return this.itemIconTop;
	}

}
