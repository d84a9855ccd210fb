package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;
import net.minecraftforge.common.Tags;

/** Stand-in for the game's block state, one per block and values. */
public class BlockState {
    private final Block block;
    private final Map<String, Object> values;

    BlockState(Block block, Map<String, Object> values) {
        this.block = block;
        this.values = values;
    }

    public boolean func_235714_a_(Tags.IOptionalNamedTag<Block> tag) {
        return tag.test(block);
    }

    public Block func_177230_c() {
        return block;
    }

    /**
     * A property the block lacks is simply added here, whereas the game throws
     * IllegalArgumentException.
     */
    public BlockState func_206870_a(String property, Object value) {
        Map<String, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return block.state(changed);
    }
}
