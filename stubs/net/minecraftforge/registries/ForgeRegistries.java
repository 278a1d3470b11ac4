// Forge stand-in
package net.minecraftforge.registries;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class ForgeRegistries {
    public static final Class<Block> BLOCKS = Block.class;
    public static final Class<Item> ITEMS = Item.class;
    public static final Class<SoundEvent> SOUND_EVENTS = SoundEvent.class;
}
