package net.minecraft.block;

/** Stand-in for the game's HorizontalBlock. */
public class HorizontalBlock {
    public static final String field_185512_D = "facing";
}
