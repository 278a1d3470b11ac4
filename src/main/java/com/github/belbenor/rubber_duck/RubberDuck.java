/*
 * Forge builds this class for the @Mod id; the constructor attaches the sound, block and item
 * deferred registers to the mod event bus.
 */
package com.github.belbenor.rubber_duck;

import com.github.belbenor.rubber_duck.core.Registries;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(RubberDuck.MODID)
public class RubberDuck {
    public static final String MODID = "rubber_duck";

    public RubberDuck() {
        var bus = FMLJavaModLoadingContext.get().getModEventBus();
        Registries.SOUND_EVENTS.register(bus);
        Registries.BLOCKS.register(bus);
        Registries.ITEMS.register(bus);
    }
}
