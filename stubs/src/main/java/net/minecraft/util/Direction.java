package net.minecraft.util;

/** Stand-in for the game's directions. */
public enum Direction {
    /**
     * Minecraft's Direction also has UP and DOWN.
     */
    NORTH, EAST, SOUTH, WEST
}
