// Minecraft stand-in
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
    final int x, y, z;

    Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int m_122416_() { return new int[] { -1, -1, 2, 0, 1, 3 }[ordinal()]; }
    public Direction m_122424_() { return values()[ordinal() ^ 1]; }
}
