// The stand-in host (this project's, not Forge's): loads a mod the way Forge 36 does and runs a one-world server with its client.
package net.minecraftforge.fml;

import java.io.File;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.jar.JarEntry;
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

	// Forge's loading sequence, once: the mod on the class path (found by its META-INF/mods.toml) is scanned, constructed and set up
	public static synchronized void load() throws Exception {
		if (loaded)
			return;
		loaded = true;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		URL modsToml = loader.getResource("META-INF/mods.toml");
		String toml;
		try (InputStream input = modsToml.openStream(); Scanner scanner = new Scanner(input, "UTF-8")) {
			toml = scanner.useDelimiter("\\A").next();
		}
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(toml);
		if (!modId.find())
			throw new IllegalStateException("No modId in " + modsToml);
		ModFileScanData scan = scan(loader, classNames(modsToml));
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
		for (ModFileScanData.AnnotationData data : scan.getAnnotations())
			if (data.annotation instanceof ObjectHolder && data.getMemberName() != null)
				fillObjectHolder(Class.forName(data.getClassType().getClassName(), true, loader).getDeclaredField(data.getMemberName()),
						((ObjectHolder) data.annotation).value());
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new ModelRegistryEvent());
	}

	private static List<String> classNames(URL modsToml) throws Exception {
		String root = modsToml.toString().substring(0, modsToml.toString().length() - "META-INF/mods.toml".length());
		if (modsToml.getProtocol().equals("jar")) {
			return ((JarURLConnection) modsToml.openConnection()).getJarFile().stream().map(JarEntry::getName).filter(name -> name.endsWith(".class"))
					.collect(Collectors.toList());
		}
		Path rootPath = Paths.get(new URL(root).toURI());
		try (Stream<Path> files = Files.walk(rootPath)) {
			return files.map(file -> rootPath.relativize(file).toString().replace(File.separatorChar, '/')).filter(name -> name.endsWith(".class"))
					.collect(Collectors.toList());
		}
	}

	// the annotations of the mod's classes and of their fields, as Forge's scan finds them
	private static ModFileScanData scan(ClassLoader loader, List<String> classFiles) throws ClassNotFoundException {
		ModFileScanData scan = new ModFileScanData();
		Collections.sort(classFiles);
		for (String classFile : classFiles) {
			Class<?> clazz = Class.forName(classFile.substring(0, classFile.length() - 6).replace('/', '.'), false, loader);
			for (Annotation annotation : clazz.getDeclaredAnnotations())
				scan.getAnnotations().add(new ModFileScanData.AnnotationData(annotation, clazz, null));
			for (Field field : clazz.getDeclaredFields())
				for (Annotation annotation : field.getDeclaredAnnotations())
					scan.getAnnotations().add(new ModFileScanData.AnnotationData(annotation, clazz, field.getName()));
		}
		return scan;
	}

	// an @ObjectHolder field, final or not, gets the entry of that name from the registry of its type
	private static void fillObjectHolder(Field field, String name) throws ReflectiveOperationException {
		for (ForgeRegistry<?> registry : ForgeRegistries.ALL) {
			if (registry.getRegistrySuperType().isAssignableFrom(field.getType())) {
				// as Forge does, through sun.misc.Unsafe (reached by reflection: release 8 compiles without it)
				Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
				Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
				theUnsafe.setAccessible(true);
				Object unsafe = theUnsafe.get(null);
				Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
				long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
				unsafeClass.getMethod("putObject", Object.class, long.class, Object.class).invoke(unsafe, base, offset,
						registry.getValue(new ResourceLocation(name)));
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

	// one frame of the in-game overlay of the client
	public static void renderGameOverlay() {
		for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values())
			MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), type, Minecraft.func_71410_x().func_228018_at_()));
	}
}
