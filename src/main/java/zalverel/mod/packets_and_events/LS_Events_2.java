/*
 * Forge event handlers that change how item entities, block drops, attacks and death drops behave
 * for stacks carrying the mod's tag values and for the mod's saber items. An expiring item entity
 * whose tag has lsAttributeUnbreakable set is kept alive. Blocks harvested with a saber lose their
 * drops or have them turned into furnace results. An attack on a player blocking with an active
 * saber is cancelled, and the saber is damaged instead. On death, sabers owned by the player are
 * taken out of the drops, changed, and appended to a list kept in the player's persisted NBT tag.
 */
package zalverel.mod.packets_and_events;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.ArrayList;

import zalverel.mod.items.LS_Items;
import zalverel.mod.items.LS_Saber;
import zalverel.mod.items.LS_Saber_Dynamic;
import zalverel.mod.items.LS_TSaber;
import zalverel.mod.items.LS_TSaber_Dynamic;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.event.entity.item.ItemExpireEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.player.PlayerDropsEvent;
import net.minecraftforge.event.world.BlockEvent;

public class LS_Events_2
{    
    @SubscribeEvent
    public void onItemExpireEvent(ItemExpireEvent event)
    {
        // A stack with no tag compound cannot carry the attribute, so its item expires as usual.
        if (event.entityItem.func_92059_d().field_77990_d != null)
        {
            if (event.entityItem.func_92059_d().field_77990_d.func_74767_n("lsAttributeUnbreakable"))
            {
                // Cancelling keeps the entity and extraLife gives it 6000 more ticks, after which
                // the event fires again and the check repeats.
                event.extraLife = 6000;
                event.setCanceled(true);
            }
        }
    }
    
    @SubscribeEvent
    public void onHarvestDropsEvent(BlockEvent.HarvestDropsEvent event)
    {
        if (event.harvester != null && event.harvester.func_70694_bm() != null)
        {
            ItemStack itemStack = event.harvester.func_70694_bm().func_77946_l();
            // Only a saber whose func_77960_j value is nonzero changes the drops; a value of 0
            // leaves them as they are.
            if (itemStack.func_77973_b().equals(LS_Items.ls_Saber) && itemStack.func_77960_j() != 0)
            {
                // Strong is tested before Hot, so with both attributes set the list is already
                // empty when the Hot step runs, and nothing is smelted.
                if (itemStack.field_77990_d.func_74767_n("lsAttributeStrong"))
                {
                    event.drops.clear();
                }
                
                if (itemStack.field_77990_d.func_74767_n("lsAttributeHot"))
                {
                    // A new list is built rather than entries being replaced during the for-each
                    // loop; each drop that has a furnace result is swapped for that result, and
                    // any other drop passes through unchanged.
                    ArrayList<ItemStack> newDrops = new ArrayList<ItemStack>();
                    for (ItemStack itemStackDrop : event.drops)
                    {
                        if (FurnaceRecipes.func_77602_a().func_151395_a(itemStackDrop) != null)
                        {
                            newDrops.add(FurnaceRecipes.func_77602_a().func_151395_a(itemStackDrop).func_77946_l());
                        }
                        else
                        {
                            newDrops.add(itemStackDrop);
                        }
                    }
                    // The event's own list is cleared and refilled in place rather than
                    // reassigned.
                    event.drops.clear();
                    for (ItemStack itemStackDrop : newDrops)
                    {
                        event.drops.add(itemStackDrop);
                    }
                }
            }
        }
    }
    
    @SubscribeEvent
    public void onLivingAttackEvent(LivingAttackEvent event)
    {
        // The cast to EntityPlayer further down depends on this instanceof check.
        if (event.entityLiving instanceof EntityPlayer && event.entityLiving.func_70694_bm() != null)
        {
            ItemStack itemStack = event.entityLiving.func_70694_bm();
            
            // Both branches run the same body: activeState above 0, a blocking player, and a
            // func_71057_bx value under 11, where 10 passes and 11 does not.
            if (itemStack.func_77973_b().equals(LS_Items.ls_TSaber))
            {
                if (itemStack.field_77990_d.func_74762_e("activeState") > 0)
                {
                    // the player has to be blocking, and only recently started to
                    if (((EntityPlayer) event.entityLiving).func_70632_aY())
                    {
                        if (((EntityPlayer) event.entityLiving).func_71057_bx() < 11)
                        {
                            // The held item's class chooses which static damageSaber runs; an item
                            // of neither class is not damaged, but the attack is still cancelled.
                            if (itemStack.func_77973_b() instanceof LS_TSaber || itemStack.func_77973_b() instanceof LS_TSaber_Dynamic)
                            {
                                LS_TSaber.damageSaber(itemStack, event.entityLiving);
                            }
                            else if (itemStack.func_77973_b() instanceof LS_Saber || itemStack.func_77973_b() instanceof LS_Saber_Dynamic)
                            {
                                LS_Saber.damageSaber(itemStack, event.entityLiving);
                            }
                            // Cancelling the attack event stops the attack from reaching the
                            // player.
                            event.setCanceled(true);
                        }
                    }
                }
            }
            else if (itemStack.func_77973_b().equals(LS_Items.ls_Saber) && itemStack.func_77960_j() != 0)
            {
                if (itemStack.field_77990_d.func_74762_e("activeState") > 0)
                {
                    if (((EntityPlayer) event.entityLiving).func_70632_aY())
                    {
                        if (((EntityPlayer) event.entityLiving).func_71057_bx() < 11)
                        {
                            if (itemStack.func_77973_b() instanceof LS_TSaber || itemStack.func_77973_b() instanceof LS_TSaber_Dynamic)
                            {
                                LS_TSaber.damageSaber(itemStack, event.entityLiving);
                            }
                            else if (itemStack.func_77973_b() instanceof LS_Saber || itemStack.func_77973_b() instanceof LS_Saber_Dynamic)
                            {
                                LS_Saber.damageSaber(itemStack, event.entityLiving);
                            }
                            event.setCanceled(true);
                        }
                    }
                }
            }
        }
    }
    
    @SubscribeEvent
    public void onPlayerDropsEvent(PlayerDropsEvent event)
    {
        // The handler only runs when field_72995_K of the player's world is false.
        if (!event.entityPlayer.field_70170_p.field_72995_K)
        {
            ArrayList<EntityItem> newDrops = new ArrayList<EntityItem>();
            // sabers kept from an earlier death and not given back yet stay in the list
            NBTTagCompound persisted = event.entityPlayer.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
            // The stored size decides whether the saved list is read; with a size of 0 a fresh
            // list is used, so any list already under the key is overwritten.
            int listSize = persisted.func_74762_e("ZalveRel_ListSize");
            // Type 10 asks for a list of compound entries, which matches the compounds appended
            // below.
            NBTTagList list = listSize > 0 ? persisted.func_150295_c("ZalveRel_AttunedSabers", 10) : new NBTTagList();
            
            for (EntityItem entityItemDrop : event.drops)
            {
                ItemStack itemStack = entityItemDrop.func_92059_d().func_77946_l();
                boolean dropItem = true;
                
                if (itemStack.func_77973_b() == LS_Items.ls_Saber)
                {
                    // A saber is kept only when its lsAttributeOwner string equals the string form
                    // of the player's func_110124_au.
                    if (itemStack.field_77990_d != null && itemStack.field_77990_d.func_74779_i("lsAttributeOwner").equals(event.entityPlayer.func_110124_au().toString()))
                    {
                        // damageCurrent rises by 1000 but never past damageMaximum: with a maximum
                        // of 1200, 500 becomes 1200 and 100 becomes 1100.
                        if (itemStack.field_77990_d.func_74762_e("damageCurrent") + 1000 >= itemStack.field_77990_d.func_74762_e("damageMaximum"))
                        {
                            itemStack.field_77990_d.func_74768_a("damageCurrent", itemStack.field_77990_d.func_74762_e("damageMaximum"));
                        }
                        else
                        {
                            itemStack.field_77990_d.func_74768_a("damageCurrent", itemStack.field_77990_d.func_74762_e("damageCurrent") + 1000);
                        }
                        // The kept saber is stored with activeState and timer both reset to 0.
                        itemStack.field_77990_d.func_74768_a("activeState", 0);
                        itemStack.field_77990_d.func_74768_a("timer", 0);
                        
                        NBTTagCompound compound = new NBTTagCompound();
                        // The whole stack is written into its own compound and appended, and
                        // listSize is raised with it so that the next death reads the list back.
                        itemStack.func_77955_b(compound);
                        list.func_74742_a(compound);
                        listSize++;
                        
                        // A kept saber is left out of newDrops, so it does not fall into the
                        // world.
                        dropItem = false;
                    }
                }
                
                if (dropItem)
                {
                    newDrops.add(entityItemDrop);
                }
            }
            
            event.drops.clear();
            for (EntityItem itemStackDrop : newDrops)
            {
                event.drops.add(itemStackDrop);
            }
            
            // keep the attuned sabers in the player's persisted NBT tag, beside what else it holds
            persisted.func_74768_a("ZalveRel_ListSize", listSize);
            persisted.func_74782_a("ZalveRel_AttunedSabers", list);
            
            // The updated compound is put back on the entity data under
            // EntityPlayer.PERSISTED_NBT_TAG, so the saved sabers stay in that tag.
            NBTTagCompound player = event.entityPlayer.getEntityData();
            player.func_74782_a(EntityPlayer.PERSISTED_NBT_TAG, persisted);
        }
    }
}
