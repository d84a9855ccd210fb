package net.minecraft.entity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Stand-in for the game's entity. */
public class Entity {
    public World field_70170_p;
    public BlockPos position = new BlockPos(0, 0, 0);
    private final CompoundNBT persistentData = new CompoundNBT();

    public Entity(World world) {
        field_70170_p = world;
    }

    public BlockPos func_233580_cy_() {
        return position;
    }

    public CompoundNBT getPersistentData() {
        return persistentData;
    }
}
