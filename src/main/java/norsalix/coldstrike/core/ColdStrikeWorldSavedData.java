/*
 * Keeps one integer temperature per save, written to NBT as "OverworldColdness" and registered
 * under DATA_NAME. On the server, getOrCreate always loads it from the storage of the world
 * returned by func_241755_D_, so every dimension shares one value. On the client it returns
 * clientInstance if one is set, otherwise a detached instance whose temperature is the int default
 * 0.
 */
package norsalix.coldstrike.core;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraft.world.storage.WorldSavedData;

public class ColdStrikeWorldSavedData extends WorldSavedData {
    private static final String DATA_NAME = Coldstrike.MOD_ID + "_ExampleData";
    private static ColdStrikeWorldSavedData clientInstance;
    private ServerWorld world;
    private int temperature;

    public ColdStrikeWorldSavedData() {
        super(DATA_NAME);
    }

    @Override
    public void func_76184_a(CompoundNBT nbt) {
        temperature = nbt.func_74762_e("OverworldColdness");
    }

    @Override
    public CompoundNBT func_189551_b(CompoundNBT nbt) {
        nbt.func_74768_a("OverworldColdness", temperature);
        return nbt;
    }

    public void setTemperature(int coldness) {
        temperature = coldness;
        // Marks the data dirty so the new value is written on the next save. Without this call,
        // changes made since loading would not reach disk.
        this.func_76185_a();
    }

    public int getTemperature() {
        return temperature;
    }

    public static ColdStrikeWorldSavedData getOrCreate(World world) {
        if (!world.field_72995_K) {
            // On the server, the data lives in the overworld's saved data storage
            DimensionSavedDataManager storage = ((ServerWorld) world).func_73046_m().func_241755_D_().func_217481_x();
            // Passes the no-arg constructor as the factory for a missing entry, so a save with no
            // stored value starts at temperature 0 until the first reroll.
            ColdStrikeWorldSavedData coldStrikeWorldSavedData = storage.func_215752_a(ColdStrikeWorldSavedData::new, DATA_NAME);
            coldStrikeWorldSavedData.world = ((ServerWorld) world).func_73046_m().func_241755_D_();
            return coldStrikeWorldSavedData;
        } else {
            // On the client, fall back to clientInstance or a fresh instance
            return clientInstance == null ? new ColdStrikeWorldSavedData() : clientInstance;
        }
    }
}
