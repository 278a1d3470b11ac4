// Minecraft stand-in
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.world.level.Level;

/**
 * Sorts due ticks by priority; Minecraft, by time first.
 */
public class ServerLevel extends Level {
    public ServerLevel() { super(false); }

    public void tick() {
        time++;
        for (var tick : ticks.stream().filter(t -> t.time() <= time)
                .sorted(Comparator.comparing(ScheduledTick::priority)).toList()) {
            ticks.remove(tick);
            var state = m_8055_(tick.pos());
            if (state.m_60713_(tick.block())) tick.block().m_7458_(state, this, tick.pos(), new Random());
        }
    }
}
