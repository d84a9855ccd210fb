package net.minecraft.nbt;

import java.util.Properties;

/** Stand-in for the game's NBT compound; booleans are 1 or 0. */
public class CompoundNBT extends Properties {
    /**
     * Text that is not an integer throws here, while the game gives 0 for other tag types.
     */
    public int func_74762_e(String key) {
        return Integer.parseInt(getProperty(key, "0"));
    }

    public void func_74768_a(String key, int value) {
        setProperty(key, String.valueOf(value));
    }

    public boolean func_74767_n(String key) {
        return func_74762_e(key) != 0;
    }

    public void func_74757_a(String key, boolean value) {
        func_74768_a(key, value ? 1 : 0);
    }

    public boolean func_74764_b(String key) {
        return containsKey(key);
    }

    public void func_82580_o(String key) {
        remove(key);
    }
}
