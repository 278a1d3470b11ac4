package com.github.belbenor.rubber_duck;

import com.github.belbenor.rubber_duck.core.Registries;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurio;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * A placeable block item that can also be worn through Curios.
 */
public class RubberDuckItem extends BlockItem implements ICurioItem {
    public RubberDuckItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    /**
     * Checks if the specified stack can be equipped to the specified entity.
     * 
     * @param stack     The stack of the item
     * @param armorType The EquipmentSlot of the entity
     * @param entity    The entity
     * @return True if the specified item can be equipped
     */
    @Override
    public boolean canEquip(ItemStack stack, EquipmentSlot armorType, Entity entity) {
        // Only the head slot accepts it. Every other slot returns false.
        if (armorType.equals(EquipmentSlot.HEAD)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks if the stack can be equipped from being used.
     * 
     * @param slotContext The context of the slot
     * @param stack       The stack being checked
     */
    @Override
    public boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
        // Returns true for every slot context, so using the item can always equip it.
        return true;
    }

    /**
     * Determines what sound to play when the item is equipped through right-click
     * usage
     * 
     * @param slotContext The context of the slot that the item is being equipped to
     * @param stack       The ItemStack being equipped
     */
    @Override
    public ICurio.SoundInfo getEquipSound(SlotContext slotContext, ItemStack stack) {
        // Uses the same sound, volume 0.8 and pitch 1.0, as placing the block.
        return new ICurio.SoundInfo(Registries.RUBBER_DUCK_PLACE.get(), 0.8f, 1.0f);
    }

}
