// Forge stand-in
package net.minecraftforge.event;

import java.util.EnumSet;

import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ForgeEventFactory {
    public record NeighborNotifyEvent(boolean isCanceled) {}

    /**
     * Posts no event and always reports not canceled.
     */
    public static NeighborNotifyEvent onNeighborNotify(Level level, BlockPos pos, BlockState state,
            EnumSet<Direction> notifiedSides, boolean forceRedstoneUpdate) {
        return new NeighborNotifyEvent(false);
    }
}
