/*
 * Builds the mod's shared registry of sound events, code elements, and the block, item, entity and
 * enchantment suppliers those elements contribute. Construction fills the static sound map and
 * scans the mod file for classes tagged with ModElement.Tag. It instantiates each one whose direct
 * superclass is ModElement, sorts them by sortid, then calls initElements on each in that order so
 * they can append suppliers to the lists. Other code reads the lists through the getters,
 * registers sounds through registerSounds and assigns network message ids through
 * addNetworkMessage, which numbers messages in call order.
 */
package mc.sayda.lot;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class LotModElements {
	/**
	 * Filled only by the annotation scan in the constructor and sorted by sortid right after it,
	 * so iteration visits elements in ascending sortid order.
	 */
	public final List<LotModElements.ModElement> elements = new ArrayList<>();
	/**
	 * Elements append suppliers to this list and its three siblings during initElements; nothing
	 * in this class invokes them, so the objects are created only when a supplier's get is called.
	 */
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<>();
	/**
	 * Static, so it is shared by every instance; a second construction puts the same keys again,
	 * and HashMap replaces the earlier SoundEvent for each key instead of adding duplicates.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	public LotModElements() {
		// Each entry uses one lot-namespace ResourceLocation as both the map key and the
		// SoundEvent's own name, and registerSounds later sets that key as the registry name, so
		// adding a sound takes one more put with matching key and name.
		sounds.put(new ResourceLocation("lot", "dash"), new SoundEvent(new ResourceLocation("lot", "dash")));
		sounds.put(new ResourceLocation("lot", "missing_ping"),
				new SoundEvent(new ResourceLocation("lot", "missing_ping")));
		sounds.put(new ResourceLocation("lot", "mark_hit"), new SoundEvent(new ResourceLocation("lot", "mark_hit")));
		sounds.put(new ResourceLocation("lot", "mark_miss"), new SoundEvent(new ResourceLocation("lot", "mark_miss")));
		sounds.put(new ResourceLocation("lot", "clarity"), new SoundEvent(new ResourceLocation("lot", "clarity")));
		sounds.put(new ResourceLocation("lot", "mark"), new SoundEvent(new ResourceLocation("lot", "mark")));
		sounds.put(new ResourceLocation("lot", "heal"), new SoundEvent(new ResourceLocation("lot", "heal")));
		sounds.put(new ResourceLocation("lot", "barrier"), new SoundEvent(new ResourceLocation("lot", "barrier")));
		sounds.put(new ResourceLocation("lot", "cleanse"), new SoundEvent(new ResourceLocation("lot", "cleanse")));
		sounds.put(new ResourceLocation("lot", "exhaust"), new SoundEvent(new ResourceLocation("lot", "exhaust")));
		sounds.put(new ResourceLocation("lot", "flash"), new SoundEvent(new ResourceLocation("lot", "flash")));
		sounds.put(new ResourceLocation("lot", "ghost"), new SoundEvent(new ResourceLocation("lot", "ghost")));
		sounds.put(new ResourceLocation("lot", "ghost_short"),
				new SoundEvent(new ResourceLocation("lot", "ghost_short")));
		sounds.put(new ResourceLocation("lot", "ignite"), new SoundEvent(new ResourceLocation("lot", "ignite")));
		sounds.put(new ResourceLocation("lot", "ignite_short"),
				new SoundEvent(new ResourceLocation("lot", "ignite_short")));
		sounds.put(new ResourceLocation("lot", "smite"), new SoundEvent(new ResourceLocation("lot", "smite")));
		sounds.put(new ResourceLocation("lot", "teleport"), new SoundEvent(new ResourceLocation("lot", "teleport")));
		sounds.put(new ResourceLocation("lot", "chemtank"), new SoundEvent(new ResourceLocation("lot", "chemtank")));
		sounds.put(new ResourceLocation("lot", "everfrost"), new SoundEvent(new ResourceLocation("lot", "everfrost")));
		sounds.put(new ResourceLocation("lot", "everfrost_hit"),
				new SoundEvent(new ResourceLocation("lot", "everfrost_hit")));
		sounds.put(new ResourceLocation("lot", "galeforce"), new SoundEvent(new ResourceLocation("lot", "galeforce")));
		sounds.put(new ResourceLocation("lot", "galeforce_hit"),
				new SoundEvent(new ResourceLocation("lot", "galeforce_hit")));
		sounds.put(new ResourceLocation("lot", "goredrinker"),
				new SoundEvent(new ResourceLocation("lot", "goredrinker")));
		sounds.put(new ResourceLocation("lot", "ironspike"), new SoundEvent(new ResourceLocation("lot", "ironspike")));
		sounds.put(new ResourceLocation("lot", "anathemas"), new SoundEvent(new ResourceLocation("lot", "anathemas")));
		sounds.put(new ResourceLocation("lot", "zhonyas"), new SoundEvent(new ResourceLocation("lot", "zhonyas")));
		sounds.put(new ResourceLocation("lot", "knights_vow"),
				new SoundEvent(new ResourceLocation("lot", "knights_vow")));
		sounds.put(new ResourceLocation("lot", "locket"), new SoundEvent(new ResourceLocation("lot", "locket")));
		sounds.put(new ResourceLocation("lot", "mikaels_blessing"),
				new SoundEvent(new ResourceLocation("lot", "mikaels_blessing")));
		sounds.put(new ResourceLocation("lot", "potion"), new SoundEvent(new ResourceLocation("lot", "potion")));
		sounds.put(new ResourceLocation("lot", "potion_short"),
				new SoundEvent(new ResourceLocation("lot", "potion_short")));
		sounds.put(new ResourceLocation("lot", "prowlers"), new SoundEvent(new ResourceLocation("lot", "prowlers")));
		sounds.put(new ResourceLocation("lot", "quicksilver"),
				new SoundEvent(new ResourceLocation("lot", "quicksilver")));
		sounds.put(new ResourceLocation("lot", "randuins"), new SoundEvent(new ResourceLocation("lot", "randuins")));
		sounds.put(new ResourceLocation("lot", "rocketbelt"), new SoundEvent(new ResourceLocation("lot", "rocketbelt")));
		sounds.put(new ResourceLocation("lot", "shurelyas"), new SoundEvent(new ResourceLocation("lot", "shurelyas")));
		sounds.put(new ResourceLocation("lot", "stridebreaker"),
				new SoundEvent(new ResourceLocation("lot", "stridebreaker")));
		sounds.put(new ResourceLocation("lot", "youmuus"), new SoundEvent(new ResourceLocation("lot", "youmuus")));
		sounds.put(new ResourceLocation("lot", "zekes"), new SoundEvent(new ResourceLocation("lot", "zekes")));
		sounds.put(new ResourceLocation("lot", "guardian_angel"),
				new SoundEvent(new ResourceLocation("lot", "guardian_angel")));
		sounds.put(new ResourceLocation("lot", "shieldbow"), new SoundEvent(new ResourceLocation("lot", "shieldbow")));
		sounds.put(new ResourceLocation("lot", "biscuit"), new SoundEvent(new ResourceLocation("lot", "biscuit")));
		sounds.put(new ResourceLocation("lot", "redemption"), new SoundEvent(new ResourceLocation("lot", "redemption")));
		
		// All scanning sits in one try block: the first exception from the lookup, a class load or
		// a constructor abandons the rest of the loop, prints the trace and lets construction go
		// on with whatever elements were added before it.
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("lot").getFile().getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = modFileInfo.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				// Annotations are matched by class-name string because the scan data describes
				// types rather than loaded classes, so only entries for the Tag annotation are
				// considered.
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Exact superclass equality means a tagged class that extends a subclass of
					// ModElement, or nothing related, is skipped silently. A matching class needs
					// a public constructor taking LotModElements, which receives this instance so
					// it can reach the shared lists.
					if (clazz.getSuperclass() == LotModElements.ModElement.class)
						elements.add((ModElement) clazz.getConstructor(LotModElements.class).newInstance(this));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Sorting before initElements puts suppliers into the lists in ascending sortid order; an
		// element with sortid 10 adds its items before one with sortid 369.
		Collections.sort(this.elements);
		this.elements.forEach(LotModElements.ModElement::initElements);
		
		// Registered last, so LotModVariables gets an instance whose elements are already loaded
		// and initialised.
		MinecraftForge.EVENT_BUS.register(new LotModVariables(this));
	}

	/**
	 * For each map entry, stamps the key as the SoundEvent's registry name and registers it with
	 * the event's registry; HashMap iteration order is unspecified, so registration does not
	 * follow the put order in the constructor.
	 */
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet()) {
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
		}
	}

	/**
	 * Field initialisers run before the constructor body, so this is already 0 when elements
	 * created during construction call addNetworkMessage.
	 */
	private int messageID = 0;

	/**
	 * Each call registers one message type on LotMod.PACKET_HANDLER under the current id, then
	 * advances it: the first call gets 0, the second 1, and so on. Ids therefore depend only on
	 * call order, which must be the same wherever the messages are registered.
	 */
	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder,
			Function<PacketBuffer, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		LotMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * These getters return the live lists, not copies, so anything a caller adds or removes
	 * changes the shared state every element sees.
	 */
	public List<LotModElements.ModElement> getElements() {
		return this.elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return this.blocks;
	}

	public List<Supplier<Item>> getItems() {
		return this.items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return this.entities;
	}

	public List<Supplier<Enchantment>> getEnchantments() {
		return this.enchantments;
	}

	/**
	 * Base class for each tagged element; the empty default hooks make every hook optional, so
	 * subclasses override only what they need.
	 */
	public static class ModElement implements Comparable<LotModElements.ModElement> {
		/**
		 * Marker read by the constructor's scan; a class is picked up only with both this
		 * annotation and ModElement as its direct superclass.
		 */
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		/**
		 * Back-reference to the owning registry, used by subclasses in initElements to append to
		 * its lists.
		 */
		protected final LotModElements elements;
		/**
		 * The only ordering key for elements; Collections.sort is stable, so equal sortids keep
		 * the order in which the scan found them.
		 */
		protected final int sortid;

		public ModElement(LotModElements instance, int sortid) {
			this.elements = instance;
			this.sortid = sortid;
		}

		/**
		 * Called once per element from the constructor, after sorting; subclasses add their
		 * suppliers to the shared lists here.
		 */
		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void serverLoad(FMLServerStartingEvent event) {
		}

		/**
		 * Exists only in the client distribution, so code that can run on a dedicated server must
		 * not call it.
		 */
		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		/**
		 * Orders ascending by sortid: a negative result when this sortid is smaller and zero when
		 * equal; for example, 369 against 10 gives 359, which places this element later.
		 */
		public int compareTo(LotModElements.ModElement other) {
			return this.sortid - other.sortid;
		}
	}
}
