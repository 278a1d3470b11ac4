// Curios stand-in
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;

/**
 * Abstract here; Curios gives defaults.
 */
public interface ICurioItem {
    boolean canEquipFromUse(SlotContext slotContext, ItemStack stack);
    ICurio.SoundInfo getEquipSound(SlotContext slotContext, ItemStack stack);
}
