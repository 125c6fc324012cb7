// The stand-in host (this project's, not Forge's): loads a mod the way Forge 36 does and runs a one-world server with its client.
package net.minecraftforge.fml;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class StandInHost {
	private static boolean loaded;

	// Forge's loading sequence, once, for the mod whose META-INF/mods.toml is in a folder of the class path
	public static synchronized void load() throws Exception {
		if (loaded)
			return;
		loaded = true;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		URL modsToml = loader.getResource("META-INF/mods.toml");
		Path root = Paths.get(modsToml.toURI()).getParent().getParent();
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(Paths.get(modsToml.toURI())), "UTF-8"));
		if (!modId.find())
			throw new IllegalStateException("No modId in " + modsToml);
		ModFileScanData scan = new ModFileScanData();
		List<String> classNames;
		try (Stream<Path> files = Files.walk(root)) {
			classNames = files.map(file -> root.relativize(file).toString().replace(File.separatorChar, '.')).filter(name -> name.endsWith(".class"))
					.map(name -> name.substring(0, name.length() - 6)).sorted().collect(Collectors.toList());
		}
		for (String className : classNames) {
			// Forge reads class files with ASM without loading them; passing false here loads each
			// class without running its static initializers.
			Class<?> clazz = Class.forName(className, false, loader);
			for (Annotation annotation : clazz.getDeclaredAnnotations())
				scan.getAnnotations().add(new ModFileScanData.AnnotationData(annotation, clazz, null));
			for (Field field : clazz.getDeclaredFields())
				for (Annotation annotation : field.getDeclaredAnnotations())
					scan.getAnnotations().add(new ModFileScanData.AnnotationData(annotation, clazz, field.getName()));
		}
		ModList.get().add(modId.group(1), new ModFileInfo(new ModFile(scan)));
		new Minecraft();
		IEventBus modBus = new FMLJavaModLoadingContext(modId.group(1)).getModEventBus();
		for (ModFileScanData.AnnotationData data : scan.getAnnotations())
			if (data.annotation instanceof Mod && ((Mod) data.annotation).value().equals(modId.group(1)))
				ModList.get().addMod(modId.group(1), Class.forName(data.getClassType().getClassName(), true, loader).getConstructor().newInstance());
		for (ModFileScanData.AnnotationData data : scan.getAnnotations())
			if (data.annotation instanceof Mod.EventBusSubscriber)
				(((Mod.EventBusSubscriber) data.annotation).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS)
						.register(Class.forName(data.getClassType().getClassName(), true, loader));
		for (ForgeRegistry<?> registry : ForgeRegistries.ALL) {
			modBus.post(new RegistryEvent.Register<>(registry));
			// worldgen registries see their event a second time, when the dynamic registries load
			if (registry.getRegistrySuperType() == Biome.class)
				modBus.post(new RegistryEvent.Register<>(registry));
		}
		// Holders are filled once, after every registry's event, whereas Forge fills them after
		// each registry's event, so here a holder is not yet filled while later registry events
		// run.
		for (ModFileScanData.AnnotationData data : scan.getAnnotations())
			if (data.annotation instanceof ObjectHolder && data.getMemberName() != null)
				fillObjectHolder(Class.forName(data.getClassType().getClassName(), true, loader).getDeclaredField(data.getMemberName()),
						new ResourceLocation(((ObjectHolder) data.annotation).value()));
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new ModelRegistryEvent());
	}

	// an @ObjectHolder field, final too, gets the entry of that name from the registry of its type, as Forge does it:
	// through sun.misc.Unsafe, reached by reflection since release 8 compiles without it
	private static void fillObjectHolder(Field field, ResourceLocation name) throws ReflectiveOperationException {
		for (ForgeRegistry<?> registry : ForgeRegistries.ALL) {
			if (registry.getRegistrySuperType().isAssignableFrom(field.getType())) {
				Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
				Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
				theUnsafe.setAccessible(true);
				Object unsafe = theUnsafe.get(null);
				unsafeClass.getMethod("putObject", Object.class, long.class, Object.class).invoke(unsafe,
						unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field),
						unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field), registry.getValue(name));
			}
		}
	}

	// a server of one world saved in the given folder, with its commands registered
	public static MinecraftServer startServer(File worldFolder) {
		MinecraftServer server = new MinecraftServer(worldFolder);
		ServerLifecycleHooks.setCurrentServer(server);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.func_195571_aL().func_197054_a()));
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(server));
		return server;
	}

	// one frame of the client's in-game overlay
	public static void renderGameOverlay() {
		for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values())
			MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), type, Minecraft.func_71410_x().func_228018_at_()));
	}
}
