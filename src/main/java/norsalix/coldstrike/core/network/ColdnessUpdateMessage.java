/*
 * Carries one int temperature in a packet and applies it to the client's coldness value. decode
 * reads the int, encode writes it, and handle queues handleClient on the main thread. A truncated
 * packet yields a message marked failed, which the client then ignores.
 */
package norsalix.coldstrike.core.network;

import norsalix.coldstrike.client.ColdstrikeClient;
import norsalix.coldstrike.core.Coldstrike;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkEvent;

public class ColdnessUpdateMessage {

    /**
     * Stays 0 when the failed constructor is used.
     */
    private int temperature;
    private final boolean failed;

    public ColdnessUpdateMessage(int temperature) {
        this.temperature = temperature;
        this.failed = false;
    }

    public ColdnessUpdateMessage(boolean failed) {
        this.failed = failed;
    }

    public static ColdnessUpdateMessage decode(ByteBuf buf) {
        try {
            return new ColdnessUpdateMessage(buf.readInt());
        } catch (IndexOutOfBoundsException e) {
            // The dump covers bytes 0 to writerIndex, so the whole received buffer is logged
            // however far reading got.
            Coldstrike.LOGGER.error("TemperatureUpdateMessage: Unexpected end of packet.\nMessage: " + ByteBufUtil.hexDump(buf, 0, buf.writerIndex()), e);
            return new ColdnessUpdateMessage(true);
        }
    }

    public static void encode(ColdnessUpdateMessage msg, PacketBuffer buf) {
        buf.writeInt(msg.temperature);
    }

    public static void handle(ColdnessUpdateMessage msg, Supplier<NetworkEvent.Context> ctx) {
        // enqueueWork defers handleClient to the main thread so client state is not changed from
        // the network thread.
        ctx.get().enqueueWork(() -> handleClient(msg));
        ctx.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    private static void handleClient(ColdnessUpdateMessage msg)
    {
        // A failed message leaves the previous coldness value unchanged.
        if(!msg.failed)
            ColdstrikeClient.coldness = msg.temperature;
    }


}
