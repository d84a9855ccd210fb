package net.minecraftforge.fml;

import java.util.function.Supplier;
import net.minecraftforge.api.distmarker.Dist;

/** Stand-in for Forge's DistExecutor. */
public class DistExecutor {
    /**
     * Always CLIENT, unlike Forge's detected side.
     */
    private static final Dist side = Dist.CLIENT;

    public static void runWhenOn(Dist dist, Supplier<Runnable> toRun) {
        if(dist == side)
            toRun.get().run();
    }
}
