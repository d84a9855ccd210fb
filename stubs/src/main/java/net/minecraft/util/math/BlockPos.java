package net.minecraft.util.math;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's block position. */
public class BlockPos {
    private final int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos func_177982_a(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public int func_177958_n() {
        return x;
    }

    public int func_177956_o() {
        return y;
    }

    public int func_177952_p() {
        return z;
    }

    /**
     * Corners must come lowest first here, or the box is empty. The game orders them itself and
     * reuses one mutable position.
     */
    public static Iterable<BlockPos> func_218278_a(BlockPos from, BlockPos to) {
        List<BlockPos> box = new ArrayList<>();
        for(int x = from.x; x <= to.x; x++)
            for(int y = from.y; y <= to.y; y++)
                for(int z = from.z; z <= to.z; z++)
                    box.add(new BlockPos(x, y, z));
        return box;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockPos && ((BlockPos) other).x == x && ((BlockPos) other).y == y && ((BlockPos) other).z == z;
    }

    @Override
    public int hashCode() {
        return (x * 31 + y) * 31 + z;
    }
}
