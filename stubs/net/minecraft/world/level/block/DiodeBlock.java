// Minecraft stand-in
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.*;

public abstract class DiodeBlock extends Block {
    public static final BooleanProperty f_52496_ = BooleanProperty.m_61465_("powered");
    public static final Property<Direction> f_54117_ = new Property<>("facing", Direction.NORTH);

    protected DiodeBlock(Properties properties) { super(properties); }
    public boolean m_52573_(BlockGetter level, BlockPos pos, BlockState state) { return false; }

    protected abstract void m_7321_(Level level, BlockPos pos, BlockState state);
    protected abstract void m_52580_(Level level, BlockPos pos, BlockState state);

    /**
     * Always calls m_7321_; Minecraft first removes the block if it can no longer stay.
     */
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean moving) {
        m_7321_(level, pos, state);
    }

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
        m_52580_(level, pos, state);
    }
}
