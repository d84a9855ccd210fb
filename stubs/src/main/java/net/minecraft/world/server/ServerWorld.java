package net.minecraft.world.server;

import java.io.File;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;

/** Stand-in for the game's server world. */
public class ServerWorld extends World {
    private final MinecraftServer server;
    private final DimensionSavedDataManager savedData;

    public ServerWorld(MinecraftServer server, ResourceLocation dimension) {
        super(dimension);
        this.server = server;
        // Data goes to FOLDER/PATH here, while the game keeps overworld data in the save's data
        // folder.
        savedData = new DimensionSavedDataManager(new File(server.folder, dimension.path));
    }

    public MinecraftServer func_73046_m() {
        return server;
    }

    public DimensionSavedDataManager func_217481_x() {
        return savedData;
    }
}
