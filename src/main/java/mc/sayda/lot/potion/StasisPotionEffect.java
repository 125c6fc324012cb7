/*
 * Defines the neutral stasis effect and registers it on the mod bus when the element is
 * constructed. While the effect is active, every tick hands the affected entity to
 * StasisActiveTickProcedure.
 */
package mc.sayda.lot.potion;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.lot.LotModElements;
import mc.sayda.lot.procedures.StasisActiveTickProcedure;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@LotModElements.ModElement.Tag
public class StasisPotionEffect extends LotModElements.ModElement {
	@ObjectHolder("lot:stasis")
	public static final Effect potion = null;

	public StasisPotionEffect(LotModElements instance) {
		super(instance, 405);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}

	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			event.getRegistry().register(new EffectCustom());
		}
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.NEUTRAL, -1);
			setRegistryName("stasis");
		}

		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			StasisActiveTickProcedure.executeProcedure($_dependencies);
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}
	}
}
