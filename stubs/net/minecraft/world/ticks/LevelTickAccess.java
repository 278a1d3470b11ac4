// Minecraft stand-in
package net.minecraft.world.ticks;

import net.minecraft.core.BlockPos;

public interface LevelTickAccess<T> {
    boolean m_183588_(BlockPos pos, T type);
}
