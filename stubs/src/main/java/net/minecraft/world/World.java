package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/** Stand-in for the game's world; unset blocks are air. */
public class World {
    public static final ResourceLocation field_234918_g_ = new ResourceLocation("minecraft", "overworld");
    public boolean field_72995_K;
    private final ResourceLocation dimension;
    private final List<PlayerEntity> players = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public long gameTime;
    public long dayTime;

    public World(ResourceLocation dimension) {
        this.dimension = dimension;
    }

    public ResourceLocation func_234923_W_() {
        return dimension;
    }

    public long func_72820_D() {
        return dayTime;
    }

    public long func_82737_E() {
        return gameTime;
    }

    public List<PlayerEntity> func_217369_A() {
        return players;
    }

    public BlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    public void setBlock(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    /**
     * Day time always advances here, whatever the daylight-cycle rule. The world also posts both
     * tick phases itself, where the game's server loop does.
     */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, this));
        gameTime++;
        dayTime++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, this));
    }
}
