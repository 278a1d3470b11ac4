// Minecraft stand-in
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public AABB m_82338_(BlockPos p) { return new AABB(minX + p.x(), minY + p.y(), minZ + p.z(), maxX + p.x(), maxY + p.y(), maxZ + p.z()); }

    public boolean m_82381_(AABB o) {
        return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
    }
}
