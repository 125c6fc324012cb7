// Stand-in for Minecraft's DimensionSavedDataManager, written for this project.
package net.minecraft.world.storage;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;

// Saved data lives in <name>.dat files of the world's data folder: read when first asked for, written when saved dirty.
public class DimensionSavedDataManager {
	private final Map<String, WorldSavedData> savedDatum = new HashMap<>();
	private final File folder;

	public DimensionSavedDataManager(File folder) { this.folder = folder; }

	public <T extends WorldSavedData> T func_215752_a(Supplier<T> defaultSupplier, String name) {
		T data = func_215753_b(defaultSupplier, name);
		if (data == null) {
			data = defaultSupplier.get();
			savedDatum.put(name, data);
		}
		return data;
	}

	@SuppressWarnings("unchecked")
	public <T extends WorldSavedData> T func_215753_b(Supplier<T> defaultSupplier, String name) {
		File file = new File(folder, name + ".dat");
		if (!savedDatum.containsKey(name) && file.exists()) {
			try (DataInputStream input = new DataInputStream(new FileInputStream(file))) {
				T data = defaultSupplier.get();
				data.func_76184_a(CompoundNBT.read(input));
				savedDatum.put(name, data);
			} catch (IOException e) {
				// Minecraft logs a failed read and carries on; this stub throws.
				throw new UncheckedIOException(e);
			}
		}
		return (T) savedDatum.get(name);
	}

	public void save() {
		folder.mkdirs();
		savedDatum.forEach((name, data) -> {
			if (data.func_76188_b()) {
				try (DataOutputStream output = new DataOutputStream(new FileOutputStream(new File(folder, name + ".dat")))) {
					// Written bare and uncompressed in this stub, whereas Minecraft wraps the data
					// under a data tag with a version number and gzips the file.
					data.func_189551_b(new CompoundNBT()).func_74734_a(output);
					data.func_76186_a(false);
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
		});
	}
}
