/*
 * Handles two server-side player events: crafting the mod's saber items, and respawning.
 * onItemCraftedEvent picks one of five crafting methods by the crafted item. Each of those gives
 * the result a fresh tag compound and fills it by scanning every slot of the crafting grid, so
 * color, damage values, attribute flags and name pass from ingredient to result. A color is kept
 * as a string in the tag and as a number set with func_77964_b or read with func_77960_j, and each
 * step converts between the two. Crafting a crystal from a saber also rolls random extra items
 * through getRandomDrops. On respawn, stacks stored in the player's PlayerPersisted data are given
 * back and the stored count is reset to zero.
 */
package zalverel.mod.packets_and_events;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import java.util.ArrayList;

import zalverel.mod.LS_Main;
import zalverel.mod.items.LS_Items;
import zalverel.mod.items.LS_Saber;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * Holds no state; every method works only on the event passed in and on LS_Main.random.
 */
public class LS_Events_1
{
    @SubscribeEvent
    public void onItemCraftedEvent(PlayerEvent.ItemCraftedEvent event)
    {
        // Returns when the player's world has field_72995_K set, so the tag changes and random
        // drops below happen only on the other side.
        if (event.player.field_70170_p.field_72995_K)
        {
            return;
        }

        // Compares the crafted stack's func_77973_b with each mod item in turn; at most one branch
        // runs, and any other crafted item is left as it is.
        if (event.crafting.func_77973_b().equals(LS_Items.ls_TSaber_Part))
        {
            craftingTSaberPart(event);
        }
        else if (event.crafting.func_77973_b().equals(LS_Items.ls_TSaber))
        {
            craftingTSaber(event);
        }
        else if (event.crafting.func_77973_b().equals(LS_Items.ls_Saber_Part))
        {
            craftingSaberPart(event);
        }
        else if (event.crafting.func_77973_b().equals(LS_Items.ls_Saber))
        {
            craftingSaber(event);
        }
        else if (event.crafting.func_77973_b().equals(LS_Items.ls_Crystal))
        {
            craftingCrystal(event);
        }
    }

    protected void craftingTSaberPart(PlayerEvent.ItemCraftedEvent event)
    {
        // Whatever tag the result already had is dropped here, so it carries only what the loop
        // writes; with no small crystal in the grid it ends as an empty compound, not null.
        event.crafting.field_77990_d = new NBTTagCompound();
        // Slots are read in ascending order, so if several small crystals are present the last
        // one's color is the one that stays.
        for (int i = 0; i < event.craftMatrix.func_70302_i_(); i ++)
        {
            if (event.craftMatrix.func_70301_a(i) != null && event.craftMatrix.func_70301_a(i).func_77973_b().equals(LS_Items.ls_Crystal_Small))
            {
                ItemStack itemStack = event.craftMatrix.func_70301_a(i);

                // func_77960_j values 0, 1 and 2 give red, green and blue; any other value writes
                // no color.
                if (itemStack.func_77960_j() == 0) event.crafting.field_77990_d.func_74778_a("color", "red");
                else if (itemStack.func_77960_j() == 1) event.crafting.field_77990_d.func_74778_a("color", "green");
                else if (itemStack.func_77960_j() == 2) event.crafting.field_77990_d.func_74778_a("color", "blue");
            }
        }
    }

    protected void craftingTSaber(PlayerEvent.ItemCraftedEvent event)
    {
        // Replaced before the scan, so a grid without a suitable part leaves an empty compound and
        // an unchanged func_77964_b value.
        event.crafting.field_77990_d = new NBTTagCompound();
        for (int i = 0; i < event.craftMatrix.func_70302_i_(); i ++)
        {
            // Only a ls_TSaber_Part whose func_77960_j is 1 counts; parts with other values are
            // ignored.
            if (event.craftMatrix.func_70301_a(i) != null && event.craftMatrix.func_70301_a(i).func_77973_b().equals(LS_Items.ls_TSaber_Part) && event.craftMatrix.func_70301_a(i).func_77960_j() == 1)
            {
                ItemStack itemStack = event.craftMatrix.func_70301_a(i);

                // An empty color string counts as no color, so neither the number nor the tag is
                // set.
                if (itemStack.field_77990_d != null && !itemStack.field_77990_d.func_74779_i("color").equals(""))
                {
                    // The number is one more than the color's place in red, green, blue: green
                    // gives 2.
                    if (itemStack.field_77990_d.func_74779_i("color").equals("red")) event.crafting.func_77964_b(1);
                    else if (itemStack.field_77990_d.func_74779_i("color").equals("green")) event.crafting.func_77964_b(2);
                    else if (itemStack.field_77990_d.func_74779_i("color").equals("blue")) event.crafting.func_77964_b(3);
                    // The string is copied even when it matches none of the three names, and in
                    // that case func_77964_b is not called.
                    event.crafting.field_77990_d.func_74778_a("color", itemStack.field_77990_d.func_74779_i("color"));
                }
            }
        }
    }

    protected void craftingSaberPart(PlayerEvent.ItemCraftedEvent event)
    {
        // Created before the loop, so every slot, crystal or power cell, writes into the same
        // compound whatever their order in the grid.
        event.crafting.field_77990_d = new NBTTagCompound();
        for (int i = 0; i < event.craftMatrix.func_70302_i_(); i ++)
        {
            if (event.craftMatrix.func_70301_a(i) != null && event.craftMatrix.func_70301_a(i).func_77973_b().equals(LS_Items.ls_Crystal))
            {
                ItemStack itemStack = event.craftMatrix.func_70301_a(i);

                // Crystal values 0 to 6 map to red, yellow, green, cyan, blue, magenta, white;
                // craftingSaber and craftingCrystal use this same order.
                if (itemStack.func_77960_j() == 0) event.crafting.field_77990_d.func_74778_a("color", "red");
                else if (itemStack.func_77960_j() == 1) event.crafting.field_77990_d.func_74778_a("color", "yellow");
                else if (itemStack.func_77960_j() == 2) event.crafting.field_77990_d.func_74778_a("color", "green");
                else if (itemStack.func_77960_j() == 3) event.crafting.field_77990_d.func_74778_a("color", "cyan");
                else if (itemStack.func_77960_j() == 4) event.crafting.field_77990_d.func_74778_a("color", "blue");
                else if (itemStack.func_77960_j() == 5) event.crafting.field_77990_d.func_74778_a("color", "magenta");
                else if (itemStack.func_77960_j() == 6) event.crafting.field_77990_d.func_74778_a("color", "white");

                // Only nonzero damage values are copied, so a zero on the crystal leaves the key
                // absent on the part.
                if (itemStack.field_77990_d != null && itemStack.field_77990_d.func_74762_e("damageMaximum") != 0)
                    event.crafting.field_77990_d.func_74768_a("damageMaximum", itemStack.field_77990_d.func_74762_e("damageMaximum"));
                if (itemStack.field_77990_d != null && itemStack.field_77990_d.func_74762_e("damageCurrent") != 0)
                    event.crafting.field_77990_d.func_74768_a("damageCurrent", itemStack.field_77990_d.func_74762_e("damageCurrent"));
                // Each attribute flag is written only when set on the crystal; false flags are
                // never written.
                if (itemStack.field_77990_d != null && itemStack.field_77990_d.func_74767_n("lsAttributeBright"))
                    event.crafting.field_77990_d.func_74757_a("lsAttributeBright", true);
                if (itemStack.field_77990_d != null && itemStack.field_77990_d.func_74767_n("lsAttributeSharp"))
                    event.crafting.field_77990_d.func_74757_a("lsAttributeSharp", true);
                if (itemStack.field_77990_d != null && itemStack.field_77990_d.func_74767_n("lsAttributeStrong"))
                    event.crafting.field_77990_d.func_74757_a("lsAttributeStrong", true);
                if (itemStack.field_77990_d != null && itemStack.field_77990_d.func_74767_n("lsAttributeCold"))
                    event.crafting.field_77990_d.func_74757_a("lsAttributeCold", true);
                if (itemStack.field_77990_d != null && itemStack.field_77990_d.func_74767_n("lsAttributeHot"))
                    event.crafting.field_77990_d.func_74757_a("lsAttributeHot", true);
                if (itemStack.field_77990_d != null && itemStack.field_77990_d.func_74767_n("lsAttributeAttuned"))
                    event.crafting.field_77990_d.func_74757_a("lsAttributeAttuned", true);
                if (itemStack.field_77990_d != null && itemStack.field_77990_d.func_74767_n("lsAttributeDraconic"))
                    event.crafting.field_77990_d.func_74757_a("lsAttributeDraconic", true);
                // The name is carried over only when it is not an empty string.
                if (itemStack.field_77990_d != null && !itemStack.field_77990_d.func_74779_i("name").equals(""))
                    event.crafting.field_77990_d.func_74778_a("name", itemStack.field_77990_d.func_74779_i("name"));
            }
            else if (event.craftMatrix.func_70301_a(i) != null && event.craftMatrix.func_70301_a(i).func_77973_b().equals(LS_Items.ls_PowerCell) && event.craftMatrix.func_70301_a(i).func_77960_j() == 1)
            {
                // A ls_PowerCell with func_77960_j 1 anywhere in the grid marks the part
                // unbreakable, whether it sits before or after the crystal.
                event.crafting.field_77990_d.func_74757_a("lsAttributeUnbreakable", true);
            }
        }
    }

    protected void craftingSaber(PlayerEvent.ItemCraftedEvent event)
    {
        // Fresh compound again; everything on the saber comes from the two kinds of part handled
        // in the loop.
        event.crafting.field_77990_d = new NBTTagCompound();
        for (int i = 0; i < event.craftMatrix.func_70302_i_(); i ++)
        {
            // A part with func_77960_j 1 carries color, damage, attributes and name; a part with
            // value 2 only adds the unbreakable flag.
            if (event.craftMatrix.func_70301_a(i) != null && event.craftMatrix.func_70301_a(i).func_77973_b().equals(LS_Items.ls_Saber_Part) && event.craftMatrix.func_70301_a(i).func_77960_j() == 1)
            {
                ItemStack itemStack = event.craftMatrix.func_70301_a(i);

                if (itemStack.field_77990_d != null && !itemStack.field_77990_d.func_74779_i("color").equals(""))
                {
                    // The number is the crystal value plus one: a part made from crystal value 4
                    // holds blue and gives 5 here.
                    if (itemStack.field_77990_d.func_74779_i("color").equals("red")) event.crafting.func_77964_b(1);
                    else if (itemStack.field_77990_d.func_74779_i("color").equals("yellow")) event.crafting.func_77964_b(2);
                    else if (itemStack.field_77990_d.func_74779_i("color").equals("green")) event.crafting.func_77964_b(3);
                    else if (itemStack.field_77990_d.func_74779_i("color").equals("cyan")) event.crafting.func_77964_b(4);
                    else if (itemStack.field_77990_d.func_74779_i("color").equals("blue")) event.crafting.func_77964_b(5);
                    else if (itemStack.field_77990_d.func_74779_i("color").equals("magenta")) event.crafting.func_77964_b(6);
                    else if (itemStack.field_77990_d.func_74779_i("color").equals("white")) event.crafting.func_77964_b(7);
                    event.crafting.field_77990_d.func_74778_a("color", itemStack.field_77990_d.func_74779_i("color"));
                }

                // These copies sit outside the color block, so damage, flags and name pass over
                // even when the part has no color.
                if (itemStack.field_77990_d != null && itemStack.field_77990_d.func_74762_e("damageMaximum") != 0)
                    event.crafting.field_77990_d.func_74768_a("damageMaximum", itemStack.field_77990_d.func_74762_e("damageMaximum"));
                if (itemStack.field_77990_d != null && itemStack.field_77990_d.func_74762_e("damageCurrent") != 0)
                    event.crafting.field_77990_d.func_74768_a("damageCurrent", itemStack.field_77990_d.func_74762_e("damageCurrent"));
                if (itemStack.field_77990_d != null && itemStack.field_77990_d.func_74767_n("lsAttributeBright"))
                    event.crafting.field_77990_d.func_74757_a("lsAttributeBright", true);
                if (itemStack.field_77990_d != null && itemStack.field_77990_d.func_74767_n("lsAttributeSharp"))
                    event.crafting.field_77990_d.func_74757_a("lsAttributeSharp", true);
                if (itemStack.field_77990_d != null && itemStack.field_77990_d.func_74767_n("lsAttributeStrong"))
                    event.crafting.field_77990_d.func_74757_a("lsAttributeStrong", true);
                if (itemStack.field_77990_d != null && itemStack.field_77990_d.func_74767_n("lsAttributeCold"))
                    event.crafting.field_77990_d.func_74757_a("lsAttributeCold", true);
                if (itemStack.field_77990_d != null && itemStack.field_77990_d.func_74767_n("lsAttributeHot"))
                    event.crafting.field_77990_d.func_74757_a("lsAttributeHot", true);
                if (itemStack.field_77990_d != null && itemStack.field_77990_d.func_74767_n("lsAttributeAttuned"))
                    event.crafting.field_77990_d.func_74757_a("lsAttributeAttuned", true);
                if (itemStack.field_77990_d != null && itemStack.field_77990_d.func_74767_n("lsAttributeDraconic"))
                    event.crafting.field_77990_d.func_74757_a("lsAttributeDraconic", true);
                if (itemStack.field_77990_d != null && !itemStack.field_77990_d.func_74779_i("name").equals(""))
                    event.crafting.field_77990_d.func_74778_a("name", itemStack.field_77990_d.func_74779_i("name"));
            }
            else if (event.craftMatrix.func_70301_a(i) != null && event.craftMatrix.func_70301_a(i).func_77973_b().equals(LS_Items.ls_Saber_Part) && event.craftMatrix.func_70301_a(i).func_77960_j() == 2)
            {
                ItemStack itemStack = event.craftMatrix.func_70301_a(i);

                // The unbreakable flag is read from the value-2 part's own tag, not from a power
                // cell in this grid.
                if (itemStack.field_77990_d != null && itemStack.field_77990_d.func_74767_n("lsAttributeUnbreakable"))
                {
                    event.crafting.field_77990_d.func_74757_a("lsAttributeUnbreakable", true);
                }
            }
        }
    }

    protected void craftingCrystal(PlayerEvent.ItemCraftedEvent event)
    {
        // The crystal's tag is rebuilt from the saber in the grid; nothing from an earlier tag
        // remains.
        event.crafting.field_77990_d = new NBTTagCompound();
        for (int i = 0; i < event.craftMatrix.func_70302_i_(); i ++)
        {
            if (event.craftMatrix.func_70301_a(i) != null && event.craftMatrix.func_70301_a(i).func_77973_b().equals(LS_Items.ls_Saber))
            {
                ItemStack itemStack = event.craftMatrix.func_70301_a(i);
                // The reads below have no null check on field_77990_d, so they depend on the tag
                // being present after LS_Saber.confirmNBT.
                LS_Saber.confirmNBT(itemStack);
                // Inverse of the craftingSaberPart mapping: blue gives 4, so crystal value 4
                // becomes a blue part, then a saber numbered 5, then crystal value 4 again.
                if (itemStack.field_77990_d.func_74779_i("color").equals("red")) event.crafting.func_77964_b(0);
                else if (itemStack.field_77990_d.func_74779_i("color").equals("yellow")) event.crafting.func_77964_b(1);
                else if (itemStack.field_77990_d.func_74779_i("color").equals("green")) event.crafting.func_77964_b(2);
                else if (itemStack.field_77990_d.func_74779_i("color").equals("cyan")) event.crafting.func_77964_b(3);
                else if (itemStack.field_77990_d.func_74779_i("color").equals("blue")) event.crafting.func_77964_b(4);
                else if (itemStack.field_77990_d.func_74779_i("color").equals("magenta")) event.crafting.func_77964_b(5);
                else if (itemStack.field_77990_d.func_74779_i("color").equals("white")) event.crafting.func_77964_b(6);

                // Damage, flags and name are copied onto the crystal, so they survive a return
                // trip through part and saber.
                if (itemStack.field_77990_d.func_74762_e("damageMaximum") != 0)
                    event.crafting.field_77990_d.func_74768_a("damageMaximum", itemStack.field_77990_d.func_74762_e("damageMaximum"));
                if (itemStack.field_77990_d.func_74762_e("damageCurrent") != 0)
                    event.crafting.field_77990_d.func_74768_a("damageCurrent", itemStack.field_77990_d.func_74762_e("damageCurrent"));
                if (itemStack.field_77990_d.func_74767_n("lsAttributeBright"))
                    event.crafting.field_77990_d.func_74757_a("lsAttributeBright", true);
                if (itemStack.field_77990_d.func_74767_n("lsAttributeSharp"))
                    event.crafting.field_77990_d.func_74757_a("lsAttributeSharp", true);
                if (itemStack.field_77990_d.func_74767_n("lsAttributeStrong"))
                    event.crafting.field_77990_d.func_74757_a("lsAttributeStrong", true);
                if (itemStack.field_77990_d.func_74767_n("lsAttributeCold"))
                    event.crafting.field_77990_d.func_74757_a("lsAttributeCold", true);
                if (itemStack.field_77990_d.func_74767_n("lsAttributeHot"))
                    event.crafting.field_77990_d.func_74757_a("lsAttributeHot", true);
                if (itemStack.field_77990_d.func_74767_n("lsAttributeAttuned"))
                    event.crafting.field_77990_d.func_74757_a("lsAttributeAttuned", true);
                if (itemStack.field_77990_d.func_74767_n("lsAttributeDraconic"))
                    event.crafting.field_77990_d.func_74757_a("lsAttributeDraconic", true);
                if (!itemStack.field_77990_d.func_74779_i("name").equals("")) event.crafting.field_77990_d.func_74778_a("name", itemStack.field_77990_d.func_74779_i("name"));
                // Runs once for each saber found in the grid, and each such call makes its own set
                // of rolls.
                getRandomDrops(event, itemStack);
            }
        }
    }

    /**
     * Each roll draws nextInt(100), a value from 0 to 99, and compares it with a threshold, so a
     * threshold of n is an n in 100 chance.
     */
    private void getRandomDrops(PlayerEvent.ItemCraftedEvent event, ItemStack stack)
    {
        ArrayList<ItemStack> randDrops = new ArrayList<ItemStack>();
        int randInt = LS_Main.random.nextInt(100);
        if (randInt < 18)
        {
            // The count is the roll plus one, so it runs from 1 to 18 and lower rolls give smaller
            // stacks: a roll of 7 adds a stack of 8.
            randDrops.add(new ItemStack(Items.field_151042_j, randInt + 1));
        }
        randInt = LS_Main.random.nextInt(100);
        if (randInt < 1)
        {
            randDrops.add(new ItemStack(Blocks.field_150410_aZ));
        }
        randInt = LS_Main.random.nextInt(100);
        if (randInt < 1)
        {
            randDrops.add(new ItemStack(Items.field_151128_bU));
        }
        randInt = LS_Main.random.nextInt(100);
        if (randInt < 4)
        {
            // Same scheme with threshold 4, giving a count from 1 to 4.
            randDrops.add(new ItemStack(Items.field_151137_ax, randInt + 1));
        }
        randInt = LS_Main.random.nextInt(100);
        if (randInt < 1)
        {
            randDrops.add(new ItemStack(Blocks.field_150430_aB));
        }
        randInt = LS_Main.random.nextInt(100);
        // A saber with the unbreakable flag always yields a ls_PowerCell with value 1; otherwise a
        // 1 in 100 roll yields one with value 0, and only when no power cell drops do the four
        // rolls in the last branch run.
        if (stack.field_77990_d.func_74767_n("lsAttributeUnbreakable"))
        {
            randDrops.add(new ItemStack(LS_Items.ls_PowerCell, 1, 1));
        }
        else if (randInt < 1)
        {
            randDrops.add(new ItemStack(LS_Items.ls_PowerCell, 1, 0));
        }
        else
        {
            randInt = LS_Main.random.nextInt(100);
            if (randInt < 1)
            {
                randDrops.add(new ItemStack(Items.field_151074_bl));
            }
            randInt = LS_Main.random.nextInt(100);
            if (randInt < 4)
            {
                // Threshold 4 with the roll plus one, so this second stack of the same item holds
                // 1 to 4.
                randDrops.add(new ItemStack(Items.field_151042_j, randInt + 1));
            }
            randInt = LS_Main.random.nextInt(100);
            if (randInt < 1)
            {
                randDrops.add(new ItemStack(Blocks.field_150451_bX));
            }
            randInt = LS_Main.random.nextInt(100);
            if (randInt < 1)
            {
                randDrops.add(new ItemStack(Items.field_151043_k));
            }
        }
        // Drops that do not fit into the inventory are spawned at the player's position
        ArrayList<ItemStack> overflowDrops = new ArrayList<ItemStack>();
        // Drops are offered in the order they were rolled, so earlier ones get inventory room
        // first.
        for (ItemStack randDrop : randDrops)
        {
            // The stack from the roll is offered to the inventory, and what is left of it is what
            // goes to the overflow list.
            if (!event.player.field_71071_by.func_70441_a(randDrop))
            {
                // When func_70441_a returns false, the same stack object is queued and spawned
                // below.
                overflowDrops.add(randDrop);
            }
        }
        // Called once per saber even when no drop was rolled or all of them fit, and always before
        // the leftover items are spawned.
        event.player.field_70170_p.func_72876_a(event.player, event.player.field_70165_t, event.player.field_70163_u, event.player.field_70161_v, 1F, true);
        for (ItemStack randDrop : overflowDrops)
        {
            // Each leftover stack becomes its own EntityItem at the player's coordinates.
            event.player.field_70170_p.func_72838_d(new EntityItem(event.player.field_70170_p, event.player.field_70165_t, event.player.field_70163_u, event.player.field_70161_v, randDrop));
        }
    }

    @SubscribeEvent
    public void onPlayerRespawnEvent(PlayerEvent.PlayerRespawnEvent event)
    {
        // Same side check as in crafting, so stored stacks are handed back only once.
        if (event.player.field_70170_p.field_72995_K)
        {
            return;
        }
        // Both the PlayerPersisted compound and a stored count above zero are required; that
        // count, not the list's length, decides how many entries are read.
        if (event.player.getEntityData().func_74781_a("PlayerPersisted") != null && event.player.getEntityData().func_74775_l("PlayerPersisted").func_74762_e("ZalveRel_ListSize") > 0)
        {
            NBTTagCompound nbtData = event.player.getEntityData().func_74775_l("PlayerPersisted");
            int listSize = nbtData.func_74762_e("ZalveRel_ListSize");
            // 10 is the NBT type id for compounds, so the list is read as compound entries.
            NBTTagList nbtList = nbtData.func_150295_c("ZalveRel_AttunedSabers", 10);
            // Entries are handed back from the last index down to index 0.
            for (int i = listSize - 1; i >= 0; i--)
            {
                NBTTagCompound nbtTemp = nbtList.func_150305_b(i);
                ItemStack itemStack = ItemStack.func_77949_a(nbtTemp);
                // When func_70441_a returns false for the stack, it is dropped into the world at
                // the player's position instead.
                if (!event.player.field_71071_by.func_70441_a(itemStack.func_77946_l()))
                {
                    EntityItem entityItem = new EntityItem(event.player.field_70170_p, (float) event.player.field_70165_t, (float) event.player.field_70163_u, (float) event.player.field_70161_v, itemStack.func_77946_l());
                    // If the stored stack has a tag, the func_74737_b result of that tag is put on
                    // the entity's stack with func_77982_d.
                    if (itemStack.func_77942_o())
                        entityItem.func_92059_d().func_77982_d((NBTTagCompound)itemStack.func_77978_p().func_74737_b());
                    event.player.field_70170_p.func_72838_d(entityItem);
                }
            }
            // Only the count is reset; the list stays in the compound, but later respawns skip it
            // because the check above needs a count above zero.
            nbtData.func_74768_a("ZalveRel_ListSize", 0);
        }
    }
}
