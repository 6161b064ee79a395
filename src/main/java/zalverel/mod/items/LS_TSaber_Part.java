/*
 * Defines a part item with three stack values, 0 to 2, shown as top, middle and bottom pieces with
 * their own icons and translated names. Any other value is treated as the top piece for both the
 * icon and the name.
 */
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

public class LS_TSaber_Part extends Item {

	protected IIcon itemIconTop;
	protected IIcon itemIconMiddle;
	protected IIcon itemIconBottom;

	public LS_TSaber_Part() {

		this.func_77655_b("ls_tsaber_part");
		this.func_77627_a(true);
		this.func_77637_a(LS_Main.ls_Tab);

	}

	/**
	 * Lists one stack for each of the three values.
	 */
	@SideOnly(Side.CLIENT)
	public void func_150895_a(Item item, CreativeTabs tab, List list) {

		list.add(new ItemStack(item, 1, 0));
		list.add(new ItemStack(item, 1, 1));
		list.add(new ItemStack(item, 1, 2));

	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {

		// Texture names are func_77658_a() without its first five characters, plus _top, _middle
		// or _bottom.
		this.itemIconTop = iconRegister.func_94245_a("zalverel:" + this.func_77658_a().substring(5) + "_top");
		this.itemIconMiddle = iconRegister.func_94245_a("zalverel:" + this.func_77658_a().substring(5) + "_middle");
		this.itemIconBottom = iconRegister.func_94245_a("zalverel:" + this.func_77658_a().substring(5) + "_bottom");

	}

	@SideOnly(Side.CLIENT)
	public IIcon func_77617_a(int damage) {

		if (damage == 1) {
			return this.itemIconMiddle;
		} else if (damage == 2) {
			return this.itemIconBottom;
		} else {
			return this.itemIconTop;
		}

	}

	/**
	 * Looks up func_77657_g(stack) plus the piece suffix and ".name" through StatCollector, then
	 * trims surrounding whitespace from the result.
	 */
	public String func_77653_i(ItemStack stack) {

		if (stack.func_77960_j() == 1) {
			return ("" + StatCollector.func_74838_a(this.func_77657_g(stack) + "_middle" + ".name")).trim();
		} else if (stack.func_77960_j() == 2) {
			return ("" + StatCollector.func_74838_a(this.func_77657_g(stack) + "_bottom" + ".name")).trim();
		} else {
			return ("" + StatCollector.func_74838_a(this.func_77657_g(stack) + "_top" + ".name")).trim();
		}

	}

}
