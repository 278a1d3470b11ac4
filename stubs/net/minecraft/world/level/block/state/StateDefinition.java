// Minecraft stand-in
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Holds one state of first values; Minecraft builds every combination.
 */
public class StateDefinition<O, S> {
    final Map<Property<?>, Object> firstValues = new HashMap<>();
    final Block owner;

    StateDefinition(Block owner) { this.owner = owner; }
    public BlockState m_61090_() { return new BlockState(owner, firstValues); }

    public static class Builder<O, S> extends StateDefinition<O, S> {
        public Builder(Block owner) { super(owner); }
        public void m_61104_(Property<?>... properties) { for (Property<?> p : properties) firstValues.put(p, p.first); }
    }
}
