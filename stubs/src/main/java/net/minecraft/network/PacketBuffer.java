package net.minecraft.network;

import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;

/** Stand-in for the game's packet buffer. */
public class PacketBuffer extends UnpooledHeapByteBuf {
    /**
     * The game's PacketBuffer wraps another ByteBuf, but this one is its own heap buffer.
     */
    public PacketBuffer() {
        super(UnpooledByteBufAllocator.DEFAULT, 16, Integer.MAX_VALUE);
    }
}
