/*
 * Builds the mod's one network channel, registers the coldness message on it, and sends a player
 * their temperature. init must run before any send so that the channel knows the message type.
 */
package norsalix.coldstrike.core.network;

import norsalix.coldstrike.core.ColdStrikeWorldSavedData;
import norsalix.coldstrike.core.Coldstrike;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class ColdstrikeMessageHandler {

    private static final String PROTOCOL_VERSION = "1";

    /**
     * Each side accepts only the exact string "1", so a client and server whose protocol strings
     * differ are refused.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.ChannelBuilder.named(new ResourceLocation(Coldstrike.MOD_ID, "main_channel"))
            .networkProtocolVersion(() -> PROTOCOL_VERSION)
            .clientAcceptedVersions(PROTOCOL_VERSION::equals)
            .serverAcceptedVersions(PROTOCOL_VERSION::equals)
            .simpleChannel();
    public static void init() {
        // Id 0 tags this message type on the wire.
        INSTANCE.registerMessage(0, ColdnessUpdateMessage.class, ColdnessUpdateMessage::encode, ColdnessUpdateMessage::decode, ColdnessUpdateMessage::handle);
    }

    public static void updatePlayerColdness(PlayerEntity playerEntity, ColdStrikeWorldSavedData coldStrikeWorldSavedData) {
        // The player must be a ServerPlayerEntity or the cast throws. The temperature is read from
        // the saved data at send time.
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) playerEntity), new ColdnessUpdateMessage(coldStrikeWorldSavedData.getTemperature()));
    }


}
