// Minecraft stand-in: the game's start, playing with one duck
package net.minecraft.server;

import com.github.belbenor.rubber_duck.RubberDuck;
import com.github.belbenor.rubber_duck.core.Registries;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

/**
 * Unlike Minecraft's Main, which starts a dedicated server, this drives one duck through 99
 * scripted ticks, printing each state change and its sounds.
 */
public class Main {
    public static void main(String[] args) {
        new RubberDuck();
        var duck = Registries.RUBBER_DUCK.get();
        var level = new ServerLevel();
        var pos = new BlockPos(0, 0, 0);
        var arrow = new Arrow();
        arrow.boundingBox = new AABB(0.4, 0.1, 0.4, 0.6, 0.3, 0.6);
        for (int tick = 0; tick < 99; tick++) {
            var state = level.m_8055_(pos);
            if (tick == 0) level.m_7731_(pos, duck.m_49966_(), 3);
            if (tick == 1) duck.m_6227_(state, level, pos, null, null, null);
            if (tick == 30) {
                level.entities.add(arrow);
                duck.m_7892_(state, level, pos, arrow);
            }
            if (tick == 31) level.entities.clear();
            if (tick == 80) {
                level.signals.add(pos);
                level.m_46586_(pos, duck, pos);
            }
            level.tick();
            var now = level.m_8055_(pos);
            int signal = duck.m_6378_(now, level, pos, Direction.UP);
            if (!now.equals(state))
                System.out.println("tick " + tick + ": " + now.values() + ", signal " + signal + ", sounds " + level.sounds);
            level.sounds.clear();
        }
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        System.out.println("broken: sounds " + level.sounds);
    }
}
