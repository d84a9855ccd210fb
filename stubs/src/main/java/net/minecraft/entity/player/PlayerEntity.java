package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

/** Stand-in for the game's player. */
public class PlayerEntity extends LivingEntity {
    public boolean creative;
    public boolean spectator;

    public PlayerEntity(World world) {
        super(world);
        // The player adds itself to the world here, whereas the game does this separately.
        world.func_217369_A().add(this);
    }

    public boolean func_184812_l_() {
        return creative;
    }

    public boolean func_175149_v() {
        return spectator;
    }
}
