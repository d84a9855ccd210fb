/*
 * In the game, time advances and the HUD is drawn on their own. Here the world moves only inside
 * show, which also posts one hotbar overlay event per call.
 */
package host;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import net.minecraft.block.Blocks;
import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import norsalix.coldstrike.core.ColdStrikeWorldSavedData;
import norsalix.coldstrike.core.Coldstrike;

/** Stand-in for the game's part in single player. */
public class Example {
    public static void main(String[] args) throws Exception {
        new Coldstrike();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
        File folder = Files.createTempDirectory("coldstrike").toFile();
        MinecraftServer server = new MinecraftServer(folder);
        ServerWorld world = server.func_241755_D_();
        PlayerEntity player = new ServerPlayerEntity(world);
        Minecraft.func_71410_x().cameraEntity = player;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        show("after the roll at day time 10", player, 10);
        world.setBlock(new BlockPos(3, 0, 0), Blocks.field_222433_lV.func_176223_P());
        show("beside a lit campfire", player, 40);
        world.setBlock(new BlockPos(3, 0, 0), Blocks.field_150350_a.func_176223_P());
        show("away from it past the delay", player, 120);
        show("after 320 ticks without heat", player, 440);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        show("after logout", player, 440);
        world.func_217481_x().save();
        System.out.println("saved world coldness: " + ColdStrikeWorldSavedData.getOrCreate(new MinecraftServer(folder).func_241755_D_()).getTemperature());
    }

    /** Ticks the player's world to that game time, then prints the HUD line and the player's coldness and health. */
    private static void show(String when, PlayerEntity player, long gameTime) {
        while(player.field_70170_p.func_82737_E() < gameTime)
            player.field_70170_p.tick();
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.HOTBAR, new MainWindow(320)));
        List<String> drawn = Minecraft.func_71410_x().field_71466_p.drawn;
        System.out.println(when + ": HUD " + drawn.get(drawn.size() - 1) + ", coldness tag "
                + player.getPersistentData().get("ColdstrikeColdness") + ", health " + player.func_110143_aJ());
    }
}
