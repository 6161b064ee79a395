/*
 * Defines a single-stack crystal item with eight damage variants: seven colours plus a random
 * variant at damage 7. On each inventory update, confirmNBT makes sure the stack has a tag
 * compound with a maximum durability. For a random crystal it also rolls a colour, durability and
 * rare attribute flags, then rewrites the damage so the roll happens once. Name, rarity, tooltip
 * and durability bar are all computed from that tag, and client-side updates then look for a
 * hard-coded custom name in LS_Crystal_Names.
 */
package zalverel.mod.items;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import zalverel.mod.LS_Main;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class LS_Crystal extends Item
{

	// The item's texture
	protected IIcon itemIconR;
	/**
	 * Filled by the icon registration method and returned by damage in the icon lookup; damage 7
	 * borrows one of these rather than having its own.
	 */
	protected IIcon itemIconY;
	protected IIcon itemIconG;
	protected IIcon itemIconC;
	protected IIcon itemIconB;
	protected IIcon itemIconM;
	protected IIcon itemIconW;
	
	public LS_Crystal()
	{
		// The stored name comes back prefixed with "item.", which the icon registration strips
		// with substring(5).
		func_77655_b("ls_crystal");
		// Subtypes are on so each damage value is a distinct variant with its own icon and name.
		func_77627_a(true);
		func_77637_a(LS_Main.ls_Tab);
		// A stack size of 1 keeps every crystal's rolled tag values on its own stack.
		func_77625_d(1);
	}
	/**
	 * getSubItems fetches sub-items for the creative menu, Ex: Venom, Water Potions
	 */
	@SideOnly(Side.CLIENT)
    public void func_150895_a(Item item, CreativeTabs par2CreativeTabs, List itemList)
	{
		// Damage 0 to 6 are the colours in the order R, Y, G, C, B, M, W, and 7 is the random
		// crystal.
		itemList.add(new ItemStack(item, 1, 0));
		itemList.add(new ItemStack(item, 1, 1));
		itemList.add(new ItemStack(item, 1, 2));
		itemList.add(new ItemStack(item, 1, 3));
		itemList.add(new ItemStack(item, 1, 4));
		itemList.add(new ItemStack(item, 1, 5));
		itemList.add(new ItemStack(item, 1, 6));
		itemList.add(new ItemStack(item, 1, 7));
    }
	/**
	 * registerIcons registers the item icons for the Crystals based on the item's damage values.
	 */
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister par1IIconRegister)
    {
		// substring(5) drops the "item." prefix, so "item.ls_crystal" gives the texture
		// "zalverel:ls_crystal_r".
		this.itemIconR = par1IIconRegister.func_94245_a("zalverel:" + this.func_77658_a().substring(5) + "_r");
		this.itemIconY = par1IIconRegister.func_94245_a("zalverel:" + this.func_77658_a().substring(5) + "_y");
		this.itemIconG = par1IIconRegister.func_94245_a("zalverel:" + this.func_77658_a().substring(5) + "_g");
		this.itemIconC = par1IIconRegister.func_94245_a("zalverel:" + this.func_77658_a().substring(5) + "_c");
		this.itemIconB = par1IIconRegister.func_94245_a("zalverel:" + this.func_77658_a().substring(5) + "_b");
		this.itemIconM = par1IIconRegister.func_94245_a("zalverel:" + this.func_77658_a().substring(5) + "_m");
		this.itemIconW = par1IIconRegister.func_94245_a("zalverel:" + this.func_77658_a().substring(5) + "_w");
    }
	/**
	 * getIconFromDamage returns the icon matching the item's damage value.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_77617_a(int par1)
	{
		if (par1 == 0) {
			return this.itemIconR;
		} else
		if (par1 == 1) {
			return this.itemIconY;
		} else
		if (par1 == 2) {
			return this.itemIconG;
		} else
		if (par1 == 3) {
			return this.itemIconC;
		} else
		if (par1 == 4) {
			return this.itemIconB;
		} else
		if (par1 == 5) {
			return this.itemIconM;
		} else
		if (par1 == 6) {
			return this.itemIconW;
		} else
		if (par1 == 7) {
			// Random Crystal cycles through the icons based on the current time, read once.
			int clock = (int) (System.currentTimeMillis() % 7);
			if (clock == 0) {
				return this.itemIconR;
			} else
			if (clock == 1) {
				return this.itemIconY;
			} else
			if (clock == 2) {
				return this.itemIconG;
			} else
			if (clock == 3) {
				return this.itemIconC;
			} else
			if (clock == 4) {
				return this.itemIconB;
			} else
			if (clock == 5) {
				return this.itemIconM;
			} else
			if (clock == 6) {
				return this.itemIconW;
			}
		}
		
		// Damage values outside 0 to 7 get no icon.
		return null;
	}
	
	/**
	 * Damage 7 is named "Random Crystal" and ignores any tag; otherwise a non-empty "name" tag
	 * gives e.g. "The 'Everything' Crystal", and failing both the localized name is used.
	 */
	@Override
	public String func_77653_i(ItemStack itemStack)
	{
		if (itemStack.func_77960_j() == 7)
			return "Random Crystal";
		else
			if (!(itemStack.field_77990_d == null) && !itemStack.field_77990_d.func_74779_i("name").equals("")) {
				return itemStack.field_77990_d.func_74779_i("name") + " Crystal";
			}
		return ("" + StatCollector.func_74838_a(this.func_77657_g(itemStack) + ".name")).trim();
	}
	/**
	 * Rarity counts the seven attribute flags: 4 or more is epic, 1 to 3 is rare, none is common,
	 * and damage 7 is always uncommon. For example, Bright plus Sharp gives a count of 2, so rare;
	 * the epic result is what LS_Crystal_Names waits for before naming.
	 */
	@Override
	public EnumRarity func_77613_e(ItemStack par1ItemStack) {
		if (par1ItemStack.func_77960_j() == 7)
			return EnumRarity.uncommon;
		else
			if (!(par1ItemStack.field_77990_d == null)) {
				int tempInt = 0;
				if(par1ItemStack.field_77990_d.func_74767_n("lsAttributeBright"))
					tempInt++;
				if(par1ItemStack.field_77990_d.func_74767_n("lsAttributeSharp"))
					tempInt++;
				if(par1ItemStack.field_77990_d.func_74767_n("lsAttributeStrong"))
					tempInt++;
				if(par1ItemStack.field_77990_d.func_74767_n("lsAttributeCold"))
					tempInt++;
				if(par1ItemStack.field_77990_d.func_74767_n("lsAttributeHot"))
					tempInt++;
				if(par1ItemStack.field_77990_d.func_74767_n("lsAttributeAttuned"))
					tempInt++;
				if(par1ItemStack.field_77990_d.func_74767_n("lsAttributeDraconic"))
					tempInt++;
				if(tempInt>3)
					return EnumRarity.epic;
				else
					if(tempInt>0)
						return EnumRarity.rare;
		} return EnumRarity.common;
    }
	
	@Override
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4)
	{
		// The tag is created here so the boolean and integer reads below never dereference null;
		// missing keys read as false or 0.
		if (par1ItemStack.field_77990_d == null) {
			par1ItemStack.field_77990_d = new NBTTagCompound();
		}
		boolean tempBool = false;
		if(par1ItemStack.field_77990_d.func_74767_n("lsAttributeBright")) {
			par3List.add("Bright");
			tempBool = true;
		}
		if(par1ItemStack.field_77990_d.func_74767_n("lsAttributeSharp")) {
			par3List.add("Sharp");
			tempBool = true;
		}
		if(par1ItemStack.field_77990_d.func_74767_n("lsAttributeStrong")) {
			par3List.add("Strong");
			tempBool = true;
		} 
		if(par1ItemStack.field_77990_d.func_74767_n("lsAttributeCold")) {
			par3List.add("Cold");
			tempBool = true;
		}
		if(par1ItemStack.field_77990_d.func_74767_n("lsAttributeHot")) {
			par3List.add("Hot");
			tempBool = true;
		} 
		if(par1ItemStack.field_77990_d.func_74767_n("lsAttributeAttuned")) {
			par3List.add("Attuned");
			tempBool = true;
		}
		if(par1ItemStack.field_77990_d.func_74767_n("lsAttributeDraconic")) {
			par3List.add("Draconic");
			tempBool = true;
		}
		// The durability line appears only when the boolean argument is true and some damage has
		// been taken. For example, max 4000 and current 1500 prints "Durability: 2500 / 4000",
		// preceded by a blank line only if an attribute was listed.
		if (par4 && par1ItemStack.field_77990_d.func_74762_e("damageCurrent")>0) {
			if (tempBool)
				par3List.add("");
			par3List.add("Durability: "+(par1ItemStack.field_77990_d.func_74762_e("damageMaximum") - par1ItemStack.field_77990_d.func_74762_e("damageCurrent")) + " / " + par1ItemStack.field_77990_d.func_74762_e("damageMaximum"));
		}
	}
	
	@Override
    public boolean showDurabilityBar(ItemStack par1ItemStack)
	{
        // A missing tag or a damageCurrent of 0 or less hides the bar, so undamaged crystals show
        // none.
        if (par1ItemStack.field_77990_d == null || par1ItemStack.field_77990_d.func_74762_e("damageCurrent") <= 0){
            return false;
        }else{
            return true;
        }
    }
	
	/**
	 * For example, damageCurrent 1000 of damageMaximum 4000 gives 0.25.
	 */
	@Override
    public double getDurabilityForDisplay(ItemStack par1ItemStack)
    {
        // Fraction of the maximum durability that has been used up
        return (double)par1ItemStack.field_77990_d.func_74762_e("damageCurrent") / par1ItemStack.field_77990_d.func_74762_e("damageMaximum");
    }
    
    /**
     * Must run before anything reads the tag, since the update path relies on it to create the
     * compound and give it a maximum durability.
     */
    protected void confirmNBT(ItemStack crystalStack)
    {
    	int randInt;
    	if (crystalStack.field_77990_d == null)
    	{
			crystalStack.field_77990_d = new NBTTagCompound();
		}
    	if (crystalStack.func_77960_j()==7)
    	{
    		// If we're "random" -> Determine our color
    		randInt = LS_Main.random.nextInt(7);
    		// Rewriting the damage to 0 to 6 means this random branch runs only on the first
    		// update of a random crystal.
    		crystalStack.func_77964_b(randInt); // Set random item color
    		
    		// If we're "random" -> Determine our max durability
    		randInt = LS_Main.random.nextInt(100);
    		// Maximum durability is 4000 for rolls 0 to 89 (90%), 7000 for 90 to 98 (9%) and 10000
    		// for 99 (1%).
    		if (randInt<90)
    			crystalStack.field_77990_d.func_74768_a("damageMaximum", 4000);
    		else
    			if (randInt<99)
    				crystalStack.field_77990_d.func_74768_a("damageMaximum", 7000);
    			else
    				if (randInt<100)
    					crystalStack.field_77990_d.func_74768_a("damageMaximum", 10000);
    		
    		// If we're "random" -> Determine our initial durability
    		randInt = LS_Main.random.nextInt(2);
    		// Half the time the current damage is a random value in [0, max); otherwise it equals
    		// the maximum.
    		if (randInt==0)
    			crystalStack.field_77990_d.func_74768_a("damageCurrent", LS_Main.random.nextInt(crystalStack.field_77990_d.func_74762_e("damageMaximum")));
    		else
    			crystalStack.field_77990_d.func_74768_a("damageCurrent", crystalStack.field_77990_d.func_74762_e("damageMaximum"));
    		
    		// If we're "random" -> Determine our special attributes
    		randInt = LS_Main.random.nextInt(10);
    		// Bright has a 1 in 10 chance, Sharp, Strong, Cold and Hot 1 in 100 each, and Attuned
    		// and Draconic 1 in 1000.
    		if (randInt<1) crystalStack.field_77990_d.func_74757_a("lsAttributeBright", true);
    		randInt = LS_Main.random.nextInt(100);
    		if (randInt<1) crystalStack.field_77990_d.func_74757_a("lsAttributeSharp", true);
    		randInt = LS_Main.random.nextInt(100);
    		if (randInt<1) crystalStack.field_77990_d.func_74757_a("lsAttributeStrong", true);
    		randInt = LS_Main.random.nextInt(100);
    		if (randInt<1) crystalStack.field_77990_d.func_74757_a("lsAttributeCold", true);
    		randInt = LS_Main.random.nextInt(100);
    		if (randInt<1) crystalStack.field_77990_d.func_74757_a("lsAttributeHot", true);
    		randInt = LS_Main.random.nextInt(1000);
    		if (randInt<1) crystalStack.field_77990_d.func_74757_a("lsAttributeAttuned", true);
    		randInt = LS_Main.random.nextInt(1000);
    		// Draconic is only granted when the DraconicEvolution mod is loaded, so on its roll of
    		// 0 nothing is set without it.
    		if (randInt<1)
    			if (Loader.isModLoaded("DraconicEvolution"))
    				crystalStack.field_77990_d.func_74757_a("lsAttributeDraconic", true);
    	}
    	// A random crystal already has its maximum from above, so this only fills in coloured
    	// crystals whose tag still reads 0, using the same 90/9/1 split.
    	if (crystalStack.field_77990_d.func_74762_e("damageMaximum")==0)
    	{
			// Create a randomized max durability if none is set...
			randInt = LS_Main.random.nextInt(100);
			if (randInt<90)
				crystalStack.field_77990_d.func_74768_a("damageMaximum", 4000);
			else
				if (randInt<99)
					crystalStack.field_77990_d.func_74768_a("damageMaximum", 7000);
				else
					if (randInt<100)
						crystalStack.field_77990_d.func_74768_a("damageMaximum", 10000);
		}
    }
    
    @Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int par4, boolean par5)
    {
		// Runs on both sides each update and guarantees the tag compound exists before
		// checkForCustomName reads the stack's tag directly.
		confirmNBT(itemstack);
    	// Custom names are only checked on the client.
		if (world.field_72995_K) {
			// -> Try to find custom names for the crystals. Names are hard coded.
			LS_Crystal_Names.checkForCustomName(itemstack);
    	}
	}
}
