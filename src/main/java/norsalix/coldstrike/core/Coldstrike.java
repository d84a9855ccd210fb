/*
 * Runs the coldness cycle. Once per 24000-unit cycle in the world keyed World.field_234918_g_, it
 * rolls a temperature of 50 to 200 into ColdStrikeWorldSavedData and pushes it to players through
 * ColdstrikeMessageHandler. Per-player state lives in each player's persistent NBT under
 * ColdstrikeColdness, ColdstrikeColdnessTick, ColdstrikeColdnessDelay and
 * ColdstrikeOverrideColdness. Joining and respawning copy the world temperature into the player,
 * logging out removes the keys, and each world tick calls tickPlayerColdness for players holding
 * ColdstrikeColdness. That method applies periodic health loss by level and, every 40 ticks, looks
 * for heat-source blocks that zero coldness until a delay runs out.
 */
package norsalix.coldstrike.core;

import norsalix.coldstrike.client.ColdstrikeClient;
import norsalix.coldstrike.core.network.ColdstrikeMessageHandler;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(Coldstrike.MOD_ID)
public class Coldstrike {
    public static final String MOD_ID = "coldstrike";
    public static Logger LOGGER = LogManager.getLogger();
    /**
     * Filled in by the constructor; tickPlayerColdness reads it, so scans must not run before the
     * mod is constructed.
     */
    public static Tags.IOptionalNamedTag<Block> HEAT_SOURCES_TAG = null;

    public Coldstrike(){
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.addListener(this::setupCommon);
        // Client setup is registered only on the client distribution, so the overlay renderer is
        // never set up on a dedicated server.
        DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> modEventBus.addListener(this::setupClient));

        HEAT_SOURCES_TAG = BlockTags.createOptional(new ResourceLocation(MOD_ID, "heat_sources"));

        // Registering the instance lets the @SubscribeEvent methods below receive Forge game
        // events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void setupCommon(final FMLCommonSetupEvent event){
        ColdstrikeMessageHandler.init();
    }

    private void setupClient(final FMLClientSetupEvent event) {
        MinecraftForge.EVENT_BUS.register(new ColdstrikeClient());
    }

    @SubscribeEvent
    public void onTimeChange(TickEvent.WorldTickEvent event){
        // Acts only in the END phase, so each world tick does this work once rather than twice.
        if(event.type == TickEvent.Type.WORLD && event.phase == TickEvent.Phase.END){
            // Rerolls only in the world whose key equals World.field_234918_g_, and only when
            // func_72820_D modulo 24000 equals 10, which is once per 24000-unit cycle.
            if(event.world.func_234923_W_() == World.field_234918_g_ && event.world.func_72820_D() % 24000 == 10){
                ColdStrikeWorldSavedData coldStrikeWorldSavedData = ColdStrikeWorldSavedData.getOrCreate(event.world);
                // The int cast applies before the multiply. Since 1 + random * 4 lies in [1, 5),
                // it truncates to 1 through 4, giving 50, 100, 150 or 200; for example, 0.6 gives
                // 3.4, then 3, then 150.
                coldStrikeWorldSavedData.setTemperature((int) (1 + Math.random() * 4) * 50);

                for(PlayerEntity playerEntity : event.world.func_217369_A()) {
                    // Players with an active override are not sent the new value here;
                    // tickPlayerColdness restores it once their delay has run out.
                    if(!playerEntity.getPersistentData().func_74767_n("ColdstrikeOverrideColdness")) {
                        ColdstrikeMessageHandler.updatePlayerColdness(playerEntity, coldStrikeWorldSavedData);
                    }
                }
            }
            // Runs in every world's tick, not only the rerolling one. Only players whose data
            // holds ColdstrikeColdness are ticked, so players cleared by removePlayerColdness drop
            // out.
            for(PlayerEntity playerEntity : event.world.func_217369_A()) {
                if(playerEntity.getPersistentData().func_74764_b("ColdstrikeColdness")){
                    tickPlayerColdness(event.world, playerEntity);
                }
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event){
        // Copies the stored world temperature back into the player's coldness and sends it. The
        // override flag is left as it is.
        ColdStrikeWorldSavedData coldStrikeWorldSavedData = ColdStrikeWorldSavedData.getOrCreate(event.getEntity().field_70170_p);
        setPlayerColdness(event.getPlayer(), coldStrikeWorldSavedData.getTemperature());
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event){
        World world = event.getPlayer().field_70170_p;
        if(!world.field_72995_K && world instanceof ServerWorld && event.getPlayer() instanceof ServerPlayerEntity) {
            // Clears any override that may remain in persistent data before the world value is
            // sent.
            event.getPlayer().getPersistentData().func_74757_a("ColdstrikeOverrideColdness", false);
            ColdStrikeWorldSavedData coldStrikeWorldSavedData = ColdStrikeWorldSavedData.getOrCreate(world);
            ColdstrikeMessageHandler.updatePlayerColdness(event.getPlayer(), coldStrikeWorldSavedData);
            // Storing ColdstrikeColdness makes the per-tick loop start ticking this player; this
            // call also sends a second update after the one above.
            setPlayerColdness(event.getPlayer(), coldStrikeWorldSavedData.getTemperature());
        }
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public void onPlayerLeave(PlayerEvent.PlayerLoggedOutEvent event){
        World world = event.getPlayer().field_70170_p;
        if(!world.field_72995_K && world instanceof ServerWorld && event.getPlayer() instanceof ServerPlayerEntity) {
            // Removing the keys stops this player from being ticked and resets the tick, delay and
            // override values for the next login.
            removePlayerColdness(event.getPlayer());
        }
    }


    public static void setPlayerColdness(PlayerEntity playerEntity, int coldness){
        playerEntity.getPersistentData().func_74768_a("ColdstrikeColdness", coldness);
        // A fresh, unregistered instance only carries the value into updatePlayerColdness, so the
        // world's stored temperature is unchanged.
        ColdStrikeWorldSavedData coldStrikeWorldSavedData = new ColdStrikeWorldSavedData();
        coldStrikeWorldSavedData.setTemperature(coldness);
        ColdstrikeMessageHandler.updatePlayerColdness(playerEntity, coldStrikeWorldSavedData);
    }

    public static void removePlayerColdness(PlayerEntity playerEntity){
        playerEntity.getPersistentData().func_82580_o("ColdstrikeColdness");
        playerEntity.getPersistentData().func_82580_o("ColdstrikeColdnessTick");
        playerEntity.getPersistentData().func_82580_o("ColdstrikeColdnessDelay");
        playerEntity.getPersistentData().func_82580_o("ColdstrikeOverrideColdness");
        // Only the server side sends the world temperature again after the keys are cleared.
        if(!playerEntity.field_70170_p.field_72995_K && playerEntity.field_70170_p instanceof ServerWorld && playerEntity instanceof ServerPlayerEntity){
            ColdStrikeWorldSavedData coldStrikeWorldSavedData = ColdStrikeWorldSavedData.getOrCreate(playerEntity.field_70170_p);
            ColdstrikeMessageHandler.updatePlayerColdness(playerEntity, coldStrikeWorldSavedData);
        }
    }

    public static void setPlayerColdnessDelay(PlayerEntity playerEntity, int coldnessDelay){
        playerEntity.getPersistentData().func_74768_a("ColdstrikeColdnessDelay", coldnessDelay);
    }

    public static void tickPlayerColdness(World world, PlayerEntity playerEntity){
        // The delay drops by one per call and stops at 0; the heat scan below restores the world
        // temperature only once it reaches 0.
        if(playerEntity.getPersistentData().func_74762_e("ColdstrikeColdnessDelay") > 0){
            playerEntity.getPersistentData().func_74768_a("ColdstrikeColdnessDelay", playerEntity.getPersistentData().func_74762_e("ColdstrikeColdnessDelay") - 1);
        }
        // Damage accrues only with no override active and when neither func_184812_l_ nor
        // func_175149_v is true.
        if(!playerEntity.getPersistentData().func_74767_n("ColdstrikeOverrideColdness") && !playerEntity.func_184812_l_() && !playerEntity.func_175149_v()){
            playerEntity.getPersistentData().func_74768_a("ColdstrikeColdnessTick", playerEntity.getPersistentData().func_74762_e("ColdstrikeColdnessTick") + 1);
            // The penalty applies on every 320th counted call, for example at counts 320 and 640.
            // The counter goes back to 0 whenever a heat source is found.
            if(playerEntity.getPersistentData().func_74762_e("ColdstrikeColdnessTick") % 320 == 0) {
                // Coldness 50 and 100 take 1 from the func_110143_aJ value passed to func_70606_j,
                // 150 takes 3 and 200 takes 7. Any other value, including the 0 set near heat,
                // does nothing.
                switch (playerEntity.getPersistentData().func_74762_e("ColdstrikeColdness")){
                    case 50:
                    case 100:
                        playerEntity.func_70606_j(playerEntity.func_110143_aJ() - 1);
                        break;
                    case 150:
                        playerEntity.func_70606_j(playerEntity.func_110143_aJ() - 3);
                        break;
                    case 200:
                        playerEntity.func_70606_j(playerEntity.func_110143_aJ() - 7);
                        break;
                }
            }
        }
        // Scans only when func_82737_E is a multiple of 40, which limits the costly block scan to
        // one call in 40.
        if(world.func_82737_E() % 40 == 0){
            boolean heatSourceFound = false;
            // Walks the 15 by 15 by 15 cube around the player's position, 3375 positions. The
            // distance test then drops far corners such as offset (7,7,7), about 12.1 away,
            // keeping only positions under 8.
            for(BlockPos blockPos : BlockPos.func_218278_a(playerEntity.func_233580_cy_().func_177982_a(-7, -7, -7), playerEntity.func_233580_cy_().func_177982_a(7, 7, 7))) {
                // Setting field_208190_q to false returns an equal state only when that property
                // is already false. A Blocks.field_222433_lV block therefore counts only while the
                // property is true; other tagged blocks count by distance alone.
                if(world.func_180495_p(blockPos).func_235714_a_(HEAT_SOURCES_TAG) && Math.sqrt(Math.pow(blockPos.func_177958_n() - playerEntity.func_233580_cy_().func_177958_n(), 2) + Math.pow(blockPos.func_177956_o() - playerEntity.func_233580_cy_().func_177956_o(), 2) + Math.pow(blockPos.func_177952_p() - playerEntity.func_233580_cy_().func_177952_p(), 2)) < 8) {
                    // Unlit campfires, in any state, do not count as heat sources
                    if(world.func_180495_p(blockPos).func_177230_c() != Blocks.field_222433_lV ||
                            world.func_180495_p(blockPos) != world.func_180495_p(blockPos).func_206870_a(BlockStateProperties.field_208190_q, false)) {
                        // Every matching block repeats these writes because the loop does not
                        // stop. The override halts damage, coldness becomes 0, and a delay of 50
                        // holds that state.
                        playerEntity.getPersistentData().func_74757_a("ColdstrikeOverrideColdness", true);
                        playerEntity.getPersistentData().func_74768_a("ColdstrikeColdnessTick", 0);
                        setPlayerColdness(playerEntity, 0);
                        setPlayerColdnessDelay(playerEntity, 50);
                        heatSourceFound = true;
                    }
                }
            }
            // Restores the world temperature when no heat is near and the delay is spent. For
            // example, a delay of 50 set at one scan is 10 at the next scan 40 calls later, so the
            // player stays warm until the scan after that.
            if(!heatSourceFound && playerEntity.getPersistentData().func_74762_e("ColdstrikeColdnessDelay") == 0){
                ColdStrikeWorldSavedData coldStrikeWorldSavedData = ColdStrikeWorldSavedData.getOrCreate(world);
                ColdstrikeMessageHandler.updatePlayerColdness(playerEntity, coldStrikeWorldSavedData);
                // Writes the key directly instead of through setPlayerColdness, because the update
                // was already sent just above.
                playerEntity.getPersistentData().func_74768_a("ColdstrikeColdness", coldStrikeWorldSavedData.getTemperature());
                playerEntity.getPersistentData().func_74757_a("ColdstrikeOverrideColdness", false);
            }
        }
    }
}
