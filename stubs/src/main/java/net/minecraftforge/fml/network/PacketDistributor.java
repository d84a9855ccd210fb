package net.minecraftforge.fml.network;

import java.util.function.Supplier;
import net.minecraft.entity.player.ServerPlayerEntity;

/** Stand-in for Forge's packet targets: a target supplies the receiving player. */
public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>();

    /**
     * Returns the supplier itself; Forge returns a PacketTarget.
     */
    public Supplier<T> with(Supplier<T> player) {
        return player;
    }
}
