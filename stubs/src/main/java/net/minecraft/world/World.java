// Stand-in for Minecraft's World, written for this project.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

// Block states by position (air where none was set), the entities in the world, and the sounds played (kept so they can be read).
public abstract class World implements IWorld {
	public static final RegistryKey<World> field_234918_g_ = new RegistryKey<>(new ResourceLocation("overworld"));
	public final boolean field_72995_K;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();

	protected World(boolean isRemote) { this.field_72995_K = isRemote; }

	@Override
	public BlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P()); }

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored and true always comes back in this stub, whereas Minecraft skips
		// unchanged states and sends updates as the flags ask.
		blocks.put(pos, state);
		return true;
	}

	@Override
	public boolean func_201670_d() { return field_72995_K; }

	public boolean func_217376_c(Entity entity) { return entities.add(entity); }

	public List<Entity> entities() { return entities; }

	@Override
	public PlayerEntity func_217366_a(double x, double y, double z, double distance, boolean creativePlayers) {
		// The creative flag is ignored in this stub; when it is false, Minecraft skips players
		// that can't be targeted.
		return nearest(PlayerEntity.class, new Vector3d(x, y, z), distance, null);
	}

	// the nearest living entity of a class within a distance (any distance when negative), other than one excluded
	public <T extends Entity> T nearest(Class<T> type, Vector3d from, double distance, Entity excluded) {
		T nearest = null;
		double nearestDistance = distance < 0 ? Double.MAX_VALUE : distance;
		for (Entity entity : entities) {
			double entityDistance = entity.func_213303_ch().func_178787_e(from.func_186678_a(-1)).func_72433_c();
			if (type.isInstance(entity) && entity != excluded && entity.func_70089_S() && entityDistance <= nearestDistance) {
				nearest = type.cast(entity);
				nearestDistance = entityDistance;
			}
		}
		return nearest;
	}

	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(sound);
	}

	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(sound);
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		sounds.add(sound);
	}
}
