// Stand-in for Forge's CapabilityProvider, written for this project.
package net.minecraftforge.common.capabilities;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/**
 * Unlike Forge's class, this keeps no validity flag, so there is no invalidateCaps and
 * getCapability never stops returning attached capabilities.
 */
public abstract class CapabilityProvider<B> implements ICapabilityProvider {
	private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();

	protected final void gatherCapabilities(Class<B> baseClass, B object) {
		AttachCapabilitiesEvent<B> event = new AttachCapabilitiesEvent<>(baseClass, object);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.putAll(event.getCapabilities());
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	protected final CompoundNBT serializeCaps() {
		CompoundNBT nbt = new CompoundNBT();
		capabilities.forEach((key, provider) -> {
			if (provider instanceof INBTSerializable)
				nbt.func_218657_a(key.toString(), ((INBTSerializable) provider).serializeNBT());
		});
		return nbt;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	protected final void deserializeCaps(CompoundNBT nbt) {
		capabilities.forEach((key, provider) -> {
			INBT tag = nbt.func_74781_a(key.toString());
			if (provider instanceof INBTSerializable && tag != null)
				((INBTSerializable) provider).deserializeNBT(tag);
		});
	}
}
