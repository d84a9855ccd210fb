package net.minecraft.state.properties;

/** Stand-in for the game's block state properties. */
public class BlockStateProperties {
    public static final String field_208190_q = "lit";
}
