package net.minecraftforge.event;

import net.minecraft.world.World;

/** Stand-in for Forge's tick events. */
public class TickEvent {
    public enum Type { WORLD }

    public enum Phase { START, END }

    /**
     * This event lacks the side field that Forge's WorldTickEvent carries.
     */
    public static class WorldTickEvent {
        public final Type type = Type.WORLD;
        public final Phase phase;
        public final World world;

        public WorldTickEvent(Phase phase, World world) {
            this.phase = phase;
            this.world = world;
        }
    }
}
