// Minecraft stand-in
package net.minecraft.world.phys.shapes;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.world.phys.AABB;

public final class Shapes {
    public interface DoubleLineConsumer { void consume(double minX, double minY, double minZ, double maxX, double maxY, double maxZ); }
    public static VoxelShape m_83040_() { return new VoxelShape(List.of()); }
    public static VoxelShape m_83144_() { return m_83048_(0, 0, 0, 1, 1, 1); }

    public static VoxelShape m_83048_(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new VoxelShape(List.of(new AABB(minX, minY, minZ, maxX, maxY, maxZ)));
    }

    public static VoxelShape m_83110_(VoxelShape a, VoxelShape b) { return m_83113_(a, b, BooleanOp.f_82695_); }

    /**
     * Ignores op and just lists both shapes' boxes; Minecraft merges the shapes by op.
     */
    public static VoxelShape m_83113_(VoxelShape a, VoxelShape b, BooleanOp op) {
        return new VoxelShape(Stream.concat(a.boxes().stream(), b.boxes().stream()).toList());
    }
}
