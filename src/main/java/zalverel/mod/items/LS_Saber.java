/*
 * Defines a multi-variant sword item whose per-stack state lives entirely in the stack's
 * field_77990_d compound: color, durability counters, seven random attribute flags, an optional
 * owner, an activeState and a timer. confirmNBT fills missing entries once per stack, and
 * func_77663_a runs it on each call before enforcing owner and durability limits and counting the
 * timer down. Swings and released uses first pass through revealSaber, which maps the stored color
 * to a func_77960_j value of 1 to 7, then move activeState through changeActiveState. Attack,
 * mining and rendering code read the same compound, damageSaber counts wear, and createEntity
 * turns dropped stacks back to value 0.
 */
package zalverel.mod.items;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import zalverel.mod.LS_Config;
import zalverel.mod.LS_Main;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class LS_Saber extends Item {

	/**
	 * One field shared by every stack; func_77617_a stores its last answer here.
	 */
	protected IIcon itemIconActive;
	/**
	 * Fallback icon, used for values 0 and out-of-range ones and for any stack whose activeState
	 * is not above 0.
	 */
	protected IIcon itemIconInactive;
	/**
	 * One icon per color, loaded in func_94581_a with the suffixes _r, _y, _g, _c, _b, _m and _w,
	 * and picked by func_77617_a for values 1 to 7 in that order.
	 */
	protected IIcon itemIconR, itemIconY, itemIconG, itemIconC, itemIconB, itemIconM, itemIconW;

	public LS_Saber() {
		super();
		this.func_77655_b("ls_saber");
		this.func_77627_a(true);
		this.func_77637_a(LS_Main.ls_Tab);
		this.func_77664_n();
		// A stack size limit of 1 keeps every saber's compound, owner and timer on its own stack.
		this.func_77625_d(1);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_150895_a(Item anItem, CreativeTabs creativeTabs, List list) {
		// Eight entries, values 0 to 7: the unrevealed form and all seven colors.
		list.add(new ItemStack(anItem, 1, 0));
		list.add(new ItemStack(anItem, 1, 1));
		list.add(new ItemStack(anItem, 1, 2));
		list.add(new ItemStack(anItem, 1, 3));
		list.add(new ItemStack(anItem, 1, 4));
		list.add(new ItemStack(anItem, 1, 5));
		list.add(new ItemStack(anItem, 1, 6));
		list.add(new ItemStack(anItem, 1, 7));
	}

	@Override
	public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
		// Refusing books keeps enchantments from being applied this way; confirmNBT also removes
		// any "ench" entry on each call.
		return false;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		// Texture names come from func_77658_a() with its first five characters cut off; the
		// colored variants only append a suffix to that same base.
		this.itemIconInactive = iconRegister.func_94245_a("zalverel:"+(this.func_77658_a().substring(5)));
		this.itemIconR = iconRegister.func_94245_a("zalverel:"+(this.func_77658_a().substring(5)+"_r"));
		this.itemIconY = iconRegister.func_94245_a("zalverel:"+(this.func_77658_a().substring(5)+"_y"));
		this.itemIconG = iconRegister.func_94245_a("zalverel:"+(this.func_77658_a().substring(5)+"_g"));
		this.itemIconC = iconRegister.func_94245_a("zalverel:"+(this.func_77658_a().substring(5)+"_c"));
		this.itemIconB = iconRegister.func_94245_a("zalverel:"+(this.func_77658_a().substring(5)+"_b"));
		this.itemIconM = iconRegister.func_94245_a("zalverel:"+(this.func_77658_a().substring(5)+"_m"));
		this.itemIconW = iconRegister.func_94245_a("zalverel:"+(this.func_77658_a().substring(5)+"_w"));
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_77617_a(int damage) {
		// Value 1 gives itemIconR and 7 gives itemIconW; 0, negatives and anything above 7 fall
		// through to itemIconInactive.
		if(damage == 1) {
			itemIconActive = itemIconR;
		} else if(damage == 2) {
			itemIconActive = itemIconY;
		} else if(damage == 3) {
			itemIconActive = itemIconG;
		} else if(damage == 4) {
			itemIconActive = itemIconC;
		} else if(damage == 5) {
			itemIconActive = itemIconB;
		} else if(damage == 6) {
			itemIconActive = itemIconM;
		} else if(damage == 7) {
			itemIconActive = itemIconW;
		} else {
			itemIconActive = itemIconInactive;
		}
		return itemIconActive;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon getIcon(ItemStack stack, int value) {
		// A switched-off saber always shows the inactive icon whatever its color; only activeState
		// 1 or 2 reaches the colored icon.
		if(stack.field_77990_d.func_74762_e("activeState") > 0) {
			return func_77617_a(stack.func_77960_j());
		} else {
			return itemIconInactive;
		}
	}
	
	@Override
	public boolean func_77636_d(ItemStack stack) {
		// The null check matters here because this can run before confirmNBT has created the
		// compound.
		if(stack.field_77990_d != null && stack.field_77990_d.func_74762_e("activeState") > 0) {
			return true;
		}
		return false;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public int func_82790_a(ItemStack stack, int value) {
		// White is the default, so value 7, value 0 and every inactive stack are returned
		// unchanged as 16777215.
		int r = 255;
		int g = 255;
		int b = 255;
		
		if(stack.field_77990_d != null && stack.field_77990_d.func_74762_e("activeState") > 0) {
    		// Each color keeps 255 in its own channels and halves the rest to 128, so value 1
    		// yields 255*65536 + 128*256 + 128 = 16744576.
    		if(stack.func_77960_j() == 1) {
        		r = 255;
        		g = 128;
        		b = 128;
    		} else if(stack.func_77960_j() == 2) {
        		r = 255;
        		g = 255;
        		b = 128;
    		} else if(stack.func_77960_j() == 3) {
        		r = 128;
        		g = 255;
        		b = 128;
    		} else if(stack.func_77960_j() == 4) {
        		r = 128;
        		g = 255;
        		b = 255;
    		} else if(stack.func_77960_j() == 5) {
        		r = 128;
        		g = 128;
        		b = 255;
    		} else if(stack.func_77960_j() == 6) {
        		r = 255;
        		g = 128;
        		b = 255;
    		} 
    	}
		
		// Packs the channels as 0xRRGGBB: red in the top byte, green in the middle, blue in the
		// low byte.
		return 65536 * r + 256 * g + b;
	}
	
	@Override
	public String func_77653_i(ItemStack stack) {
		// Falls back to the localized name for value 0, a missing compound or an empty "name"
		// entry, so an unrevealed saber never shows a custom name.
		if(stack.func_77960_j() == 0 || stack.field_77990_d == null || stack.field_77990_d.func_74779_i("name").equals("")) {
			return ("" + StatCollector.func_74838_a(this.func_77657_g(stack) + ".name")).trim();
		}
		return stack.field_77990_d.func_74779_i("name") + " Lightsaber";
	}
	
	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		// Unrevealed sabers read uncommon without their flags being inspected; revealed ones are
		// ranked by how many of seven flags are set.
		if(stack.func_77960_j() == 0) {
			return EnumRarity.uncommon;
		} else if(stack.field_77990_d != null) {
			int tempInt = 0;
			if(stack.field_77990_d.func_74767_n("lsAttributeBright")) {tempInt++;}
			if(stack.field_77990_d.func_74767_n("lsAttributeSharp")) {tempInt++;}
			if(stack.field_77990_d.func_74767_n("lsAttributeStrong")) {tempInt++;}
			if(stack.field_77990_d.func_74767_n("lsAttributeCold")) {tempInt++;}
			if(stack.field_77990_d.func_74767_n("lsAttributeHot")) {tempInt++;}
			if(stack.field_77990_d.func_74767_n("lsAttributeAttuned")) {tempInt++;}
			if(stack.field_77990_d.func_74767_n("lsAttributeDraconic")) {tempInt++;}
			// Four or more flags give epic, one to three rare, none common; lsAttributeUnbreakable
			// is not counted.
			if(tempInt > 3) {
				return EnumRarity.epic;
			} else if(tempInt > 0) {
				return EnumRarity.rare;
			} else {
				return EnumRarity.common;
			}
		}
		return EnumRarity.common;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advancedTooltips) {
		if(stack.field_77990_d == null) {
			// Creates an empty compound so the reads below never hit null, even before
			// func_77663_a has called confirmNBT.
			stack.field_77990_d = new NBTTagCompound();
		}
		// Unrevealed sabers show no attribute or durability lines.
		if(stack.func_77960_j() == 0) {
			return;
		}
		// Records whether any attribute line was added, so the blank separator before the
		// durability line appears only when something sits above it.
		boolean tempBool = false;
		if(stack.field_77990_d.func_74767_n("lsAttributeBright")) {
			list.add("Bright");
			tempBool = true;
		}
		if(stack.field_77990_d.func_74767_n("lsAttributeSharp")) {
			list.add("Sharp");
			tempBool = true;
		}
		if(stack.field_77990_d.func_74767_n("lsAttributeStrong")) {
			list.add("Strong");
			tempBool = true;
		}
		if(stack.field_77990_d.func_74767_n("lsAttributeCold")) {
			list.add("Cold");
			tempBool = true;
		}
		if(stack.field_77990_d.func_74767_n("lsAttributeHot")) {
			list.add("Hot");
			tempBool = true;
		}
		if(stack.field_77990_d.func_74767_n("lsAttributeAttuned")) {
			list.add("Attuned");
			tempBool = true;
		}
		if(stack.field_77990_d.func_74767_n("lsAttributeDraconic")) {
			list.add("Draconic");
			tempBool = true;
		}
		if(stack.field_77990_d.func_74767_n("lsAttributeUnbreakable") == true) {
			list.add("Unbreakable");
			if(advancedTooltips) {
				list.add("");
				list.add("Durability: Infinite");
			}
		} else if(advancedTooltips && stack.field_77990_d.func_74762_e("damageCurrent") > 0) {
			if(tempBool) {
				list.add("");
			}
			// Shows what is left of the maximum: damageMaximum 4000 with damageCurrent 250 prints
			// "Durability: 3750 / 4000".
			list.add("Durability: "+(stack.field_77990_d.func_74762_e("damageMaximum") - stack.field_77990_d.func_74762_e("damageCurrent"))+" / "+(stack.field_77990_d.func_74762_e("damageMaximum")));
		}
	}
	
	@Override
	public boolean showDurabilityBar(ItemStack stack) {
		// The bar appears only for revealed, breakable sabers that have taken at least one point
		// of wear.
		if(stack.func_77960_j() != 0 && stack.field_77990_d != null && stack.field_77990_d.func_74767_n("lsAttributeUnbreakable") == false && stack.field_77990_d.func_74762_e("damageCurrent") > 0) {
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public double getDurabilityForDisplay(ItemStack stack) {
		// Fraction of the maximum used up: 1000 of 4000 gives 0.25.
		return (double)stack.field_77990_d.func_74762_e("damageCurrent") / stack.field_77990_d.func_74762_e("damageMaximum");
	}
	
	/**
	 * Each entry is filled only while it is missing, so repeated calls leave an existing color,
	 * durability and attribute set untouched.
	 */
	public static void confirmNBT(ItemStack stack) {
		if(stack.field_77990_d == null) {
			stack.field_77990_d = new NBTTagCompound();
		}
		// Values 1 to 7 fix the color; anything else, including 0, draws one at random.
		if(stack.field_77990_d.func_74779_i("color").equals("")) {
    		if(stack.func_77960_j() == 1) {
    			stack.field_77990_d.func_74778_a("color", "red");
			} else if(stack.func_77960_j() == 2) {
				stack.field_77990_d.func_74778_a("color", "yellow");
			} else if(stack.func_77960_j() == 3) {
				stack.field_77990_d.func_74778_a("color", "green");
			} else if(stack.func_77960_j() == 4) {
				stack.field_77990_d.func_74778_a("color", "cyan");
			} else if(stack.func_77960_j() == 5) {
				stack.field_77990_d.func_74778_a("color", "blue");
			} else if(stack.func_77960_j() == 6) {
				stack.field_77990_d.func_74778_a("color", "magenta");
			} else if(stack.func_77960_j() == 7) {
				stack.field_77990_d.func_74778_a("color", "white");
			} else {
				// Weights out of 23: red 8 (0 to 7), yellow 2, green 4, blue 4, cyan 2, magenta 2,
				// white 1 (only 22).
				int tempInt = LS_Main.random.nextInt(23);
				if(tempInt < 8) {
					stack.field_77990_d.func_74778_a("color", "red");
				} else if(tempInt < 10) {
					stack.field_77990_d.func_74778_a("color", "yellow");
				} else if(tempInt < 14) {
					stack.field_77990_d.func_74778_a("color", "green");
				} else if(tempInt < 16) {
					stack.field_77990_d.func_74778_a("color", "cyan");
				} else if(tempInt < 20) {
					stack.field_77990_d.func_74778_a("color", "blue");
				} else if(tempInt < 22) {
					stack.field_77990_d.func_74778_a("color", "magenta");
				} else if(tempInt < 23) {
					stack.field_77990_d.func_74778_a("color", "white");
				}
			}
    	}
		// A zero damageMaximum marks a stack that has never been rolled, so this whole block runs
		// once per stack.
		if(stack.field_77990_d.func_74762_e("damageMaximum") == 0) {
			// A roll out of 100: 0 to 89 gives 4000, 90 to 98 gives 7000, and only 99 gives 10000.
			int randInt = LS_Main.random.nextInt(100);
			if(randInt < 90) {
				stack.field_77990_d.func_74768_a("damageMaximum", 4000);
			} else if(randInt < 99) {
				stack.field_77990_d.func_74768_a("damageMaximum", 7000);
			} else if(randInt < 100) {
				stack.field_77990_d.func_74768_a("damageMaximum", 10000);
			}
			if(stack.func_77960_j() == 0) {
				// An unrevealed saber starts with random wear in [0, damageMaximum), for example 0
				// to 3999; revealed ones start unworn.
				stack.field_77990_d.func_74768_a("damageCurrent", LS_Main.random.nextInt(stack.field_77990_d.func_74762_e("damageMaximum")));
			} else {
				stack.field_77990_d.func_74768_a("damageCurrent", 0);
			}
			// Odds per flag: Bright 1 in 10; Sharp, Strong, Cold and Hot 1 in 100 each; Attuned
			// and Draconic 1 in 1000. Draconic also needs Loader.isModLoaded to report its mod
			// present.
			randInt = LS_Main.random.nextInt(10);
			if(randInt < 1) {
				stack.field_77990_d.func_74757_a("lsAttributeBright", true);
			}
			randInt = LS_Main.random.nextInt(100);
			if(randInt < 1) {
				stack.field_77990_d.func_74757_a("lsAttributeSharp", true);
			}
			randInt = LS_Main.random.nextInt(100);
			if(randInt < 1) {
				stack.field_77990_d.func_74757_a("lsAttributeStrong", true);
			}
			randInt = LS_Main.random.nextInt(100);
			if(randInt < 1) {
				stack.field_77990_d.func_74757_a("lsAttributeCold", true);
			}
			randInt = LS_Main.random.nextInt(100);
			if(randInt < 1) {
				stack.field_77990_d.func_74757_a("lsAttributeHot", true);
			}
			randInt = LS_Main.random.nextInt(1000);
			if(randInt < 1) {
				stack.field_77990_d.func_74757_a("lsAttributeAttuned", true);
			}
			randInt = LS_Main.random.nextInt(1000);
			if(randInt < 1 && Loader.isModLoaded("DraconicEvolution")) {
				stack.field_77990_d.func_74757_a("lsAttributeDraconic", true);
			}
		}
		// Removes any "ench" entry on every call, not just the first.
		if(stack.field_77990_d.func_74781_a("ench") != null) {
			stack.field_77990_d.func_82580_o("ench");
		}
	}
	
	/**
	 * Returns false only when an owner is recorded that differs from this player; revealed stacks
	 * return true without any owner check here.
	 */
	protected boolean revealSaber(ItemStack stack, EntityPlayer player) {
		if(stack.func_77960_j() == 0) {
			LS_Saber.confirmNBT(stack);
			// An Attuned saber binds to the first player who reveals it, stored as the string form
			// of that player's func_110124_au().
			if(stack.field_77990_d.func_74767_n("lsAttributeAttuned") && stack.field_77990_d.func_74779_i("lsAttributeOwner").equals("")) {
				stack.field_77990_d.func_74778_a("lsAttributeOwner", String.valueOf(player.func_110124_au()));
			}
			if(!stack.field_77990_d.func_74779_i("lsAttributeOwner").equals("") && !stack.field_77990_d.func_74779_i("lsAttributeOwner").equals(String.valueOf(player.func_110124_au()))) {
				return false;
			}
			// The color-to-value order matches func_77617_a and func_82790_a; an unknown color
			// leaves the value at 0 while still returning true.
			if(stack.field_77990_d.func_74779_i("color").equals("red")) {
    			stack.func_77964_b(1);
			} else if(stack.field_77990_d.func_74779_i("color").equals("yellow")) {
    			stack.func_77964_b(2);
			} else if(stack.field_77990_d.func_74779_i("color").equals("green")) {
    			stack.func_77964_b(3);
			} else if(stack.field_77990_d.func_74779_i("color").equals("cyan")) {
    			stack.func_77964_b(4);
			} else if(stack.field_77990_d.func_74779_i("color").equals("blue")) {
    			stack.func_77964_b(5);
			} else if(stack.field_77990_d.func_74779_i("color").equals("magenta")) {
    			stack.func_77964_b(6);
			} else if(stack.field_77990_d.func_74779_i("color").equals("white")) {
    			stack.func_77964_b(7);
			}
	    	return true;
    	} else {
    		return true;
    	}
	}
	
	// activeState: -1 disabled, 0 off, 1 on until the timer runs out, 2 held on
	protected void changeActiveState(ItemStack stack, int newState, Entity entity) {
		// Value 0 stacks are never switched; callers reveal first.
		if(stack.func_77960_j() != 0) {
			LS_Saber.confirmNBT(stack);
			if(newState == -1) {
				if(stack.field_77990_d.func_74762_e("activeState") == 0) {
					stack.field_77990_d.func_74768_a("activeState", -1);
				} else if(stack.field_77990_d.func_74762_e("activeState") == 1) {
					// Leaving states 1 or 2 plays a close sound, picked from suffixes 1 to 3, and
					// removes the Bright potion effect. The entity is cast to EntityPlayer, so it
					// must be a player whenever the saber is on.
					entity.func_85030_a("zalverel:ls_close_"+String.valueOf(LS_Main.random.nextInt(3)+1), 0.25F, 1F);
					stack.field_77990_d.func_74768_a("activeState", -1);
					// Clearing the timer keeps a stale count from carrying into the next state-1
					// period.
					stack.field_77990_d.func_74768_a("timer", 0);
					((EntityPlayer) entity).func_82170_o(Potion.field_76439_r.field_76415_H);
				} else if(stack.field_77990_d.func_74762_e("activeState") == 2) {
					entity.func_85030_a("zalverel:ls_close_"+String.valueOf(LS_Main.random.nextInt(3)+1), 0.25F, 1F);
					stack.field_77990_d.func_74768_a("activeState", -1);
					((EntityPlayer) entity).func_82170_o(Potion.field_76439_r.field_76415_H);
				}
			} else if(newState == 0) {
				if(stack.field_77990_d.func_74762_e("activeState") == -1) {
					// Leaving -1 for 0 makes no sound because the blade was already off.
					stack.field_77990_d.func_74768_a("activeState", 0);
				} else if(stack.field_77990_d.func_74762_e("activeState") == 1) {
					entity.func_85030_a("zalverel:ls_close_"+String.valueOf(LS_Main.random.nextInt(3)+1), 0.25F, 1F);
					stack.field_77990_d.func_74768_a("activeState", 0);
					stack.field_77990_d.func_74768_a("timer", 0);
					((EntityPlayer) entity).func_82170_o(Potion.field_76439_r.field_76415_H);
				} else if(stack.field_77990_d.func_74762_e("activeState") == 2) {
					entity.func_85030_a("zalverel:ls_close_"+String.valueOf(LS_Main.random.nextInt(3)+1), 0.25F, 1F);
					stack.field_77990_d.func_74768_a("activeState", 0);
					((EntityPlayer) entity).func_82170_o(Potion.field_76439_r.field_76415_H);
				}
			} else if(newState == 1) {
				if(stack.field_77990_d.func_74762_e("activeState") == -1) {
					entity.func_85030_a("zalverel:ls_open_"+String.valueOf(LS_Main.random.nextInt(3)+1), 0.25F, 1F);
					stack.field_77990_d.func_74768_a("activeState", 1);
					// State 1 lasts 40 countdown steps in func_77663_a; a request while already in
					// 1 only restarts those 40.
					stack.field_77990_d.func_74768_a("timer", 40);
				} else if(stack.field_77990_d.func_74762_e("activeState") == 0) {
					entity.func_85030_a("zalverel:ls_open_"+String.valueOf(LS_Main.random.nextInt(3)+1), 0.25F, 1F);
					stack.field_77990_d.func_74768_a("activeState", 1);
					stack.field_77990_d.func_74768_a("timer", 40);
				} else if(stack.field_77990_d.func_74762_e("activeState") == 1) {
					stack.field_77990_d.func_74768_a("timer", 40);
				} else if(stack.field_77990_d.func_74762_e("activeState") == 2) {
					// Dropping from 2 back to 1 is silent and starts a fresh 40-step countdown.
					stack.field_77990_d.func_74768_a("activeState", 1);
					stack.field_77990_d.func_74768_a("timer", 40);
				}
			} else if(newState == 2) {
				if(stack.field_77990_d.func_74762_e("activeState") == -1) {
					entity.func_85030_a("zalverel:ls_open_"+String.valueOf(LS_Main.random.nextInt(3)+1), 0.25F, 1F);
					stack.field_77990_d.func_74768_a("activeState", 2);
				} else if(stack.field_77990_d.func_74762_e("activeState") == 0) {
					entity.func_85030_a("zalverel:ls_open_"+String.valueOf(LS_Main.random.nextInt(3)+1), 0.25F, 1F);
					stack.field_77990_d.func_74768_a("activeState", 2);
				} else if(stack.field_77990_d.func_74762_e("activeState") == 1) {
					stack.field_77990_d.func_74768_a("activeState", 2);
					// Moving from 1 to 2 clears the timer because state 2 has no countdown; a
					// request for 2 while already in 2 changes nothing.
					stack.field_77990_d.func_74768_a("timer", 0);
				}
			}
		}
	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
		// Runs on each call, so a stack that arrives without a compound gets one before any read
		// below.
		LS_Saber.confirmNBT(stack);
		if(world.field_72995_K) {
			// Runs only when world.field_72995_K is true.
			LS_Crystal_Names.checkForCustomName(stack);
		}
		
		// Caps wear at the maximum so the tooltip's remaining durability never goes below 0.
		if(stack.field_77990_d.func_74762_e("damageCurrent") > stack.field_77990_d.func_74762_e("damageMaximum")) {
			stack.field_77990_d.func_74768_a("damageCurrent", stack.field_77990_d.func_74762_e("damageMaximum"));
		}
		
		if(entity instanceof EntityPlayer) {
			// Checks in order: a wrong owner or full wear locks the saber at -1, and only when
			// neither holds does a -1 saber return to 0.
			if(!stack.field_77990_d.func_74779_i("lsAttributeOwner").equals("") && !stack.field_77990_d.func_74779_i("lsAttributeOwner").equals(String.valueOf(((EntityPlayer) entity).func_110124_au()))) {
				this.changeActiveState(stack, -1, entity);
			} else if(stack.field_77990_d.func_74762_e("damageCurrent") >= stack.field_77990_d.func_74762_e("damageMaximum")) {
				this.changeActiveState(stack, -1, entity);
			} else if(stack.field_77990_d.func_74762_e("activeState") == -1) {
				changeActiveState(stack, 0, entity);
			}
			
			// Counts state 1 down one step per call; starting from 40, the 40th call reaches 0 and
			// the next check switches the saber off in that same call.
			if((stack.field_77990_d.func_74762_e("activeState") == 1) && (stack.field_77990_d.func_74762_e("timer") > 0)) {
				stack.field_77990_d.func_74768_a("timer", stack.field_77990_d.func_74762_e("timer")-1);
			}
			if((stack.field_77990_d.func_74762_e("activeState") == 1) && (stack.field_77990_d.func_74762_e("timer") <= 0)) {
				changeActiveState(stack, 0, entity);
			}
			// Compares by reference: any stack other than the exact object from func_70694_bm() is
			// switched off, including sabers in other slots.
			if(((EntityPlayer) entity).func_70694_bm() != stack) {
				this.changeActiveState(stack, 0, entity);
			}
			// Reapplies the effect with length 0 on every call while the blade is on;
			// changeActiveState removes it on switch-off.
			if(stack.field_77990_d.func_74767_n("lsAttributeBright") && stack.field_77990_d.func_74762_e("activeState") > 0) {
				((EntityPlayer) entity).func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 0, 0));
			}
		}
	}
	
	@Override
	public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack) {
		// A -1 saber returns true before any sound or state change.
		if(stack.field_77990_d.func_74762_e("activeState") == -1) {
			return true;
		}
		if((entityLiving instanceof EntityPlayer) && revealSaber(stack, (EntityPlayer) entityLiving)) {
			// A swing turns an off saber on for 40 steps or refreshes the timer of one already in
			// state 1; state 2 is left alone but still plays a swing sound.
			if((stack.field_77990_d.func_74762_e("activeState") == 0) || (stack.field_77990_d.func_74762_e("activeState") == 1)) {
				this.changeActiveState(stack, 1, entityLiving);
			}
			entityLiving.func_85030_a("zalverel:ls_swing_"+String.valueOf(LS_Main.random.nextInt(5)+1), 0.25F, 1F);
		}
		return false;
	}

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		// When the PvP setting in LS_Config is false, player-on-player hits return false at once
		// and deal nothing.
		if(LS_Config.ls_Config_01_lsPvP == false && target instanceof EntityPlayer && attacker instanceof EntityPlayer) {
			return false;
		}
		// Base damage is 20 and the attribute flags add to it: Sharp with a func_70658_aO() of 4
		// plus Strong gives 20 + 4 + 20 = 44.
		float value = 20;
		DamageSource dSource;
		if(attacker instanceof EntityPlayer) {
			dSource = DamageSource.func_76365_a((EntityPlayer) attacker);
		} else {
			dSource = DamageSource.func_76358_a(attacker).func_76351_m();
		}
		
		// An unrevealed or disabled saber still registers a hit, but with 0 damage and no wear.
		if(stack.func_77960_j() == 0 || stack.field_77990_d.func_74762_e("activeState") == -1) {
			target.func_70097_a(dSource, 0);
			return false;
		}
		
		if(stack.field_77990_d.func_74767_n("lsAttributeSharp")) {
			value += target.func_70658_aO();
		}
		if(stack.field_77990_d.func_74767_n("lsAttributeStrong")) {
			value += 20;
		}
		if(stack.field_77990_d.func_74767_n("lsAttributeDraconic")) {
			// Draconic adds a random 0 up to the target's func_110143_aJ() truncated to an int,
			// inclusive, thanks to the +1.
			value += LS_Main.random.nextInt((int)target.func_110143_aJ() + 1);
		}
		if(stack.field_77990_d.func_74767_n("lsAttributeCold")) {
			// Duration is 20 times (a + b + 1) with a and b from 0 to 2, so 20 to 100; the level
			// is fixed at 98.
			target.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 20*(LS_Main.random.nextInt(3)+LS_Main.random.nextInt(3)+1), 98));
		}
		if(stack.field_77990_d.func_74767_n("lsAttributeHot")) {
			// The value passed runs from 1 (all rolls 0) to 7 (all rolls 2).
			target.func_70015_d(LS_Main.random.nextInt(3)+LS_Main.random.nextInt(3)+LS_Main.random.nextInt(3)+1);
			dSource.func_76361_j();
		}
		// Only player attackers deal the computed value, play the hit sound and wear the saber;
		// other attackers hit for 0.
		if(attacker instanceof EntityPlayer) {
			target.func_85030_a("zalverel:ls_hit_"+String.valueOf(LS_Main.random.nextInt(2)+1), 0.25F, 1F);
			target.func_70097_a(dSource, value);
			// Wear is skipped when the attacker's field_71075_bZ.field_75098_d flag is set.
			if(!((EntityPlayer) attacker).field_71075_bZ.field_75098_d) {
				LS_Saber.damageSaber(stack, attacker);
			}
		} else {
			target.func_70097_a(dSource, 0);
		}
		return true;
    }
	
	public static void damageSaber(ItemStack stack, EntityLivingBase entityLiving) {
		// Adds one point per use; func_77663_a locks the saber at -1 once damageCurrent reaches
		// damageMaximum, for example after 4000 uses with a 4000 maximum.
		if(stack.field_77990_d.func_74767_n("lsAttributeUnbreakable") == false) {
			stack.field_77990_d.func_74768_a("damageCurrent", stack.field_77990_d.func_74762_e("damageCurrent")+1);
		}
	}
	
	@Override
	public boolean canHarvestBlock(Block block, ItemStack stack) {
		if(stack.field_77990_d.func_74762_e("activeState") == -1) {
			return false;
		}
		// Blocks other than field_150431_aC are harvestable whenever the saber is not disabled;
		// that one block needs Cold.
		if(block.equals(Blocks.field_150431_aC)) {
			if(stack.field_77990_d.func_74767_n("lsAttributeCold")){
				return true;
			}
			return false;
		}
		return true;
	}

	@Override
	public float func_150893_a(ItemStack stack, Block block) {
		// Sharp doubles every speed below.
		float value = 1;
		if(stack.field_77990_d.func_74767_n("lsAttributeSharp")) {
			value = 2;
		}
		
		Material material = block.func_149688_o();
		if(stack.field_77990_d.func_74762_e("activeState") == -1){
			return 0;
		} else if(block == Blocks.field_150321_G) {
			// 160 normally, 320 with Sharp.
			return 16.0F*10 * value;
		} else if(material != Material.field_151585_k && material != Material.field_151582_l && material != Material.field_151589_v && material != Material.field_151584_j && material != Material.field_151572_C) {
			return 16.0F * value;
		} else {
			return 8.0F*10 * value;
		}
	}

	@Override
	public boolean onBlockStartBreak(ItemStack itemstack, int x, int y, int z, EntityPlayer player) {
		// Acts only when world.field_72995_K is false, the "doTileDrops" rule is on and no block
		// snapshots are being restored.
		if (!player.field_70170_p.field_72995_K && player.field_70170_p.func_82736_K().func_82766_b("doTileDrops") && !player.field_70170_p.restoringBlockSnapshots) {
			if(player.field_71075_bZ.field_75098_d) {
				return false;
			}
			if(itemstack.field_77990_d.func_74767_n("lsAttributeCold")) {
				// Cold sabers gain enchantment field_77348_q at level 1 here.
				itemstack.func_77966_a(Enchantment.field_77348_q, 1);
			}
		}
		// Returns false on every path, including the field_75098_d early exit.
		return false;
	}
	
	@Override
	public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase entityLiving) {
		// Blocks whose func_149712_f value is 0 cost no wear.
		if(block.func_149712_f(world, x, y, z) != 0) {
			LS_Saber.damageSaber(stack, entityLiving);
		}
		return true;
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		// Passes func_77626_a's length, 72000 or 0 for a disabled saber, to func_71008_a.
		player.func_71008_a(stack, func_77626_a(stack));
		if(stack.field_77990_d.func_74762_e("activeState") == 1 || stack.field_77990_d.func_74762_e("activeState") == 2) {
			player.func_85030_a("zalverel:ls_swing_"+String.valueOf(LS_Main.random.nextInt(5)+1), 0.25F, 1F);
		}
        return stack;
	}
	
	@Override
	public EnumAction func_77661_b(ItemStack stack) {
		// Only states 1 and 2 report the block action.
		if(stack.field_77990_d.func_74762_e("activeState") <= 0){
			return EnumAction.none;
		}
		return EnumAction.block;
	}
	
	@Override
	public int func_77626_a(ItemStack stack) {
		if(stack.field_77990_d.func_74762_e("activeState") == -1){
			return 0;
		}
		return 72000;
    }
	
	@Override
	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft) {
		// The toggle runs only when the player's func_70093_af() matches the sneaking setting in
		// LS_Config.
		if(LS_Config.ls_Config_06_Sneaking == player.func_70093_af()) {
			if(revealSaber(stack, player)) {
				// Release toggles the held state: 0 or 1 goes to 2 and 2 goes back to 0; -1 stays
				// as it is.
				if(stack.field_77990_d.func_74762_e("activeState") == 0 || stack.field_77990_d.func_74762_e("activeState") == 1) {
					changeActiveState(stack, 2, player);
				} else if(stack.field_77990_d.func_74762_e("activeState") == 2) {
					changeActiveState(stack, 0, player);
				}
			}
		}
	}
	
	@Override
	public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player) {
		// Switches the saber off before it leaves the player, which also removes the Bright
		// effect; returning true lets the drop go ahead.
		changeActiveState(item, 0, player);
		return true;
	}
	
	@Override
	public boolean hasCustomEntity(ItemStack stack) {
		// Only revealed sabers get the replacement from createEntity.
		if(stack.func_77960_j() == 0) {
			return false;
		} else {
			return true;
		}
	}
	
	@Override
	public Entity createEntity(World world, Entity location, ItemStack itemstack) {
		// Works on a copy, so the stack passed in keeps its value and state.
		ItemStack newItemStack = itemstack.func_77946_l();
		// Sends the dropped copy back to value 0 but keeps its compound, so the next revealSaber
		// maps the same stored color and the attributes stay.
		newItemStack.func_77964_b(0);
		if(newItemStack.field_77990_d != null) {
			newItemStack.field_77990_d.func_74768_a("activeState", 0);
			newItemStack.field_77990_d.func_74768_a("timer", 0);
		}
		
		EntityItem newEntityItem = new EntityItem(world, location.field_70165_t, location.field_70163_u, location.field_70161_v, newItemStack);
		newEntityItem.func_70016_h(location.field_70159_w, location.field_70181_x, location.field_70179_y);
		// Copies field_145804_b from the original; location is cast to EntityItem, so it must be
		// one.
		newEntityItem.field_145804_b = ((EntityItem)location).field_145804_b;
		return newEntityItem;
	}
	
}
