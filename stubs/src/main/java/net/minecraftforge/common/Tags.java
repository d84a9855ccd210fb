package net.minecraftforge.common;

import java.util.function.Predicate;

/** Stand-in for Forge's Tags. */
public class Tags {
    public interface IOptionalNamedTag<T> extends Predicate<T> {
    }
}
