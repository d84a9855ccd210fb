package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.Tags;

/** Stand-in for the game's block tags, read from data/NAMESPACE/tags/blocks/PATH.json. */
public class BlockTags {
    public static Tags.IOptionalNamedTag<Block> createOptional(ResourceLocation name) {
        Set<String> ids = new HashSet<>();
        InputStream file = BlockTags.class.getResourceAsStream("/data/" + name.namespace + "/tags/blocks/" + name.path + ".json");
        if(file != null) {
            // Entries that name other tags with # stay plain text and are not expanded as in the
            // game.
            for(JsonElement value : JsonParser.parseReader(new InputStreamReader(file, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values"))
                ids.add(value.getAsString());
        }
        return block -> ids.contains(block.id);
    }
}
