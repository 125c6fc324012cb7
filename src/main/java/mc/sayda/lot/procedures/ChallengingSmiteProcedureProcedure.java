/*
 * Casts a targeted summoner spell when a player attacks. A Forge CriticalHitEvent listener packs
 * the attacker, target, position and world into a dependency map, and executeProcedure then checks
 * the attacker's player-variables capability. If TargetSpellActive is set and the D slot holds
 * spell 5 with its timer spent, or else the F slot holds 105 with its timer spent, the attacker
 * gains 5 on func_110143_aJ. The target then takes 5 damage and an 80-tick effect, a sound plays,
 * and that slot's timer is set to 400 and synced.
 */
package mc.sayda.lot.procedures;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.lot.LotMod;
import mc.sayda.lot.LotModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

public class ChallengingSmiteProcedureProcedure {
	/**
	 * The annotation registers this class on the Forge event bus, and its static handler forwards
	 * every CriticalHitEvent it receives without filtering.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerCriticalHit(CriticalHitEvent event) {
			Entity entity = event.getTarget();
			PlayerEntity sourceentity = event.getPlayer();
			// Coordinates come from the attacking player, not the target, so the smite sound later
			// plays where the attacker stands.
			double x = sourceentity.func_226277_ct_();
			double y = sourceentity.func_226278_cu_();
			double z = sourceentity.func_226281_cx_();
			IWorld world = sourceentity.field_70170_p;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				$_dependencies.put("damagemodifier", event.getDamageModifier());
				$_dependencies.put("isvanillacritical", event.isVanillaCritical());
				$_dependencies.put("event", event);
				// The keys must match the names executeProcedure reads; a renamed key makes it
				// return early.
				executeProcedure($_dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each required key is checked in turn. A key present but mapped to null returns silently,
		// while a missing key also logs a warning, and either way nothing else runs.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				LotMod.LOGGER.warn("Failed to load dependency world for procedure ChallengingSmiteProcedure!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				LotMod.LOGGER.warn("Failed to load dependency x for procedure ChallengingSmiteProcedure!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				LotMod.LOGGER.warn("Failed to load dependency y for procedure ChallengingSmiteProcedure!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				LotMod.LOGGER.warn("Failed to load dependency z for procedure ChallengingSmiteProcedure!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				LotMod.LOGGER.warn("Failed to load dependency entity for procedure ChallengingSmiteProcedure!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				LotMod.LOGGER.warn("Failed to load dependency sourceentity for procedure ChallengingSmiteProcedure!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer coordinates are widened to double, and any other value is cast to Double, so
		// callers must pass one of those two boxed types. GlobalTrigger's map holds Doubles, so
		// the second branch applies.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Every read falls back to a fresh default PlayerVariables when the capability is absent.
		// A source without it is judged on default values, and the ifPresent writes below do
		// nothing for it. The D slot is tried first and fires only when its timer is <= 0, its
		// spell id is 5 and TargetSpellActive is true.
		if (((sourceentity.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new LotModVariables.PlayerVariables())).SummonerSpellDTimer <= 0
				&& ((sourceentity.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new LotModVariables.PlayerVariables())).SummonerSpellD == 5
						&& (sourceentity.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new LotModVariables.PlayerVariables())).TargetSpellActive))) {
			// The inner instanceof test repeats the outer one, so the -1 fallback is never taken,
			// and the value passed is the current reading plus 5, e.g. 12 becomes 17.
			if (sourceentity instanceof LivingEntity)
				((LivingEntity) sourceentity).func_70606_j((float) ((sourceentity instanceof LivingEntity
						? ((LivingEntity) sourceentity).func_110143_aJ() : -1) + 5));
			// The target takes 5 from DamageSource.field_76376_m whether or not it is living; only
			// the effect below needs a LivingEntity.
			entity.func_70097_a(DamageSource.field_76376_m, (float) 5);
			// The effect lasts 80 ticks (4 seconds at 20 ticks per second) at amplifier 0, with
			// false for both the ambient and particle flags.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 80, (int) 0, (false), (false)));
			// When func_201670_d() is false, the sound goes out with a null player at the block
			// holding the attacker, with BlockPos flooring each coordinate (10.7 becomes 10).
			// Otherwise the call taking exact doubles is used. The lot:smite sound is looked up on
			// every cast and plays at volume 0.5 and pitch 1.
			if (world instanceof World && !world.func_201670_d())
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lot:smite")),
						SoundCategory.NEUTRAL, (float) 0.5, (float) 1);
			else
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lot:smite")),
						SoundCategory.NEUTRAL, (float) 0.5, (float) 1, (false));
			{
				// A value of 400 keeps this branch from firing until SummonerSpellDTimer is
				// brought back to 0 or below. TargetSpellActive stays set after the cast.
				final double _setval = (double) 400;
				sourceentity.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SummonerSpellDTimer = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		} else {
			// This is reached only when the D check fails. If D holds a ready spell 5 and F holds
			// 105, only D fires and the F timer is untouched, but if D's timer is still 120, F is
			// tried instead.
			if ((((sourceentity.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new LotModVariables.PlayerVariables())).SummonerSpellFTimer <= 0
					&& ((sourceentity.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new LotModVariables.PlayerVariables())).SummonerSpellF == 105
							&& (sourceentity.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new LotModVariables.PlayerVariables())).TargetSpellActive)))) {
				// The effects are the same as in the D branch; only the timer written afterwards
				// differs.
				if (sourceentity instanceof LivingEntity)
					((LivingEntity) sourceentity).func_70606_j((float) ((sourceentity instanceof LivingEntity
							? ((LivingEntity) sourceentity).func_110143_aJ() : -1) + 5));
				entity.func_70097_a(DamageSource.field_76376_m, (float) 5);
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 80, (int) 0, (false), (false)));
				if (world instanceof World && !world.func_201670_d())
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lot:smite")),
							SoundCategory.NEUTRAL, (float) 0.5, (float) 1);
				else
					((World) world).func_184134_a(x, y, z,
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lot:smite")),
							SoundCategory.NEUTRAL, (float) 0.5, (float) 1, (false));
				{
					// This starts the F cooldown at 400, under the same rule as the D timer.
					final double _setval = (double) 400;
					sourceentity.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SummonerSpellFTimer = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
		}
	}
}
