/*
 * Runs a seven-slot incubator that either heals a worn main crystal in slot 0 or grows up to three
 * small crystals in slots 1–3, with fertilizers in slots 4–6, into a new main crystal. Each call
 * of func_145845_h, while field_72995_K is false, does four things in turn: it resets progress
 * when any slot's stack changes, drops fertilizer whose paired small crystal is gone, asks
 * getWorkMode (which calls isValidBuild to count adjacent water, lava and small crystals), and
 * then advances healing or growth. When growth reaches totalWorkTime, makeCrystal merges the
 * inputs into one tagged crystal in slot 0. The insert rule func_94041_b is shared by slot writes
 * and side 1 automation, and only workTime, the slots and the custom name are saved to NBT.
 */
package zalverel.mod.blocks;

import zalverel.mod.items.LS_Items;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

public class LS_IncubatorTileEntity extends TileEntity implements ISidedInventory  {

	public LS_IncubatorTileEntity()
	{

	}
	
	private LS_IncubatorContainer lsIncubator;
	/**
	 * Custom display name from setGuiDisplayName or the saved CustomName tag; when null or empty,
	 * the key container.lsincubator is shown instead.
	 */
	private String localizedName;
	
	/**
	 * Slot 0 holds the main crystal, 1–3 small crystals and 4–6 fertilizers, with fertilizer slot
	 * s paired to small slot s−3.
	 */
	private ItemStack incubatorSlots[] = new ItemStack[7];
	/**
	 * Stack references seen on the previous tick; a differing reference in any slot resets
	 * workTime.
	 */
	private ItemStack lastSeenSlots[] = new ItemStack[7];
    private int progress;
	
	/**
	 * Tick counter for healing: every 15th tick it wraps to 0 and removes one point of
	 * damageCurrent.
	 */
	public int work = 0;
	/**
	 * Progress in the current mode: ticks grown, or damageMaximum minus damageCurrent while
	 * healing.
	 */
	public int workTime;
	public int totalWorkTime;
	/**
	 * Cost for the growth still left, one unit per 1200 ticks rounded up; 0 outside growth.
	 */
	public int xpCost;
	
	/**
	 * Set by isValidBuild to how many of the four side neighbours are water or lava;
	 * smallCrystalCount counts the filled slots among 1–3.
	 */
	public int adjacentWaterCount;
	public int adjacentLavaCount;
	public int smallCrystalCount;
	
	/**
	 * ISidedInventory
	 */
	
	@Override
	public int func_70302_i_() {
		// Always 7; func_145839_a uses this value to size both arrays.
		return this.incubatorSlots.length;
	}
	
	@Override
	public ItemStack func_70301_a(int i) {
		return this.incubatorSlots[i];
	}
	
	@Override
	public ItemStack func_70298_a(int i, int j) {
		// Since func_70299_a caps stored stacks at one item, any request of one or more takes the
		// first branch, returning the whole stack and emptying the slot; the other branch splits j
		// items off in place and returns null.
		if (this.incubatorSlots[i] != null)
        {
            if (this.incubatorSlots[i].field_77994_a <= j)
            {
                ItemStack itemstack = this.incubatorSlots[i];
                this.incubatorSlots[i] = null;
                return itemstack;
            }
			else
            {
				System.out.println("I was wrong.");
                this.incubatorSlots[i].func_77979_a(j);

                if (this.incubatorSlots[i].field_77994_a == 0)
                {
                    this.incubatorSlots[i] = null;
                }

                return null;
            }
        }
		else
        {
        	return null;
        }
	}
	
	@Override
	public ItemStack func_70304_b(int i) {
		return null;
	}
	
	@Override
	public void func_70299_a(int i, ItemStack itemstack) {
		// Only stacks accepted by func_94041_b, or null, are stored in an empty slot; a slot that
		// holds a stack takes its new one, and the client takes what the server sends. A larger
		// stack has its own count cut to the one-item slot limit.
		if (this.incubatorSlots[i] != null || this.func_94041_b(i, itemstack) || itemstack == null || this.field_145850_b != null && this.field_145850_b.field_72995_K)
		{
			if (itemstack != null && itemstack.field_77994_a > this.func_70297_j_())
	        {
	            itemstack.field_77994_a = this.func_70297_j_() ;
	        }
			this.incubatorSlots[i] = itemstack;
		}
    }
	
	@Override
	public String func_145825_b() {
		return func_145818_k_() ? this.localizedName : "container.lsincubator";
	}
	
	@Override
	public boolean func_145818_k_() {
		return this.localizedName != null && this.localizedName.length() > 0;
	}
	
	@Override
	public int func_70297_j_() {
		return 1;
	}
	
	@Override
	public boolean func_70300_a(EntityPlayer entityplayer) {
		// Usable only while this object is still the tile entity at its own position and the
		// player's squared distance to the block centre is at most 64, that is eight blocks.
		return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this ? false : entityplayer.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
	}

	@Override
	public void func_70295_k_() {
		
	}
	
	@Override
	public void func_70305_f() {
		
	}
	
	@Override
	public boolean func_94041_b(int slot, ItemStack itemstack) {
		// Accepts only a non-null stack into an empty slot. Main and small crystals exclude each
		// other: slot 0 takes a crystal only when 1–3 are empty, and 1–3 take small crystals only
		// when 0 is empty. A fertilizer in slot 4, 5 or 6 needs its small crystal in slot 1, 2 or
		// 3, the pairing the tick relies on when it drops fertilizer.
		if(slot <= 6 && slot >= 0)
		{
			if(this.incubatorSlots[slot] == null && itemstack != null)
			{
				if(slot==0)
				{
					if(itemstack.func_77973_b().equals(LS_Items.ls_Crystal))
					{
						if(this.incubatorSlots[1] == null && this.incubatorSlots[2] == null && this.incubatorSlots[3] == null)
						{
							return true;
						}
					}
				}
				else if (slot==1 || slot==2 || slot==3)
				{
					if(itemstack.func_77973_b().equals(LS_Items.ls_Crystal_Small))
					{
						if(this.incubatorSlots[0] == null)
						{
							return true;
						}
					}
				}
				else if (slot==4 || slot==5 || slot==6)
				{
					if(itemstack.func_77973_b().equals(LS_Items.ls_Fertilizer))
					{
						if(this.incubatorSlots[(slot - 3)] != null)
						{
							return true;
						}
					}
				}
			}
		} else {
			return true;
		}
		return false;
	}
	
	@Override
	public int[] func_94128_d(int side) { 
		// Only side 1 exposes slots, all seven; every other side gets an empty array.
		if (side==1) {
			return new int[] {0,1,2,3,4,5,6};
		} else {
			return new int[0];
		}
	}
	
	@Override
	public boolean func_102007_a(int slot, ItemStack itemstack, int side) {
		
		// Insertion from side 1 follows func_94041_b, so automation cannot place a small crystal
		// beside a main crystal or fertilizer without its crystal.
		if(side==1) {
			
	    // 0 > crystal.main
	    // 1 > crystal.small
	    // 2 > crystal.small
	    // 3 > crystal.small
	    // 4 > fertilizer
	    // 5 > fertilizer
	    // 6 > fertilizer
			
			if(this.func_94041_b(slot, itemstack))
			{
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean func_102008_b(int slot, ItemStack itemstack, int side) {
		  		if(side==1) 
		  		{
		  			// Extraction is limited to slot 0 from side 1; the insert rule is not asked.
		  			if(slot == 0)
		  			{
		  				return true;
		  			}
		  		}
		  	
		        return false;
	}
	
	public void setGuiDisplayName(String displayname)
    {
        this.localizedName = displayname;
    }
	
	/**
	 * Public methods
	 */
	
	public void func_145845_h()
	{
		boolean makeUpCrystal = false;
		// All work runs only when field_72995_K is false; makeUpCrystal carries the finish signal
		// out of this block.
		if (!this.field_145850_b.field_72995_K)
		{
			// Compares references, not contents, so healing's in-place tag edits count as no
			// change, while inserting, removing or replacing any stack, including makeCrystal's
			// output, restarts growth from 0.
			for (int i=0; i<7; i++) {
				if (this.lastSeenSlots[i] != this.incubatorSlots[i]) {
					this.lastSeenSlots[i] = this.incubatorSlots[i];
					this.workTime = 0;
				}
			}
		
			// drop fertilizer whose small crystal slot was emptied
			for (int i=1; i<4; i++) {
				// Fertilizer slot i+3 belongs to small slot i; a one-item copy of its item and
				// damage value is spawned at x+0.5, y+1.5, z+0.5 and the slot cleared, so the
				// fertilizer isn't lost when its crystal is taken.
				if (this.incubatorSlots[i] == null && this.incubatorSlots[i+3] != null) {
					EntityItem entityitem = new EntityItem(this.field_145850_b,(float)field_145851_c+0.5, (float)field_145848_d+1.5, (float)field_145849_e+0.5, new ItemStack(this.incubatorSlots[i+3].func_77973_b(),1,this.incubatorSlots[i+3].func_77960_j()));
					this.field_145850_b.func_72838_d(entityitem);
					this.incubatorSlots[i+3] = null;
				}
			}
			
			// Crystal suitable to work
			if (this.getWorkMode() == "Healing Crystal") {
				work = work + 1;
				if (work >= 15) {
					work = 0;
					int damageCurrent = incubatorSlots[0].field_77990_d.func_74762_e("damageCurrent");
					damageCurrent = damageCurrent - 1;
					this.incubatorSlots[0].field_77990_d.func_74768_a("damageCurrent", damageCurrent);
					// An activeState of −1 is set back to 0 once a healing step has run.
					if (incubatorSlots[0].field_77990_d.func_74762_e("activeState")==-1) {
						this.incubatorSlots[0].field_77990_d.func_74768_a("activeState", 0);
					}
				}
				this.workTime = incubatorSlots[0].field_77990_d.func_74762_e("damageMaximum") - incubatorSlots[0].field_77990_d.func_74762_e("damageCurrent");
				this.totalWorkTime = incubatorSlots[0].field_77990_d.func_74762_e("damageMaximum");
				this.xpCost = 0;
				func_70296_d();
			} else if (this.getWorkMode() == "Growing Crystal") {
				this.workTime = this.workTime + 1;
				// One small crystal needs 30000 ticks and three need 75000. With one crystal,
				// xpCost is ceil(30000 / 1200) = 25 at workTime 0 and 1 at 29999, and it reaches 0
				// when workTime meets the total and makeUpCrystal is set.
				this.totalWorkTime = (22500 * this.smallCrystalCount) + 7500;
				xpCost = (int) Math.ceil(((double) (this.totalWorkTime - this.workTime) / 1200));
				if (this.workTime >= this.totalWorkTime) makeUpCrystal = true;
				func_70296_d();
			} else {
				// Neither working mode: all progress is cleared and totalWorkTime set to 1.
				this.work = 0;
				this.workTime = 0;
				this.totalWorkTime = 1;
				this.xpCost = 0;
			}
		}
		// Passing true skips writing damageCurrent on the new crystal.
		if (makeUpCrystal) makeCrystal(true);
	}
	
	private boolean isValidBuild()
	{
		// Looks only at the four horizontal neighbours at the same height (x±1, z±1); either of
		// the two block types per liquid counts, so each count runs from 0 to 4.
		int countWater = 0;
		if (this.field_145850_b.func_147439_a(this.field_145851_c-1, this.field_145848_d, this.field_145849_e) == Blocks.field_150355_j || this.field_145850_b.func_147439_a(this.field_145851_c-1, this.field_145848_d, this.field_145849_e) == Blocks.field_150358_i) countWater = countWater + 1;
		if (this.field_145850_b.func_147439_a(this.field_145851_c+1, this.field_145848_d, this.field_145849_e) == Blocks.field_150355_j || this.field_145850_b.func_147439_a(this.field_145851_c+1, this.field_145848_d, this.field_145849_e) == Blocks.field_150358_i) countWater = countWater + 1;
		if (this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e-1) == Blocks.field_150355_j || this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e-1) == Blocks.field_150358_i) countWater = countWater + 1;
		if (this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e+1) == Blocks.field_150355_j || this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e+1) == Blocks.field_150358_i) countWater = countWater + 1;
		this.adjacentWaterCount = countWater;
		
		int countLava = 0;
		if (this.field_145850_b.func_147439_a(this.field_145851_c-1, this.field_145848_d, this.field_145849_e) == Blocks.field_150353_l || this.field_145850_b.func_147439_a(this.field_145851_c-1, this.field_145848_d, this.field_145849_e) == Blocks.field_150356_k) countLava = countLava + 1;
		if (this.field_145850_b.func_147439_a(this.field_145851_c+1, this.field_145848_d, this.field_145849_e) == Blocks.field_150353_l || this.field_145850_b.func_147439_a(this.field_145851_c+1, this.field_145848_d, this.field_145849_e) == Blocks.field_150356_k) countLava = countLava + 1;
		if (this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e-1) == Blocks.field_150353_l || this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e-1) == Blocks.field_150356_k) countLava = countLava + 1;
		if (this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e+1) == Blocks.field_150353_l || this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e+1) == Blocks.field_150356_k) countLava = countLava + 1;
		this.adjacentLavaCount = countLava;
		
		int countCrystal = 0;
		if (this.incubatorSlots[1] != null) countCrystal = countCrystal + 1;
		if (this.incubatorSlots[2] != null) countCrystal = countCrystal + 1;
		if (this.incubatorSlots[3] != null) countCrystal = countCrystal + 1;
		this.smallCrystalCount = countCrystal;		
		
		// Needs at least one water, at least one lava and no more small crystals than lava
		// neighbours. Example: one water, two lava and three small crystals fail because 2 < 3,
		// and getWorkMode then reports Needs More Lava.
		if (countWater >= 1 && countLava >= 1 && countLava >= countCrystal) return true;
		return false;
	}
	
	/**
	 * Also refreshes the neighbour and crystal counts as a side effect. The else branch reads the
	 * counts that isValidBuild just set. Healing a worn main crystal (damageCurrent above 0; its
	 * damage value is its colour) takes priority over growing.
	 */
	public String getWorkMode()
	{
		if(isValidBuild())
		{
			// Healing Crystal
			if (this.incubatorSlots[0] != null && this.incubatorSlots[0].func_77942_o() && this.incubatorSlots[0].field_77990_d.func_74762_e("damageCurrent") > 0) return "Healing Crystal";
			// Growing Crystal
			if (this.incubatorSlots[1] != null || this.incubatorSlots[2] != null || this.incubatorSlots[3] != null) return "Growing Crystal";
		} else {
			// Checked in this order, so a build lacking both liquids reports Needs Water first.
			if (this.adjacentWaterCount < 1) return "Needs Water";
			if (this.adjacentLavaCount < 1) return "Needs Lava";
			if (this.adjacentLavaCount < this.smallCrystalCount) return "Needs More Lava";
		}		
		// A valid build with nothing to heal or grow also ends here.
		return "Dormant";
	}
	
	/**
	 * makeCrystal
	 *
	 * creates crystal based on input crystals and fertilizers and deposits into slot 0
	 */
	
	public void makeCrystal(Boolean isPlayerCreative)
	{
		// Each distinct damage value 0, 1 or 2 among the small crystals sets one bit, 1, 2 or 4;
		// duplicates add nothing and other values add no bit. Example: damages 0 and 1 give 3,
		// which picks entry 2 of the table below, damage 1; all three give 7 and damage 6.
		int crystalColor = 0;
		
		if ((this.incubatorSlots[1] != null && this.incubatorSlots[1].func_77960_j()==0) || (this.incubatorSlots[2] != null && this.incubatorSlots[2].func_77960_j()==0) || (this.incubatorSlots[3] != null && this.incubatorSlots[3].func_77960_j()==0)) crystalColor = crystalColor + 1;
		if ((this.incubatorSlots[1] != null && this.incubatorSlots[1].func_77960_j()==1) || (this.incubatorSlots[2] != null && this.incubatorSlots[2].func_77960_j()==1) || (this.incubatorSlots[3] != null && this.incubatorSlots[3].func_77960_j()==1)) crystalColor = crystalColor + 2;
		if ((this.incubatorSlots[1] != null && this.incubatorSlots[1].func_77960_j()==2) || (this.incubatorSlots[2] != null && this.incubatorSlots[2].func_77960_j()==2) || (this.incubatorSlots[3] != null && this.incubatorSlots[3].func_77960_j()==2)) crystalColor = crystalColor + 4;
		
		// Nothing is made without one, as when the button is pressed again before the server's update.
		if (crystalColor == 0) return;
		int[] crystalColorTranslate = {0,2,1,4,5,3,6};
		
		ItemStack tempStack = new ItemStack(LS_Items.ls_Crystal, 1, crystalColorTranslate[crystalColor-1]);
		tempStack.field_77990_d = new NBTTagCompound();
		// Uses smallCrystalCount from the last isValidBuild call. Two small crystals give
		// damageMaximum 7000; outside creative, damageCurrent is 3500 − floor(workTime / 15), e.g.
		// 2500 at workTime 15000 and 0 at full growth, since 52500 / 15 equals half the maximum.
		tempStack.field_77990_d.func_74768_a("damageMaximum", 3000 * this.smallCrystalCount + 1000);
		if (!isPlayerCreative) {
			tempStack.field_77990_d.func_74768_a("damageCurrent", tempStack.field_77990_d.func_74762_e("damageMaximum") / 2 - (int)Math.floor((double) this.workTime / 15));
		}
		// Each fertilizer damage value 0 through 6 sets its own boolean tag once, however many
		// slots hold it; other damage values add nothing.
		if ((this.incubatorSlots[4] != null && this.incubatorSlots[4].func_77960_j()==0) || (this.incubatorSlots[5] != null && this.incubatorSlots[5].func_77960_j()==0) || (this.incubatorSlots[6] != null && this.incubatorSlots[6].func_77960_j()==0)) {
			// bright
			tempStack.field_77990_d.func_74757_a("lsAttributeBright", true);
		}
		if ((this.incubatorSlots[4] != null && this.incubatorSlots[4].func_77960_j()==1) || (this.incubatorSlots[5] != null && this.incubatorSlots[5].func_77960_j()==1) || (this.incubatorSlots[6] != null && this.incubatorSlots[6].func_77960_j()==1)) {
			// sharp
			tempStack.field_77990_d.func_74757_a("lsAttributeSharp", true);
		}
		if ((this.incubatorSlots[4] != null && this.incubatorSlots[4].func_77960_j()==2) || (this.incubatorSlots[5] != null && this.incubatorSlots[5].func_77960_j()==2) || (this.incubatorSlots[6] != null && this.incubatorSlots[6].func_77960_j()==2)) {
			// strong
			tempStack.field_77990_d.func_74757_a("lsAttributeStrong", true);
		}
		if ((this.incubatorSlots[4] != null && this.incubatorSlots[4].func_77960_j()==3) || (this.incubatorSlots[5] != null && this.incubatorSlots[5].func_77960_j()==3) || (this.incubatorSlots[6] != null && this.incubatorSlots[6].func_77960_j()==3)) {
			// cold
			tempStack.field_77990_d.func_74757_a("lsAttributeCold", true);		
		}
		if ((this.incubatorSlots[4] != null && this.incubatorSlots[4].func_77960_j()==4) || (this.incubatorSlots[5] != null && this.incubatorSlots[5].func_77960_j()==4) || (this.incubatorSlots[6] != null && this.incubatorSlots[6].func_77960_j()==4)) {
			// hot
			tempStack.field_77990_d.func_74757_a("lsAttributeHot", true);
		}
		if ((this.incubatorSlots[4] != null && this.incubatorSlots[4].func_77960_j()==5) || (this.incubatorSlots[5] != null && this.incubatorSlots[5].func_77960_j()==5) || (this.incubatorSlots[6] != null && this.incubatorSlots[6].func_77960_j()==5)) {
			// attuned
			tempStack.field_77990_d.func_74757_a("lsAttributeAttuned", true);
		}
		if ((this.incubatorSlots[4] != null && this.incubatorSlots[4].func_77960_j()==6) || (this.incubatorSlots[5] != null && this.incubatorSlots[5].func_77960_j()==6) || (this.incubatorSlots[6] != null && this.incubatorSlots[6].func_77960_j()==6)) {
			// draconic
			tempStack.field_77990_d.func_74757_a("lsAttributeDraconic", true);
		}
		// Slots 1–6 must be cleared first, because the insert rule accepts a crystal into an empty
		// slot 0 only while slots 1–3 are empty.
		for (int i=1; i<7; i++) this.incubatorSlots[i]=null;
		func_70299_a(0,tempStack);
		// Nothing is left to pay for.
		this.xpCost = 0;
	}
	
	public int getWorkProgress(int workProgress)
	{
		// Scales workTime / totalWorkTime to the caller's range, multiplying first so integer
		// division keeps precision; e.g. a range of 24 at 15000 of 30000 gives 12. Each
		// getWorkMode call here also refreshes the neighbour counts.
		if (getWorkMode() == "Healing Crystal" || getWorkMode() == "Growing Crystal") {
			return workProgress * this.workTime / this.totalWorkTime;
		} else {
			return 0;
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
	    NBTTagList nbttaglist = nbt.func_150295_c("Items", 10);
	    this.workTime = nbt.func_74762_e("WorkTime");
	    // Both arrays are rebuilt at seven slots, and lastSeenSlots mirrors each loaded stack so
	    // the first tick after loading sees no change and keeps the restored workTime.
	    this.incubatorSlots = new ItemStack[this.func_70302_i_()];
	    
	    this.lastSeenSlots = new ItemStack[this.func_70302_i_()];

	    for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
	    {
	      NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
	      byte b0 = nbttagcompound1.func_74771_c("Slot");

	      // Entries whose Slot byte lies outside 0–6 are skipped.
	      if (b0 >= 0 && b0 < this.incubatorSlots.length)
	      {
	        this.incubatorSlots[b0] = ItemStack.func_77949_a(nbttagcompound1);
	        this.lastSeenSlots[b0] = this.incubatorSlots[b0];
	      }
	    }

	    if (nbt.func_74764_b("CustomName"))
	    {
	      this.localizedName = nbt.func_74779_i("CustomName");
	    }
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		 // Of the progress fields only workTime is saved; work, totalWorkTime, xpCost and the
		 // counts are recomputed or restarted by the next tick.
		 nbt.func_74768_a("WorkTime", this.workTime);
		 NBTTagList nbttaglist = new NBTTagList();

		    for (int i = 0; i < this.incubatorSlots.length; ++i)
		    {
		      // Empty slots are left out; each stored stack carries its index as a Slot byte,
		      // which func_145839_a reads back.
		      if (this.incubatorSlots[i] != null)
		      {
		        NBTTagCompound nbttagcompound1 = new NBTTagCompound();
		        nbttagcompound1.func_74774_a("Slot", (byte)i);
		        this.incubatorSlots[i].func_77955_b(nbttagcompound1);
		        nbttaglist.func_74742_a(nbttagcompound1);
		      }
		    }

		    nbt.func_74782_a("Items", nbttaglist);
		    // A null or empty name is not saved, so loading leaves localizedName unset.
		    if (this.func_145818_k_())
		    {
		      nbt.func_74778_a("CustomName", this.localizedName);
		    }
	}
	
	
}
