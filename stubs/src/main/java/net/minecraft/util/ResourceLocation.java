/*
 * There is no equals or hashCode here, so equal locations are distinct keys, unlike the game.
 */
package net.minecraft.util;

/** Stand-in for the game's ResourceLocation. */
public class ResourceLocation {
    public final String namespace;
    public final String path;

    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
