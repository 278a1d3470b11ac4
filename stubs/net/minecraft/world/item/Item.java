// Minecraft stand-in
package net.minecraft.world.item;

import net.minecraft.world.entity.*;

public class Item {
    public static class Properties {}
    public Item(Properties properties) {}
    /**
     * Always false; Forge's default compares the stack's slot to the one asked.
     */
    public boolean canEquip(ItemStack stack, EquipmentSlot armorType, Entity entity) { return false; }
}
