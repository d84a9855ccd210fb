package net.minecraft.world.storage;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundNBT;

/** Stand-in for the game's saved-data storage: NAME.dat in its folder. */
public class DimensionSavedDataManager {
    private final File folder;
    private final Map<String, WorldSavedData> loaded = new HashMap<>();

    public DimensionSavedDataManager(File folder) {
        this.folder = folder;
    }

    @SuppressWarnings("unchecked")
    public <T extends WorldSavedData> T func_215752_a(Supplier<T> supplier, String name) {
        return (T) loaded.computeIfAbsent(name, key -> {
            T data = supplier.get();
            File file = new File(folder, name + ".dat");
            if(file.exists()) {
                CompoundNBT nbt = new CompoundNBT();
                try(Reader reader = new FileReader(file)) {
                    nbt.load(reader);
                } catch(IOException e) {
                    throw new UncheckedIOException(e);
                }
                data.func_76184_a(nbt);
            }
            return data;
        });
    }

    public void save() throws IOException {
        folder.mkdirs();
        for(WorldSavedData data : loaded.values()) {
            if(data.dirty) {
                try(Writer writer = new FileWriter(new File(folder, data.name + ".dat"))) {
                    // Files hold Java properties text here, not the compressed NBT the game
                    // writes.
                    data.func_189551_b(new CompoundNBT()).store(writer, data.name);
                }
                data.dirty = false;
            }
        }
    }
}
