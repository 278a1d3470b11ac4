// Minecraft stand-in
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.VoxelShape;

public record BlockState(Block getBlock, Map<Property<?>, Object> values) {
    @SuppressWarnings("unchecked")
    public <T> T m_61143_(Property<T> property) { return (T) values.get(property); }

    /**
     * Accepts any property; Minecraft throws for one the block lacks.
     */
    public <T> BlockState m_61124_(Property<T> property, T value) {
        var changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(getBlock, changed);
    }

    public boolean m_60713_(Block block) { return getBlock == block; }
    public VoxelShape m_60808_(BlockGetter getter, BlockPos pos) { return getBlock.m_5940_(this, getter, pos, null); }
}
