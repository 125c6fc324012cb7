// Stand-in for Forge's ModList, written for this project.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Map<String, ModFileInfo> files = new HashMap<>();
	/**
	 * These hold only what add and addMod put in, while Forge fills its list from the loaded mods.
	 */
	private final Map<String, Object> mods = new HashMap<>();

	public static ModList get() { return INSTANCE; }

	public void add(String modId, ModFileInfo file) { files.put(modId, file); }

	public void addMod(String modId, Object mod) { mods.put(modId, mod); }

	@SuppressWarnings("unchecked")
	public <T> Optional<T> getModObjectById(String modId) { return Optional.ofNullable((T) mods.get(modId)); }

	public ModFileInfo getModFileById(String modId) { return files.get(modId); }

	public List<ModFileScanData> getAllScanData() {
		List<ModFileScanData> all = new ArrayList<>();
		files.values().forEach(info -> all.add(info.getFile().getScanResult()));
		return all;
	}
}
