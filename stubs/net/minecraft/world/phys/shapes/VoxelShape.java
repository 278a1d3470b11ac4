// Minecraft stand-in
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

public record VoxelShape(List<AABB> boxes) {
    public void m_83286_(Shapes.DoubleLineConsumer consumer) {
        boxes.forEach(box -> consumer.consume(box.minX(), box.minY(), box.minZ(), box.maxX(), box.maxY(), box.maxZ()));
    }

    /**
     * An empty shape throws NoSuchElementException; Minecraft throws
     * UnsupportedOperationException.
     */
    public AABB m_83215_() {
        return boxes.stream().reduce((a, b) -> new AABB(Math.min(a.minX(), b.minX()), Math.min(a.minY(), b.minY()),
                Math.min(a.minZ(), b.minZ()), Math.max(a.maxX(), b.maxX()), Math.max(a.maxY(), b.maxY()),
                Math.max(a.maxZ(), b.maxZ()))).get();
    }
}
