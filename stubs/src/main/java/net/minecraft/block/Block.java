package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game's block. */
public class Block {
    public final String id;
    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<Map<String, Object>, BlockState> states = new HashMap<>();

    /** Takes the properties and their default values in pairs. */
    public Block(String id, Object... propertiesAndDefaults) {
        this.id = id;
        for(int i = 0; i < propertiesAndDefaults.length; i += 2)
            defaults.put((String) propertiesAndDefaults[i], propertiesAndDefaults[i + 1]);
    }

    public BlockState func_176223_P() {
        return state(defaults);
    }

    BlockState state(Map<String, Object> values) {
        // Each new value map makes a new state here, while the game's states are fixed when the
        // block is made.
        return states.computeIfAbsent(values, key -> new BlockState(this, key));
    }
}
