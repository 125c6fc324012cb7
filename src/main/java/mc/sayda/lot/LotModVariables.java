/*
 * Keeps two kinds of mod state and keeps each client in step with the server: one world-wide
 * RiftGame flag saved with the overworld, and a set of spell, timer and team values attached to
 * every real player as a Forge capability. The constructor registers both sync messages and hooks
 * capability registration onto common setup. The event handlers push the server's values to a
 * player on login, respawn and dimension change. Every player value goes through
 * PlayerVariablesStorage's writeNBT and readNBT, which serve disk saves, player cloning and packet
 * bodies alike, so a field added to PlayerVariables must be added to both methods.
 */
package mc.sayda.lot;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class LotModVariables {
	/**
	 * Each message is registered through LotModElements with its encoder, its decoding constructor
	 * and its handler.
	 */
	public LotModVariables(LotModElements elements) {
		elements.addNetworkMessage(MapVariablesSyncMessage.class, MapVariablesSyncMessage::buffer, MapVariablesSyncMessage::new,
				MapVariablesSyncMessage::handler);
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		FMLJavaModLoadingContext.get().getModEventBus().register(new CapabilityRegisterHandler());
	}

	private static class CapabilityRegisterHandler {
		@SubscribeEvent
		public void init(FMLCommonSetupEvent event) {
			// PlayerVariables::new is the default factory, so getDefaultInstance gives each player
			// a fresh all-default object; Forge fills PLAYER_VARIABLES_CAPABILITY only once this
			// registration has run.
			CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
		}
	}

	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Runs only on the logical server, and sends to the joining player alone: first the map
		// data, then the player's own variables.
		if (!event.getPlayer().field_70170_p.field_72995_K) {
			LotMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) event.getPlayer()),
					new MapVariablesSyncMessage(MapVariables.get(event.getPlayer().field_70170_p)));
			syncPlayerVariables(event.getPlayer());
		}
	}

	@SubscribeEvent
	public void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		syncPlayerVariables(event.getPlayer());
	}

	@SubscribeEvent
	public void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		syncPlayerVariables(event.getPlayer());
	}

	/**
	 * If the capability is absent the fallback is a new PlayerVariables, so the client then
	 * receives all-default values rather than nothing.
	 */
	private static void syncPlayerVariables(PlayerEntity player) {
		if (!player.field_70170_p.field_72995_K)
			player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(player);
	}

	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// Copies every stored field from the old player entity to the new one through a write/read
		// round trip. If either entity lacks the capability, a throwaway default object takes its
		// place: a missing original copies defaults, and a missing clone loses the copy.
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		new PlayerVariablesStorage().readNBT(null, clone, null, new PlayerVariablesStorage().writeNBT(null, original, null));
	}

	/**
	 * World-wide state stored under DATA_NAME; RiftGame defaults to false, which is also what a
	 * save without the key reads as.
	 */
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "lot_mapvars";
		public boolean RiftGame = false;

		public MapVariables() {
			super(DATA_NAME);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			RiftGame = nbt.func_74767_n("RiftGame");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74757_a("RiftGame", RiftGame);
			return nbt;
		}

		/**
		 * Call after changing a field. It marks the data dirty so it gets saved, then broadcasts
		 * it to every connected player, but only when the world is a server-side World.
		 */
		public void syncData(IWorld world) {
			this.func_76185_a();
			if (world instanceof World && !world.func_201670_d())
				LotMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new MapVariablesSyncMessage(this));
		}

		/**
		 * The client's copy, replaced whole by each MapVariablesSyncMessage; it holds defaults
		 * until the first one arrives.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * A ServerWorld of any dimension resolves to the overworld's storage, so all dimensions
		 * share one instance, created empty on first use; any other world, including a client one,
		 * gets clientSide.
		 */
		public static MapVariables get(IWorld world) {
			if (world instanceof ServerWorld) {
				return ((ServerWorld) world).func_73046_m().func_71218_a(World.field_234918_g_).func_217481_x().func_215752_a(MapVariables::new,
						DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class MapVariablesSyncMessage {
		public MapVariables data;

		public MapVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new MapVariables();
			this.data.func_76184_a(buffer.func_150793_b());
		}

		public MapVariablesSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(MapVariablesSyncMessage message, PacketBuffer buffer) {
			// The packet body is the same compound that the save file gets.
			buffer.func_150786_a(message.data.func_189551_b(new CompoundNBT()));
		}

		/**
		 * The work is queued onto the main thread. On a receiving client the decoded object
		 * becomes clientSide; a copy arriving on the server is ignored, and the packet is marked
		 * handled either way.
		 */
		public static void handler(MapVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = message.data;
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Stays null until Forge injects the registered capability, so code that runs before common
	 * setup sees null.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Fake players get no capability, so lookups on them fall back to defaults wherever orElse
		// is used.
		if (event.getObject() instanceof PlayerEntity && !(event.getObject() instanceof FakePlayer))
			event.addCapability(new ResourceLocation("lot", "player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * The method reference reads PLAYER_VARIABLES_CAPABILITY when the provider is built, so
		 * the capability must already be injected by the time a player entity is created.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new),
					null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null,
					nbt);
		}
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74757_a("TargetSpellActive", instance.TargetSpellActive);
			nbt.func_74780_a("SummonerSpellD", instance.SummonerSpellD);
			nbt.func_74780_a("SummonerSpellF", instance.SummonerSpellF);
			nbt.func_74780_a("SummonerSpellDTimer", instance.SummonerSpellDTimer);
			nbt.func_74780_a("SummonerSpellFTimer", instance.SummonerSpellFTimer);
			nbt.func_74780_a("RiftTeam", instance.RiftTeam);
			nbt.func_74757_a("SelectedSSD", instance.SelectedSSD);
			nbt.func_74757_a("SelectedSSF", instance.SelectedSSF);
			nbt.func_74757_a("IsDead", instance.IsDead);
			nbt.func_74780_a("ShieldbowTimer", instance.ShieldbowTimer);
			nbt.func_74757_a("SummonerSpellOverlay", instance.SummonerSpellOverlay);
			nbt.func_74780_a("MejaiStacks", instance.MejaiStacks);
			nbt.func_74780_a("GATimer", instance.GATimer);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast accepts only a compound like the one writeNBT produces. A missing key reads
			// as false or 0, so data saved before a field existed loads with that field at its
			// default.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.TargetSpellActive = nbt.func_74767_n("TargetSpellActive");
			instance.SummonerSpellD = nbt.func_74769_h("SummonerSpellD");
			instance.SummonerSpellF = nbt.func_74769_h("SummonerSpellF");
			instance.SummonerSpellDTimer = nbt.func_74769_h("SummonerSpellDTimer");
			instance.SummonerSpellFTimer = nbt.func_74769_h("SummonerSpellFTimer");
			instance.RiftTeam = nbt.func_74769_h("RiftTeam");
			instance.SelectedSSD = nbt.func_74767_n("SelectedSSD");
			instance.SelectedSSF = nbt.func_74767_n("SelectedSSF");
			instance.IsDead = nbt.func_74767_n("IsDead");
			instance.ShieldbowTimer = nbt.func_74769_h("ShieldbowTimer");
			instance.SummonerSpellOverlay = nbt.func_74767_n("SummonerSpellOverlay");
			instance.MejaiStacks = nbt.func_74769_h("MejaiStacks");
			instance.GATimer = nbt.func_74769_h("GATimer");
		}
	}

	/**
	 * SpellCooldownTickProcedure counts the timers down by one each tick, and
	 * BlueMinionAttackPlayerProcedure compares RiftTeam against 2.
	 */
	public static class PlayerVariables {
		public boolean TargetSpellActive = false;
		public double SummonerSpellD = 0;
		public double SummonerSpellF = 0;
		public double SummonerSpellDTimer = 0;
		public double SummonerSpellFTimer = 0;
		public double RiftTeam = 0;
		public boolean SelectedSSD = false;
		public boolean SelectedSSF = false;
		public boolean IsDead = false;
		public double ShieldbowTimer = 0;
		public boolean SummonerSpellOverlay = false;
		public double MejaiStacks = 0;
		public double GATimer = 0;

		/**
		 * Does nothing unless the entity is a server-side player, so calls made on the client send
		 * nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayerEntity)
				LotMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			new PlayerVariablesStorage().readNBT(null, this.data, null, buffer.func_150793_b());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		/**
		 * On the client, the received values are copied into the local player's existing
		 * capability object, so references to it held elsewhere see the update. Without the
		 * capability, they go into a throwaway object and are lost.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					PlayerVariables variables = Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PlayerVariables());
					new PlayerVariablesStorage().readNBT(null, variables, null, new PlayerVariablesStorage().writeNBT(null, message.data, null));
				}
			});
			context.setPacketHandled(true);
		}
	}
}
