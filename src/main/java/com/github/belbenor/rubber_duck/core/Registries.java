/*
 * Declares the deferred sound, block and item registers under MODID and the handles the rest of
 * the mod reads. Handles hold their objects only after RubberDuck attaches these registers to the
 * mod event bus; get() fails before that.
 */
package com.github.belbenor.rubber_duck.core;

import static com.github.belbenor.rubber_duck.RubberDuck.MODID;

import com.github.belbenor.rubber_duck.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.*;

public class Registries {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MODID);
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

    public static final RegistryObject<SoundEvent> RUBBER_DUCK_USE = sound("rubber_duck_use");
    public static final RegistryObject<SoundEvent> RUBBER_DUCK_PLACE = sound("rubber_duck_place");
    public static final RegistryObject<RubberDuckBlock> RUBBER_DUCK =
            BLOCKS.register("rubber_duck", RubberDuckBlock::new);
    /**
     * RUBBER_DUCK.get() runs only inside the supplier, so the block must already be registered
     * when items are built.
     */
    public static final RegistryObject<RubberDuckItem> RUBBER_DUCK_ITEM = ITEMS.register("rubber_duck",
            () -> new RubberDuckItem(RUBBER_DUCK.get(), new Item.Properties()));

    /**
     * Uses the entry name as the event path too: rubber_duck_use becomes
     * rubber_duck:rubber_duck_use.
     */
    private static RegistryObject<SoundEvent> sound(String name) {
        return SOUND_EVENTS.register(name, () -> new SoundEvent(new ResourceLocation(MODID, name)));
    }
}
