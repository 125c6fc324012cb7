/*
 * Fires the shieldbow effect for a player who is not marked IsDead, has an ImmortalShieldbowItem
 * stack, has 8 health or less and has a ShieldbowTimer of 0. The effect plays the lot:shieldbow
 * sound at x, y, z, sets ShieldbowTimer to 1200 and applies three timed effects. Whether or not
 * that fired, any nonzero ShieldbowTimer is then shown to the player. The timer is set here but
 * never decreased.
 */
package mc.sayda.lot.procedures;

import java.util.Map;

import mc.sayda.lot.LotMod;
import mc.sayda.lot.LotModVariables;
import mc.sayda.lot.item.ImmortalShieldbowItem;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class ShieldbowTriggerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				LotMod.LOGGER.warn("Failed to load dependency world for procedure ShieldbowTrigger!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				LotMod.LOGGER.warn("Failed to load dependency x for procedure ShieldbowTrigger!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				LotMod.LOGGER.warn("Failed to load dependency y for procedure ShieldbowTrigger!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				LotMod.LOGGER.warn("Failed to load dependency z for procedure ShieldbowTrigger!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				LotMod.LOGGER.warn("Failed to load dependency entity for procedure ShieldbowTrigger!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer coordinate is widened; any other value is cast to Double, so a Float or Long
		// throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// IsDead, read through a fresh PlayerVariables fallback, blocks only the trigger; the
		// cooldown display further down still runs for a dead entity.
		if (!((entity
				.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new LotModVariables.PlayerVariables())).IsDead)) {
			// A non-living entity gets health -1, which passes the <= 8 test, but the inventory
			// test is already false for any non-player, so only players can trigger this.
			if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(ImmortalShieldbowItem.block)) : false)
					&& ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 8)
					&& (((entity
							.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new LotModVariables.PlayerVariables())).ShieldbowTimer) == 0)) {
				// Which sound call runs depends on world being a World with func_201670_d() false.
				// Both use category NEUTRAL with volume and pitch 1.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lot:shieldbow")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("lot:shieldbow")), SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
				}
				// Because the timer is set here, the display check below also fires in this same
				// call.
				double _setval = 1200;
				entity.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.ShieldbowTimer = _setval;
							capability.syncPlayerVariables(entity);
						});
				// Durations are in ticks: 60 ticks is 3 seconds and 80 ticks is 4 seconds at 20
				// ticks per second. Amplifiers 2 and 1 mean levels 3 and 2.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 60, (int) 2, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 80, (int) 1, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76444_x, (int) 80, (int) 1, (false), (false)));
			}
		}
		// The timer is a double, so the text reads, for example, "1200.0 Shieldbow Cooldown". This
		// call passes true as the last argument, where the team messages pass false.
		if (((entity
				.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new LotModVariables.PlayerVariables())).ShieldbowTimer) != 0) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent(("" + (entity
								.getCapability(LotModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new LotModVariables.PlayerVariables())).ShieldbowTimer + " Shieldbow Cooldown")),
						(true));
			}
		}
	}
}
