package net.minecraft.block;

import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;

/** Stand-in for the game's blocks. */
public class Blocks {
    public static final Block field_150350_a = new Block("minecraft:air");
    /**
     * This campfire lacks the signal_fire and waterlogged properties.
     */
    public static final Block field_222433_lV = new Block("minecraft:campfire", HorizontalBlock.field_185512_D, Direction.NORTH, BlockStateProperties.field_208190_q, true);
}
