/*
 * Drives the Coldstrike mod through the stub game. The mod is loaded once. Each test then builds a
 * fresh overworld in its own temporary folder, logs a survival player in and advances game time so
 * the mod's tick listeners run. Results are read from three places: the player's persistent tags,
 * the world's saved coldness and the static ColdstrikeClient.coldness. join sets the shared world
 * and player fields, so it must run before the other helpers. The client value and the drawn list
 * are static, so their values carry over from one test into the next.
 */
package norsalix.coldstrike;

import norsalix.coldstrike.client.ColdstrikeClient;
import norsalix.coldstrike.core.ColdStrikeWorldSavedData;
import norsalix.coldstrike.core.Coldstrike;
import norsalix.coldstrike.core.network.ColdnessUpdateMessage;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class ColdstrikeTest {
    /**
     * The stub campfire's default state, which is lit and facing north.
     */
    private static final BlockState LIT_CAMPFIRE = Blocks.field_222433_lV.func_176223_P();
    /**
     * One list serves the whole run, and each draw is appended to it as text|x|y|hex colour.
     */
    private static final List<String> drawn = Minecraft.func_71410_x().field_71466_p.drawn;
    /**
     * Each test gets a new folder, and a second MinecraftServer on the same folder reads back what
     * the first one saved.
     */
    @TempDir
    File folder;
    private ServerWorld world;
    private ServerPlayerEntity player;

    @BeforeAll
    static void loadMod() {
        // The mod object is built before the setup events are posted, so any listeners it adds in
        // its constructor receive them.
        new Coldstrike();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
    }

    /** A survival player at (0, 0, 0) logs in to a new overworld at day time 1000. */
    private void join(int worldColdness) {
        world = new MinecraftServer(folder).func_241755_D_();
        // Day time 1000 is well away from day time 0, near which the tests trigger the daily roll,
        // so the coldness set on the next line stays as given.
        world.dayTime = 1000;
        // This is set before the login, and the login copies it to the player.
        ColdStrikeWorldSavedData.getOrCreate(world).setTemperature(worldColdness);
        player = new ServerPlayerEntity(world);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    /**
     * The target is an absolute game time, which is 0 right after join. So tickTo(320) runs 320
     * ticks, and a target already reached runs none.
     */
    private void tickTo(long gameTime) {
        while(world.func_82737_E() < gameTime)
            world.tick();
    }

    private int coldness() {
        return player.getPersistentData().func_74762_e("ColdstrikeColdness");
    }

    private int worldColdness() {
        return ColdStrikeWorldSavedData.getOrCreate(world).getTemperature();
    }

    /**
     * setup runs after login and before any tick, so its flags hold for every tick. From health
     * 20, the test expects 19 at coldness 100, 17 at 150 and 13 at 200.
     */
    private float healthAfter320Ticks(int worldColdness, Consumer<ServerPlayerEntity> setup) {
        join(worldColdness);
        setup.accept(player);
        tickTo(320);
        return player.func_110143_aJ();
    }

    /**
     * Places one block at (dx, dy, 0) beside a player at the origin with coldness 150. A result of
     * 0 means the block counted as heat by tick 40, and 150 means it did not.
     */
    private int coldnessAfterScan(int dx, int dy, BlockState heat) {
        join(150);
        world.setBlock(new BlockPos(dx, dy, 0), heat);
        tickTo(40);
        return coldness();
    }

    private static void overlayAfter(RenderGameOverlayEvent.ElementType element) {
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(element, new MainWindow(320)));
    }

    @Test
    void dailyRollSetsWorldColdnessAndSendsIt() {
        join(0);
        // Day time 0 puts the daily roll within the next ten ticks.
        world.dayTime = 0;
        tickTo(10);
        assertTrue(Arrays.asList(50, 100, 150, 200).contains(worldColdness()));
        assertEquals(worldColdness(), ColdstrikeClient.coldness);
    }

    @Test
    void noRollElsewhereOrAtOtherTimesAndNoSyncUnderOverride() {
        join(0);
        ServerWorld nether = new ServerWorld(world.func_73046_m(), new ResourceLocation("minecraft", "the_nether"));
        // Neither nether ticks nor overworld ticks starting from day time 11 may roll the
        // coldness.
        for(int tick = 0; tick < 10; tick++)
            nether.tick();
        world.dayTime = 11;
        tickTo(10);
        assertEquals(0, worldColdness());

        // With the override set, the roll still happens, but the client is not sent the new value.
        player.getPersistentData().func_74757_a("ColdstrikeOverrideColdness", true);
        world.dayTime = 0;
        tickTo(20);
        assertNotEquals(0, worldColdness());
        assertEquals(0, ColdstrikeClient.coldness);
    }

    @Test
    void savedWorldColdnessIsReadBackByANewManager() throws Exception {
        join(150);
        world.func_217481_x().save();
        world = new MinecraftServer(folder).func_241755_D_();
        assertEquals(150, worldColdness());
    }

    @Test
    void joinClearsOverrideAndShowsWorldColdness() {
        join(0);
        player.getPersistentData().func_74757_a("ColdstrikeOverrideColdness", true);
        ColdStrikeWorldSavedData.getOrCreate(world).setTemperature(150);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        assertFalse(player.getPersistentData().func_74767_n("ColdstrikeOverrideColdness"));
        assertEquals(150, coldness());
        assertEquals(150, ColdstrikeClient.coldness);
    }

    @Test
    void respawnResetsColdnessToWorldColdness() {
        join(150);
        player.getPersistentData().func_74768_a("ColdstrikeColdness", 0);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        assertEquals(150, coldness());
    }

    @Test
    void logoutRemovesTagsAndStopsTicking() {
        join(200);
        tickTo(1);
        Coldstrike.setPlayerColdnessDelay(player, 5);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        // At coldness 200 a logged-in player would be at 13 health by tick 320, but here health
        // stays at 20.
        tickTo(320);
        for(String tag : new String[] {"ColdstrikeColdness", "ColdstrikeColdnessTick", "ColdstrikeColdnessDelay", "ColdstrikeOverrideColdness"})
            assertFalse(player.getPersistentData().func_74764_b(tag), tag);
        assertEquals(20, player.func_110143_aJ());
    }

    @Test
    void coldDamagesByLevelEvery320TicksUnlessCreativeSpectatorOrOverridden() {
        assertEquals(19, healthAfter320Ticks(100, p -> { }));
        assertEquals(17, healthAfter320Ticks(150, p -> { }));
        assertEquals(13, healthAfter320Ticks(200, p -> { }));
        assertEquals(20, healthAfter320Ticks(0, p -> { }));
        assertEquals(20, healthAfter320Ticks(200, p -> p.creative = true));
        assertEquals(20, healthAfter320Ticks(200, p -> p.spectator = true));
        assertEquals(20, healthAfter320Ticks(200, p -> {
            p.getPersistentData().func_74757_a("ColdstrikeOverrideColdness", true);
            Coldstrike.setPlayerColdnessDelay(p, 1000);
        }));
    }

    @Test
    void litCampfireNearbyZeroesColdnessUntilDelayRunsOut() {
        assertEquals(0, coldnessAfterScan(3, 0, LIT_CAMPFIRE));
        assertEquals(0, ColdstrikeClient.coldness);
        // The campfire is gone from tick 40. Coldness stays 0 through tick 80 and is 150 again by
        // tick 120, on the client too.
        world.setBlock(new BlockPos(3, 0, 0), Blocks.field_150350_a.func_176223_P());
        tickTo(80);
        assertEquals(0, coldness());
        tickTo(120);
        assertEquals(150, coldness());
        assertEquals(150, ColdstrikeClient.coldness);
    }

    @Test
    void heatCountsOnlyLitTaggedBlocksWithinDistance8() {
        // Distance is straight-line. (6, 5) is about 7.81 away and counts, while (7, 4) is about
        // 8.06 away and does not, though both offsets sum to 11.
        assertEquals(0, coldnessAfterScan(6, 5, LIT_CAMPFIRE));
        assertEquals(150, coldnessAfterScan(7, 4, LIT_CAMPFIRE));
        // An unlit campfire gives no heat, whatever its facing.
        for(Direction facing : Direction.values())
            assertEquals(150, coldnessAfterScan(3, 0, LIT_CAMPFIRE.func_206870_a(HorizontalBlock.field_185512_D, facing).func_206870_a(BlockStateProperties.field_208190_q, false)), facing.name());
        assertEquals(150, coldnessAfterScan(3, 0, new Block("minecraft:furnace").func_176223_P()));
    }

    @Test
    void messageCarriesColdnessAndShortPacketKeepsIt() {
        PacketBuffer buffer = new PacketBuffer();
        ColdnessUpdateMessage.encode(new ColdnessUpdateMessage(175), buffer);
        ColdnessUpdateMessage.handle(ColdnessUpdateMessage.decode(buffer), NetworkEvent.Context::new);
        assertEquals(175, ColdstrikeClient.coldness);
        // A one-byte packet leaves the client value unchanged.
        ColdnessUpdateMessage.handle(ColdnessUpdateMessage.decode(new PacketBuffer().writeByte(1)), NetworkEvent.Context::new);
        assertEquals(175, ColdstrikeClient.coldness);
    }

    @Test
    void overlayDrawsCentredAtTopOnlyAfterHotbarForLivingCamera() {
        join(150);
        Minecraft.func_71410_x().cameraEntity = player;
        drawn.clear();
        overlayAfter(RenderGameOverlayEvent.ElementType.ALL);
        assertEquals(Arrays.asList(), drawn);
        overlayAfter(RenderGameOverlayEvent.ElementType.HOTBAR);
        // "Coldness : 150°" is 15 characters, or 90 pixels, so x = (320 - 90) / 2 = 115. y is 10
        // and the colour is white.
        assertEquals(Arrays.asList("Coldness : 150°|115|10|ffffff"), drawn);
        // A plain Entity camera is not living, so nothing more is drawn.
        Minecraft.func_71410_x().cameraEntity = new Entity(world);
        overlayAfter(RenderGameOverlayEvent.ElementType.HOTBAR);
        assertEquals(1, drawn.size());
    }
}
