package net.minecraftforge.fml.network;

/** Stand-in for Forge's network event: work runs at once. */
public class NetworkEvent {
    public static class Context {
        /**
         * Runs at once; Forge queues it onto the main thread.
         */
        public void enqueueWork(Runnable work) {
            work.run();
        }

        public void setPacketHandled(boolean packetHandled) {
        }
    }
}
