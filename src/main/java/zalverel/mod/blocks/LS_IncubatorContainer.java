/*
 * A container that ties lsIncubator's seven slots to the 36 slots of a player's inventory and
 * carries five integer values from server to client. The server's func_75142_b sends each value to
 * every listener when it differs from the copy kept in the last* fields, and func_75137_b writes
 * received values back into the tile entity on the client. func_82846_b handles shift-clicks, and
 * func_75144_a reimplements click handling with extra func_94041_b checks. Drag state lives in
 * field_94536_g and field_94537_h, is shared across successive clickType 5 calls, and is cleared
 * by func_94533_d.
 */
package zalverel.mod.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class LS_IncubatorContainer extends Container
{
	
    /**
     * Source of the five synced values and the acceptance test func_94041_b used throughout the
     * click code.
     */
    private LS_IncubatorTileEntity lsIncubator;
    
    /**
     * Snapshots of the values sent at the previous func_75142_b call; a value is resent only when
     * the tile entity's current value differs from its snapshot here.
     */
    public int lastWork;
    public int lastWorkTime;
    public int lastTotalWorkTime;
    public int lastXPCost;
    public int lastCrystalDamage;

    /**
     * The order in which slots are added fixes the container indices the click code relies on: 0–6
     * are lsIncubator's slots, 7–33 the three inventory rows and 34–42 the hotbar.
     */
    public LS_IncubatorContainer(InventoryPlayer par1InventoryPlayer, LS_IncubatorTileEntity incubator)
    {
        this.lsIncubator = incubator;
        this.func_75146_a(new Slot(incubator, 0, 44, 18));
        this.func_75146_a(new Slot(incubator, 1, 24, 39));
        this.func_75146_a(new Slot(incubator, 2, 44, 39));
        this.func_75146_a(new Slot(incubator, 3, 64, 39));
        this.func_75146_a(new Slot(incubator, 4, 18, 60));
        this.func_75146_a(new Slot(incubator, 5, 44, 60));
        this.func_75146_a(new Slot(incubator, 6, 70, 60));
        int i;

        for (i = 0; i < 3; ++i)
        {
            for (int j = 0; j < 9; ++j)
            {
                // Row i, column j maps to player index j + i*9 + 9, so the rows cover player
                // indices 9–35; for example i=1, j=2 gives index 20 drawn at x=44, y=110.
                this.func_75146_a(new Slot(par1InventoryPlayer, j + i * 9 + 9, 8 + j * 18, 92 + i * 18));
            }
        }

        for (i = 0; i < 9; ++i)
        {
            // Player indices 0–8 form the row drawn lowest at y=150, which becomes container
            // indices 34–42.
            this.func_75146_a(new Slot(par1InventoryPlayer, i, 8 + i * 18, 150));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer par1EntityPlayer)
    {
        // Whether the player may keep using this container is decided entirely by the tile entity.
        return this.lsIncubator.func_70300_a(par1EntityPlayer);
    }

    @Override
    public void func_75132_a(ICrafting par1ICrafting)
    {
        super.func_75132_a(par1ICrafting);
        // A newly added listener receives all five values at once, so it does not wait for a
        // change to see them.
        par1ICrafting.func_71112_a(this, 0, this.lsIncubator.work);
        par1ICrafting.func_71112_a(this, 1, this.lsIncubator.workTime);
        par1ICrafting.func_71112_a(this, 2, this.lsIncubator.totalWorkTime);
        par1ICrafting.func_71112_a(this, 3, this.lsIncubator.xpCost);
        // Index 4 carries func_77960_j of the stack in slot 0; an empty slot is sent as 0, so the
        // receiver cannot tell an empty slot from a stack whose value is 0.
        if (lsIncubator.func_70301_a(0) != null) par1ICrafting.func_71112_a(this, 4, lsIncubator.func_70301_a(0).func_77960_j());
        else par1ICrafting.func_71112_a(this, 4, 0);
        
    }

    @Override
    public void func_75142_b()
    {
        super.func_75142_b();

        // Every listener is compared against the same snapshots, which are only refreshed after
        // the loop; refreshing inside the loop would leave later listeners without the change.
        for (int i = 0; i < this.field_75149_d.size(); ++i)
        {
            ICrafting icrafting = (ICrafting)this.field_75149_d.get(i);

            if (this.lastWork != this.lsIncubator.work)
            {
                icrafting.func_71112_a(this, 0, this.lsIncubator.work);
            }

            if (this.lastWorkTime != this.lsIncubator.workTime)
            {
                icrafting.func_71112_a(this, 1, this.lsIncubator.workTime);
            }

            if (this.lastTotalWorkTime != this.lsIncubator.totalWorkTime)
            {
                icrafting.func_71112_a(this, 2, this.lsIncubator.totalWorkTime);
            }

            if (this.lastXPCost != this.lsIncubator.xpCost)
            {
                icrafting.func_71112_a(this, 3, this.lsIncubator.xpCost);
            }
            
            // The second branch is reached only when slot 0 is empty, because with a stack present
            // and the value unchanged its condition is false; while slot 0 stays empty, 0 is sent
            // to each listener on every call.
            if (this.lsIncubator.func_70301_a(0) != null && this.lastCrystalDamage != this.lsIncubator.func_70301_a(0).func_77960_j())
            {
                icrafting.func_71112_a(this, 4, this.lsIncubator.func_70301_a(0).func_77960_j());
            }
            else if (this.lsIncubator.func_70301_a(0) == null || this.lastCrystalDamage != this.lsIncubator.func_70301_a(0).func_77960_j())
            {
                icrafting.func_71112_a(this, 4, 0);
            }
        }

        // Snapshot refresh happens once per call, after all listeners have been served.
        this.lastWork = this.lsIncubator.work;
        this.lastWorkTime = this.lsIncubator.workTime;
        this.lastTotalWorkTime = this.lsIncubator.totalWorkTime;
        this.lastXPCost = this.lsIncubator.xpCost;
        // An empty slot 0 is recorded as 0, matching what was sent for it.
        if (this.lsIncubator.func_70301_a(0) != null) this.lastCrystalDamage = this.lsIncubator.func_70301_a(0).func_77960_j();
        else this.lastCrystalDamage = 0;
    }

    // Applies a progress value sent by the server
    @SideOnly(Side.CLIENT)
    @Override
    public void func_75137_b(int slot, int stack)
    {
        // Indices 0–3 overwrite the matching tile entity fields directly; any other index apart
        // from 4 is ignored.
        if (slot == 0)
        {
            this.lsIncubator.work = stack;
        }

        if (slot == 1)
        {
            this.lsIncubator.workTime = stack;
        }

        if (slot == 2)
        {
            this.lsIncubator.totalWorkTime = stack;
        }

        if (slot == 3)
        {
            this.lsIncubator.xpCost = stack;
        }
        
        // Index 4 is applied through func_77964_b on the stack in slot 0 and is dropped when the
        // client has no stack there.
        if (slot == 4 && lsIncubator.func_70301_a(0) != null)
        {
            this.lsIncubator.func_70301_a(0).func_77964_b(stack);
        }
    }
    
    @Override
    public final ItemStack func_82846_b(EntityPlayer player, int slotID)
    {
        // Stays null when the clicked slot is empty, which tells the caller at func_75144_a that
        // nothing happened.
        ItemStack stack = null;
        Slot slot = (Slot)this.field_75151_b.get(slotID);
        
        if (slot != null && slot.func_75216_d())
        {
            ItemStack stackInSlot = slot.func_75211_c();
            // The copy keeps the count from before the move, so the comparison further down can
            // detect whether anything moved.
            stack = stackInSlot.func_77946_l();
            
            // Incubator slots: move into the player inventory
            if (slotID < 7)
            {
            	// Clicking slot 1, 2 or 3 first runs the same shift-click on slot 4, 5 or 6
            	// respectively, so the lower slot's contents are moved out before the clicked
            	// slot's.
            	if (slotID > 0 && slotID < 4) func_82846_b(player,slotID+3);
                // The range 7 to 43 spans all 36 player slots, so incubator contents may land in
                // either the inventory rows or the hotbar.
                if (!this.func_75135_a(stackInSlot, 7, 43, false))
                {
                    return null;
                }
            }           
            // Player inventory: move into the incubator
            else if (lsIncubator.func_94041_b(0,stackInSlot))
            {
                // Slot 0 is tried first; with the range 0 to 1 only slot 0 itself is a merge
                // target.
                if (!this.func_75135_a(stackInSlot, 0, 1, false))
                {
                    return null;
                }
            }
            
            else if (lsIncubator.func_94041_b(1,stackInSlot))
            {
                // moveOneItem returns true once the source stack has been used up, in which case
                // the source slot is emptied; otherwise the reduced stack stays and the slot is
                // refreshed.
                if (!this.moveOneItem(stackInSlot, 1))
            	{
            		slot.func_75218_e();
            	}
            	else slot.func_75215_d(null);
                // Returning null ends the shift-click here, so func_75144_a does not repeat it and
                // the count checks below are skipped for slots 1–6.
                return null;
            }
            
            else if (lsIncubator.func_94041_b(2,stackInSlot))
            {
                if (!this.moveOneItem(stackInSlot, 2))
            	{
            		slot.func_75218_e();
            	}
            	else slot.func_75215_d(null);
            	return null;
            }
            
            else if (lsIncubator.func_94041_b(3,stackInSlot))
            {
                if (!this.moveOneItem(stackInSlot, 3))
            	{
            		slot.func_75218_e();
            	}
            	else slot.func_75215_d(null);
            	return null;
            }
            
            else if (lsIncubator.func_94041_b(4,stackInSlot))
            {
                if (!this.moveOneItem(stackInSlot, 4))
            	{
            		slot.func_75218_e();
            	}
            	else slot.func_75215_d(null);
            	return null;
            }
            
            else if (lsIncubator.func_94041_b(5,stackInSlot))
            {
                if (!this.moveOneItem(stackInSlot, 5))
            	{
            		slot.func_75218_e();
            	}
            	else slot.func_75215_d(null);
            	return null;
            }

            else if (lsIncubator.func_94041_b(6,stackInSlot))
            {
                if (!this.moveOneItem(stackInSlot, 6))
            	{
            		slot.func_75218_e();
            	}
            	else slot.func_75215_d(null);
            	return null;
            }
            
            else if (slotID > 6 && slotID < 34)
            {
                if (!this.func_75135_a(stackInSlot, 34, 43, false))
                {
                    return null;
                }
            }
            
            else if (slotID > 33 && slotID < 43)
            {
                if (!this.func_75135_a(stackInSlot, 7, 34, false))
                {
                    return null;
                }
            }
            
            // A fully merged stack leaves an empty source slot; a partly merged one stays and the
            // slot is refreshed.
            if (stackInSlot.field_77994_a == 0)
            {
                slot.func_75215_d(null);
            }
            else
            {
                slot.func_75218_e();
            }

            // An unchanged count means no merge target had room; returning null stops the repeat
            // loop in func_75144_a.
            if (stackInSlot.field_77994_a == stack.field_77994_a)
            {
                return null;
            }

            slot.func_82870_a(player, stackInSlot);
        }

        return stack;
    }
    
    /**
     * Returns true when the source stack had one item or fewer and its count was set to 0, and
     * false when it had more than one and was reduced by one.
     */
    public boolean moveOneItem(ItemStack par1ItemStack, int slotID)
    {
        Slot slot = (Slot)this.field_75151_b.get(slotID);
 
        slot.func_75215_d(par1ItemStack.func_77946_l());
        slot.func_75218_e();
 
        if (par1ItemStack.field_77994_a > 1)
        {
            par1ItemStack.field_77994_a--;
            return false;
        }
        else
        {
            par1ItemStack.field_77994_a = 0;
            return true;
        }
    }
    
    /*==============================* 
     *                              *
     *        Drag handling         *
     *                              *
     *==============================*/
    private int field_94535_f = -1;
    /**
     * Drag stage: 0 when no drag is active, 1 while slots are being collected, 2 at release; every
     * path that ends or abandons a drag sets it back to 0 through func_94533_d.
     */
    private int field_94536_g;
    /**
     * Slots gathered during stage 1, shared by the following clickType 5 calls until the drag
     * finishes or is reset.
     */
    private final Set field_94537_h = new HashSet();

    /**
     * Called when the player clicks on a slot in an inventory.  Args : slotId, clickedButton, mode, playerEntity.
     */
    @Override
    public ItemStack func_75144_a(int slotId, int mouseButton, int clickType, EntityPlayer player)
    {
        ItemStack itemstack = null;
        InventoryPlayer inventoryplayer = player.field_71071_by;
        int count;
        ItemStack itemstack2;

        if (clickType == 5)
        {

        	// The previous stage is kept in count so the transition can be checked against the new
        	// stage read from mouseButton.
        	count = this.field_94536_g;
            this.field_94536_g = func_94532_c(mouseButton);

            // Only a repeat of the same stage or the step from 1 to 2 continues the drag; any
            // other transition, such as 0 straight to 2, resets it.
            if (count == 1 && this.field_94536_g == 2 || count == this.field_94536_g)
            {
                // A drag with nothing held on the cursor is abandoned at once.
                if (inventoryplayer.func_70445_o() == null)
                {
                    func_94533_d();
                }
                else if (this.field_94536_g == 0)
                {
                    this.field_94535_f = func_94529_b(mouseButton);

                    // Stage 1 begins only when func_94528_d accepts the value derived from
                    // mouseButton; the gathered set is cleared so stale slots from an earlier drag
                    // are not reused.
                    if (func_94528_d(this.field_94535_f))
                    {
                        this.field_94536_g = 1;
                        this.field_94537_h.clear();
                    }
                    else
                    {
                        func_94533_d();
                    }
                }
                else if (this.field_94536_g == 1)
                {
                    Slot slot = (Slot)this.field_75151_b.get(slotId);

                    // A slot is added only while the held count is larger than the number of slots
                    // already gathered, so every gathered slot can receive at least one item; for
                    // example 3 held items allow at most 3 slots.
                    if (slot != null && func_94527_a(slot, inventoryplayer.func_70445_o(), true) && lsIncubator.func_94041_b(slotId,inventoryplayer.func_70445_o())&& inventoryplayer.func_70445_o().field_77994_a > this.field_94537_h.size() && func_94531_b(slot))
                    {
                        this.field_94537_h.add(slot);
                    }
                }
                else if (this.field_94536_g == 2)
                {
                    if (!this.field_94537_h.isEmpty())
                    {
                        // The cursor stack is copied once; each gathered slot gets its own copy of
                        // that copy, and count tracks how many items remain to hand back.
                        itemstack2 = inventoryplayer.func_70445_o().func_77946_l();
                        count = inventoryplayer.func_70445_o().field_77994_a;
                        Iterator iterator = this.field_94537_h.iterator();

                        while (iterator.hasNext())
                        {
                            Slot dragSlot = (Slot)iterator.next();

                            if (dragSlot != null && func_94527_a(dragSlot, inventoryplayer.func_70445_o(), true) && lsIncubator.func_94041_b(slotId,inventoryplayer.func_70445_o()) && inventoryplayer.func_70445_o().field_77994_a >= this.field_94537_h.size() && func_94531_b(dragSlot))
                            {
                                ItemStack dragStack = itemstack2.func_77946_l();
                                int slotStackSize = dragSlot.func_75216_d() ? dragSlot.func_75211_c().field_77994_a : 0;
                                func_94525_a(this.field_94537_h, this.field_94535_f, dragStack, slotStackSize);

                                // The computed amount is capped first by func_77976_d of the stack
                                // and then by the slot's func_75219_a limit.
                                if (dragStack.field_77994_a > dragStack.func_77976_d())
                                {
                                    dragStack.field_77994_a = dragStack.func_77976_d();
                                }

                                if (dragStack.field_77994_a > dragSlot.func_75219_a())
                                {
                                    dragStack.field_77994_a = dragSlot.func_75219_a();
                                }

                                // Only the items added on top of what the slot held are deducted;
                                // for example with 10 held, a slot holding 3 that ends up at 6
                                // lowers count to 7.
                                count -= dragStack.field_77994_a - slotStackSize;
                                dragSlot.func_75215_d(dragStack);
                            }
                        }

                        itemstack2.field_77994_a = count;

                        // A remainder of zero or less clears the cursor rather than leaving an
                        // empty stack on it.
                        if (itemstack2.field_77994_a <= 0)
                        {
                            itemstack2 = null;
                        }

                        inventoryplayer.func_70437_b(itemstack2);
                    }

                    func_94533_d();
                }
                else
                {
                    func_94533_d();
                }
            }
            else
            {
                func_94533_d();
            }
        }
        else if (this.field_94536_g != 0)
        {
            func_94533_d();
        }
        else
        {
            Slot slot2;
            int amount;

            if ((clickType == 0 || clickType == 1) && (mouseButton == 0 || mouseButton == 1))
            {
                // -999 is a click outside the slots: the left button drops the whole cursor stack,
                // the right button drops one item split off it.
                if (slotId == -999)
                {
                    if (inventoryplayer.func_70445_o() != null && slotId == -999)
                    {
                        if (mouseButton == 0)
                        {
                            player.func_71019_a(inventoryplayer.func_70445_o(), true);
                            inventoryplayer.func_70437_b(null);
                        }

                        if (mouseButton == 1)
                        {
                            player.func_71019_a(inventoryplayer.func_70445_o().func_77979_a(1), true);

                            if (inventoryplayer.func_70445_o().field_77994_a == 0)
                            {
                                inventoryplayer.func_70437_b(null);
                            }
                        }
                    }
                }
                else if (clickType == 1)
                {
                    // Shift-click path: when func_82846_b moved something and the slot still holds
                    // the same item, func_75133_b runs the shift-click again, which repeats until
                    // func_82846_b returns null or the item changes.
                    if (slotId < 0)
                    {
                        return null;
                    }

                    slot2 = (Slot)this.field_75151_b.get(slotId);

                    if (slot2 != null && slot2.func_82869_a(player))
                    {
                        itemstack2 = this.func_82846_b(player, slotId);

                        if (itemstack2 != null)
                        {
                            Item item = itemstack2.func_77973_b();
                            itemstack = itemstack2.func_77946_l();

                            if (slot2.func_75211_c() != null && slot2.func_75211_c().func_77973_b() == item)
                            {
                                this.func_75133_b(slotId, mouseButton, true, player);
                            }
                        }
                    }
                }
                else
                {
                    if (slotId < 0)
                    {
                        return null;
                    }

                    slot2 = (Slot)this.field_75151_b.get(slotId);

                    if (slot2 != null)
                    {
                        ItemStack slotStack = slot2.func_75211_c();
                        ItemStack itemstack3 = inventoryplayer.func_70445_o();

                        if (slotStack != null)
                        {
                            itemstack = slotStack.func_77946_l();
                        }

                        if (slotStack == null)
                        {
                            // Placing into an empty slot requires lsIncubator.func_94041_b to
                            // accept the held stack for this index; left places everything and
                            // right places one, capped by func_75219_a, so holding 20 against a
                            // limit of 16 places 16 and keeps 4.
                            if (itemstack3 != null && lsIncubator.func_94041_b(slotId,itemstack3))
                            {
                                amount = mouseButton == 0 ? itemstack3.field_77994_a : 1;

                                if (amount > slot2.func_75219_a())
                                {
                                    amount = slot2.func_75219_a();
                                }

                                if (itemstack3.field_77994_a >= amount)
                                {
                                    slot2.func_75215_d(itemstack3.func_77979_a(amount));
                                }

                                if (itemstack3.field_77994_a == 0)
                                {
                                    inventoryplayer.func_70437_b(null);
                                }
                            }
                        }
                        else if (slot2.func_82869_a(player))
                        {
                            if (itemstack3 == null)
                            {
                                // With nothing held, the left button takes the whole slot and the
                                // right button takes half rounded up, so a stack of 5 gives 3 to
                                // the cursor and leaves 2.
                                amount = mouseButton == 0 ? slotStack.field_77994_a : (slotStack.field_77994_a + 1) / 2;
                                ItemStack takenStack = slot2.func_75209_a(amount);
                                inventoryplayer.func_70437_b(takenStack);

                                if (slotStack.field_77994_a == 0)
                                {
                                    slot2.func_75215_d(null);
                                }

                                slot2.func_82870_a(player, inventoryplayer.func_70445_o());
                            }
                            else if (lsIncubator.func_94041_b(slotId,itemstack3))
                            {
                            	// Matching item, value and tag data merge into the slot; the
                            	// amount is capped by the room left under both func_75219_a and
                            	// func_77976_d, so 60 held onto 10 with both limits at 64 moves 54
                            	// and leaves 6 held.
                            	if (slotStack.func_77973_b() == itemstack3.func_77973_b() && slotStack.func_77960_j() == itemstack3.func_77960_j() && ItemStack.func_77970_a(slotStack, itemstack3))
                                {
                                    amount = mouseButton == 0 ? itemstack3.field_77994_a : 1;

                                    if (amount > slot2.func_75219_a() - slotStack.field_77994_a)
                                    {
                                        amount = slot2.func_75219_a() - slotStack.field_77994_a;
                                    }

                                    if (amount > itemstack3.func_77976_d() - slotStack.field_77994_a)
                                    {
                                        amount = itemstack3.func_77976_d() - slotStack.field_77994_a;
                                    }

                                    itemstack3.func_77979_a(amount);

                                    if (itemstack3.field_77994_a == 0)
                                    {
                                        inventoryplayer.func_70437_b(null);
                                    }

                                    slotStack.field_77994_a += amount;
                                }
                                else if (itemstack3.field_77994_a <= slot2.func_75219_a())
                                {
                                    slot2.func_75215_d(itemstack3);
                                    inventoryplayer.func_70437_b(slotStack);
                                }
                            }
                            else if (slotStack.func_77973_b() == itemstack3.func_77973_b() && itemstack3.func_77976_d() > 1 && (!slotStack.func_77981_g() || slotStack.func_77960_j() == itemstack3.func_77960_j()) && ItemStack.func_77970_a(slotStack, itemstack3))
                            {
                                amount = slotStack.field_77994_a;

                                if (amount > 0 && amount + itemstack3.field_77994_a <= itemstack3.func_77976_d())
                                {
                                    itemstack3.field_77994_a += amount;
                                    slotStack = slot2.func_75209_a(amount);

                                    if (slotStack.field_77994_a == 0)
                                    {
                                        slot2.func_75215_d(null);
                                    }

                                    slot2.func_82870_a(player, inventoryplayer.func_70445_o());
                                }
                            }
                        }

                        // The slot is refreshed after every plain click, whichever branch ran.
                        slot2.func_75218_e();
                    }
                }
            }
            else if (clickType == 2 && mouseButton >= 0 && mouseButton < 9)
            {
                // For clickType 2, mouseButton names a hotbar index from 0 to 8 whose stack is
                // exchanged with the clicked slot.
                slot2 = (Slot)this.field_75151_b.get(slotId);

                if (slot2.func_82869_a(player))
                {
                    itemstack2 = inventoryplayer.func_70301_a(mouseButton);
                    // The swap is allowed outright when the hotbar entry is empty, or when the
                    // clicked slot belongs to the player's inventory and func_94041_b accepts the
                    // hotbar stack for this index.
                    boolean canSwap = itemstack2 == null || slot2.field_75224_c == inventoryplayer && lsIncubator.func_94041_b(slotId,itemstack2);
                    amount = -1;

                    if (!canSwap)
                    {
                        // A func_70447_i result above -1 also enables the swap; in that case the
                        // hotbar's former stack is passed to func_70441_a and the clicked slot is
                        // left empty.
                        amount = inventoryplayer.func_70447_i();
                        canSwap |= amount > -1;
                    }

                    if (slot2.func_75216_d() && canSwap)
                    {
                        ItemStack swappedStack = slot2.func_75211_c();
                        inventoryplayer.func_70299_a(mouseButton, swappedStack.func_77946_l());

                        if (slot2.field_75224_c == inventoryplayer && lsIncubator.func_94041_b(slotId,itemstack2) || itemstack2 == null)
                        {
                            slot2.func_75209_a(swappedStack.field_77994_a);
                            slot2.func_75215_d(itemstack2);
                            slot2.func_82870_a(player, swappedStack);
                        }
                        else if (amount > -1)
                        {
                            inventoryplayer.func_70441_a(itemstack2);
                            slot2.func_75209_a(swappedStack.field_77994_a);
                            slot2.func_75215_d(null);
                            slot2.func_82870_a(player, swappedStack);
                        }
                    }
                    else if (!slot2.func_75216_d() && itemstack2 != null && lsIncubator.func_94041_b(slotId,itemstack2))
                    {
                        // The hotbar entry keeps its stack object only when it holds more than the
                        // slot's limit, and the split leaves the remainder in that object; with 20
                        // against a limit of 16 the slot gets 16 and the hotbar keeps 4, while 10
                        // moves entirely and clears the entry.
                        inventoryplayer.func_70299_a(mouseButton, itemstack2.field_77994_a > slot2.func_75219_a() ? itemstack2 : null);
                        slot2.func_75215_d(itemstack2.func_77979_a(Math.min(itemstack2.field_77994_a, slot2.func_75219_a())));
                    }
                }
            }
            else if (clickType == 3 && player.field_71075_bZ.field_75098_d && inventoryplayer.func_70445_o() == null && slotId >= 0)
            {
                slot2 = (Slot)this.field_75151_b.get(slotId);

                if (slot2 != null && slot2.func_75216_d())
                {
                    itemstack2 = slot2.func_75211_c().func_77946_l();
                    itemstack2.field_77994_a = itemstack2.func_77976_d();
                    inventoryplayer.func_70437_b(itemstack2);
                }
            }
            else if (clickType == 4 && inventoryplayer.func_70445_o() == null && slotId >= 0)
            {
                slot2 = (Slot)this.field_75151_b.get(slotId);

                if (slot2 != null && slot2.func_75216_d() && slot2.func_82869_a(player))
                {
                    // The left button drops one item from the slot and any other button drops the
                    // whole stack.
                    itemstack2 = slot2.func_75209_a(mouseButton == 0 ? 1 : slot2.func_75211_c().field_77994_a);
                    slot2.func_82870_a(player, itemstack2);
                    player.func_71019_a(itemstack2, true);
                }
            }
            else if (clickType == 6 && slotId >= 0)
            {
                slot2 = (Slot)this.field_75151_b.get(slotId);
                itemstack2 = inventoryplayer.func_70445_o();

                if (itemstack2 != null && (slot2 == null || !slot2.func_75216_d() || !slot2.func_82869_a(player)))
                {
                    // The scan runs forward from the first slot for the left button and backward
                    // from the last otherwise.
                    count = mouseButton == 0 ? 0 : this.field_75151_b.size() - 1;
                    amount = mouseButton == 0 ? 1 : -1;

                    // The first pass skips slots whose stacks are already at func_77976_d so
                    // partial stacks are taken first; the second pass may take full ones, and both
                    // stop once the held stack reaches its limit.
                    for (int pass = 0; pass < 2; ++pass)
                    {
                        for (int slotIndex = count; slotIndex >= 0 && slotIndex < this.field_75151_b.size() && itemstack2.field_77994_a < itemstack2.func_77976_d(); slotIndex += amount)
                        {
                            Slot candidateSlot = (Slot)this.field_75151_b.get(slotIndex);

                            if (candidateSlot.func_75216_d() && func_94527_a(candidateSlot, itemstack2, true) && candidateSlot.func_82869_a(player) && this.func_94530_a(itemstack2, candidateSlot) && (pass != 0 || candidateSlot.func_75211_c().field_77994_a != candidateSlot.func_75211_c().func_77976_d()))
                            {
                                // Takes only what still fits, so with 60 held, a limit of 64 and
                                // 10 in the slot, 4 are collected and 6 stay behind.
                                int collected = Math.min(itemstack2.func_77976_d() - itemstack2.field_77994_a, candidateSlot.func_75211_c().field_77994_a);
                                ItemStack collectedStack = candidateSlot.func_75209_a(collected);
                                itemstack2.field_77994_a += collected;

                                if (collectedStack.field_77994_a <= 0)
                                {
                                    candidateSlot.func_75215_d(null);
                                }

                                candidateSlot.func_82870_a(player, collectedStack);
                            }
                        }
                    }
                }

                // Listeners are updated right away after collecting items from many slots.
                this.func_75142_b();
            }
        }

        // For plain and shift clicks this is a copy of the slot's stack from before the click;
        // other click types return null.
        return itemstack;
    }

    /**
     * Repeats the shift-click on the given slot.
     */
    @Override
    protected void func_75133_b(int par1, int par2, boolean par3, EntityPlayer par4EntityPlayer)
    {
        // The repeat is always issued as clickType 1 with the same slot and button; the boolean
        // argument is not used.
        this.func_75144_a(par1, par2, 1, par4EntityPlayer);
    }

    /**
     * reset the dragging variables here
     */
    protected void func_94533_d()
    {
        // field_94535_f is not reset here; it is set again whenever a new drag enters stage 0.
        this.field_94536_g = 0;
        this.field_94537_h.clear();
    }
}
