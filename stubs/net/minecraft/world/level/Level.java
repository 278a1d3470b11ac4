// Minecraft stand-in
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.ticks.*;

/**
 * Unlike Minecraft's Level, keeps blocks, entities, powered positions, sounds and scheduled ticks
 * in plain collections the tests read directly.
 */
public class Level implements LevelReader {
    protected record ScheduledTick(BlockPos pos, Block block, long time, TickPriority priority) {}

    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final List<BlockPos> signals = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    protected final List<ScheduledTick> ticks = new ArrayList<>();
    protected long time;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    /**
     * Ignores flags and returns nothing; Minecraft's returns a boolean and acts on the flags.
     */
    public void m_7731_(BlockPos pos, BlockState state, int flags) {
        var old = m_8055_(pos);
        blocks.put(pos, state);
        old.getBlock().m_6810_(old, this, pos, state, false);
        state.getBlock().m_6807_(state, this, pos, old, false);
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound.location() + " " + volume + " " + pitch);
    }

    public void m_186460_(BlockPos pos, Block block, int delay) { m_186464_(pos, block, delay, TickPriority.NORMAL); }

    public void m_186464_(BlockPos pos, Block block, int delay, TickPriority priority) {
        if (!m_183326_().m_183588_(pos, block)) ticks.add(new ScheduledTick(pos, block, time + delay, priority));
    }

    public LevelTickAccess<Block> m_183326_() {
        return (pos, block) -> ticks.stream().anyMatch(tick -> tick.pos().equals(pos) && tick.block() == block);
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
        return entities.stream().filter(e -> type.isInstance(e) && e.boundingBox.m_82381_(area)).map(type::cast).toList();
    }

    public void m_46586_(BlockPos pos, Block block, BlockPos fromPos) {
        m_8055_(pos).getBlock().m_6861_(m_8055_(pos), this, pos, block, fromPos, false);
    }

    public void m_46590_(BlockPos pos, Block block, Direction skip) {}
    public boolean m_46753_(BlockPos pos) { return signals.contains(pos); }
}
