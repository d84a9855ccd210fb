package net.minecraft.entity;

import net.minecraft.world.World;

/** Stand-in for the game's living entity. */
public class LivingEntity extends Entity {
    private float health = 20;

    public LivingEntity(World world) {
        super(world);
    }

    public float func_110143_aJ() {
        return health;
    }

    /**
     * Health is not clamped to the range 0 to max health here, unlike the game.
     */
    public void func_70606_j(float health) {
        this.health = health;
    }
}
