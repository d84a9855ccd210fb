package net.minecraft.entity.player;

import net.minecraft.world.server.ServerWorld;

/** Stand-in for the game's server player. */
public class ServerPlayerEntity extends PlayerEntity {
    public ServerPlayerEntity(ServerWorld world) {
        super(world);
    }
}
