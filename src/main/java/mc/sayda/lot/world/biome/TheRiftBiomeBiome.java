/*
 * Builds and registers the "lot:the_rift" biome. The constructor hooks a handler onto the mod
 * event bus. When the biome registry event fires, the handler builds the biome once, stores it in
 * a static field and registers it. It has no rain, category NONE, one block state for every
 * surface layer, and no added mob spawns.
 */
package mc.sayda.lot.world.biome;

import mc.sayda.lot.LotModElements;

import net.minecraft.block.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@LotModElements.ModElement.Tag
public class TheRiftBiomeBiome extends LotModElements.ModElement {
	/**
	 * Null until the biome registry event runs, then shared by every reader of this class.
	 */
	public static Biome biome;

	public TheRiftBiomeBiome(LotModElements instance) {
		super(instance, 368);
		// Registry events fire on the mod event bus, so the handler must be registered there.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// only build and register the biome once
			if (biome != null)
				return;
			// The ambience is built first because the biome builder below takes it as an argument.
			BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(12638463).func_235246_b_(4159204).func_235248_c_(329011).func_242539_d(7972607)
					.func_242540_e(10387789).func_242541_f(9470285).func_235238_a_();
			// The same block state is passed for all three surface-builder layers.
			BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(
					new SurfaceBuilderConfig(Blocks.field_150350_a.func_176223_P(), Blocks.field_150350_a.func_176223_P(), Blocks.field_150350_a.func_176223_P())));
			// Left empty, so this biome adds no mob spawn entries.
			MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
			biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(1f).func_205420_b(1f).func_205414_c(1f)
					.func_205417_d(0f).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
			// The registry name must be set before registering, and the null check above stops a
			// repeated event from registering it twice.
			event.getRegistry().register(biome.setRegistryName("lot:the_rift"));
		}
	}

	/**
	 * Nothing to do at common setup, because all work happens in the registry handler.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}
}
