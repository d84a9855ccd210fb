package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/** Stand-in for Forge's channel: what is sent is handled by the client in this process. */
public class SimpleChannel {
    private final Map<Class<?>, Object[]> messages = new HashMap<>();

    /**
     * Index ignored; Forge writes it before each message.
     */
    public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, new Object[] {encoder, decoder, handler});
    }

    @SuppressWarnings("unchecked")
    public <MSG> void send(Supplier<?> target, MSG message) {
        // Here the message is encoded, decoded and handled at once, not sent over the network as
        // in Forge.
        target.get(); // the receiving player
        Object[] codec = messages.get(message.getClass());
        PacketBuffer buffer = new PacketBuffer();
        ((BiConsumer<MSG, PacketBuffer>) codec[0]).accept(message, buffer);
        NetworkEvent.Context context = new NetworkEvent.Context();
        ((BiConsumer<MSG, Supplier<NetworkEvent.Context>>) codec[2]).accept(((Function<PacketBuffer, MSG>) codec[1]).apply(buffer), () -> context);
    }
}
