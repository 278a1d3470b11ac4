// Minecraft stand-in
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;

public class Entity {
    public AABB boundingBox;
}
