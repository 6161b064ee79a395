/*
 * Defines one item with seven variants picked by an integer from 0 to 6, in the order bright,
 * sharp, strong, cold, hot, attuned, draconic. func_150895_a lists one stack of each value, and
 * func_77653_i turns the value from func_77960_j into a suffix and looks up the key built from
 * func_77657_g. func_94581_a fills one icon field per variant, and func_77617_a hands back the
 * field for a value. Any value outside 1 to 6 falls to the bright variant in both the name and the
 * icon mapping, so the two stay in step.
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

public class LS_Fertilizer extends Item {

	/**
	 * Each icon field stays null until func_94581_a assigns it, so func_77617_a returns null if it
	 * is called before that.
	 */
	protected IIcon itemIconBright;
	protected IIcon itemIconSharp;
	protected IIcon itemIconStrong;
	protected IIcon itemIconCold;
	protected IIcon itemIconHot;
	protected IIcon itemIconAttuned;
	protected IIcon itemIconDraconic;

	public LS_Fertilizer() {

		this.func_77655_b("ls_fertilizer");
		this.func_77627_a(true);
		// LS_Main.ls_Tab is read once here. The instance in LS_Items is built while that class
		// initializes its static fields, so the tab must already hold its value by then.
		this.func_77637_a(LS_Main.ls_Tab);
	}

	/**
	 * returns a list of items with the same ID, but different meta (eg: dye
	 * returns 16 items)
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		// Stack values 0 through 6 match the branches of func_77653_i and func_77617_a one to one,
		// so a new variant needs a line here and a branch in both.
		list.add(new ItemStack(item, 1, 0));
		list.add(new ItemStack(item, 1, 1));
		list.add(new ItemStack(item, 1, 2));
		list.add(new ItemStack(item, 1, 3));
		list.add(new ItemStack(item, 1, 4));
		list.add(new ItemStack(item, 1, 5));
		list.add(new ItemStack(item, 1, 6));

	}

	/**
	 * Returns the localized display name based on the damage value
	 */
	@Override
	public String func_77653_i(ItemStack itemStack) {
		String s = "";
		if (itemStack.func_77960_j() == 1) {
			// For value 1 the key is the func_77657_g result followed by "_sharp.name". The
			// translated text is trimmed of surrounding whitespace before it is returned.
			s = ("" + StatCollector.func_74838_a(this.func_77657_g(itemStack)
					+ "_sharp" + ".name")).trim();
		} else if (itemStack.func_77960_j() == 2) {
			s = ("" + StatCollector.func_74838_a(this.func_77657_g(itemStack)
					+ "_strong" + ".name")).trim();
		} else if (itemStack.func_77960_j() == 3) {
			s = ("" + StatCollector.func_74838_a(this.func_77657_g(itemStack)
					+ "_cold" + ".name")).trim();
		} else if (itemStack.func_77960_j() == 4) {
			s = ("" + StatCollector.func_74838_a(this.func_77657_g(itemStack)
					+ "_hot" + ".name")).trim();
		} else if (itemStack.func_77960_j() == 5) {
			s = ("" + StatCollector.func_74838_a(this.func_77657_g(itemStack)
					+ "_attuned" + ".name")).trim();
		} else if (itemStack.func_77960_j() == 6) {
			s = ("" + StatCollector.func_74838_a(this.func_77657_g(itemStack)
					+ "_draconic" + ".name")).trim();
		} else {
			// Value 0, negative values and anything above 6 all land here.
			s = ("" + StatCollector.func_74838_a(this.func_77657_g(itemStack)
					+ "_bright" + ".name")).trim();
		}
		return s;
	}

	/**
	 * Called when registering icons for an item
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		// Each path is "zalverel:" plus the result with its first five characters dropped, plus the
		// variant suffix. The substring call throws if that result is shorter than five
		// characters.
		this.itemIconBright = iconRegister.func_94245_a("zalverel:"
				+ this.func_77658_a().substring(5) + "_bright");
		this.itemIconSharp = iconRegister.func_94245_a("zalverel:"
				+ this.func_77658_a().substring(5) + "_sharp");
		this.itemIconStrong = iconRegister.func_94245_a("zalverel:"
				+ this.func_77658_a().substring(5) + "_strong");
		this.itemIconCold = iconRegister.func_94245_a("zalverel:"
				+ this.func_77658_a().substring(5) + "_cold");
		this.itemIconHot = iconRegister.func_94245_a("zalverel:"
				+ this.func_77658_a().substring(5) + "_hot");
		this.itemIconAttuned = iconRegister.func_94245_a("zalverel:"
				+ this.func_77658_a().substring(5) + "_attuned");
		this.itemIconDraconic = iconRegister.func_94245_a("zalverel:"
				+ this.func_77658_a().substring(5) + "_draconic");
	}

	/**
	 * Gets an icon index based on an items damage value
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_77617_a(int damage) {
		if (damage == 1)
			return this.itemIconSharp;
		else if (damage == 2)
			return this.itemIconStrong;
		else if (damage == 3)
			return this.itemIconCold;
		else if (damage == 4)
			return this.itemIconHot;
		else if (damage == 5)
			return this.itemIconAttuned;
		else if (damage == 6)
			return this.itemIconDraconic;
		else
			return this.itemIconBright;
	}

}
