package net.minecraft.server;

import java.io.File;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/** Stand-in for the game's server. */
public class MinecraftServer {
    public final File folder;
    private final ServerWorld overworld;

    public MinecraftServer(File folder) {
        this.folder = folder;
        // Only an overworld is made here, while the game's server also holds the nether and the
        // end.
        overworld = new ServerWorld(this, World.field_234918_g_);
    }

    public ServerWorld func_241755_D_() {
        return overworld;
    }
}
