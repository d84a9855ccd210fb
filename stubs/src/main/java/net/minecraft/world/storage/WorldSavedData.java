package net.minecraft.world.storage;

import net.minecraft.nbt.CompoundNBT;

/** Stand-in for the game's saved data. */
public abstract class WorldSavedData {
    final String name;
    boolean dirty;

    public WorldSavedData(String name) {
        this.name = name;
    }

    public abstract void func_76184_a(CompoundNBT nbt);

    public abstract CompoundNBT func_189551_b(CompoundNBT nbt);

    public void func_76185_a() {
        dirty = true;
    }
}
