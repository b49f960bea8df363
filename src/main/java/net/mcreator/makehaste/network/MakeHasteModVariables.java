/*
 * Keeps the mod's shared state in two holders and mirrors it to clients over MakeHasteMod's
 * channel. MapVariables is one record for the whole world, reached through get: a server gets the
 * stored copy and a client gets the last copy it received. PlayerVariables lives in a provider
 * attached to each non-fake player. Code that edits either holder must then call syncData or
 * syncPlayerVariables, or clients keep the old values. init registers both message types, a login
 * pushes both records to the joining player, and Clone copies the player values into the new
 * entity.
 */
package net.mcreator.makehaste.network;

import java.util.function.Supplier;

import net.mcreator.makehaste.MakeHasteMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The map variables are the overworld's saved data; the player variables are a capability on
 * every real player. Both are sent to the clients whenever they change.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MakeHasteModVariables {
	/**
	 * One shared capability instance resolved from the token's type;
	 * PlayerVariablesProvider.getCapability compares against it by identity.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Fires on the MOD bus during common setup; the order of these two calls decides which message
	 * gets the lower id.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		MakeHasteMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		MakeHasteMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Without a bus argument this subscriber listens on the Forge game bus, where player events
	 * fire, unlike the outer class, which listens on the MOD bus.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Only a server-side player is synced. Since get resolves any server level to the same
			// stored data, the map record sent is the same whichever dimension the player logs
			// into, and it is followed by this player's own variables.
			if (event.getEntity() instanceof ServerPlayer player) {
				MakeHasteMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(MapVariables.get(player.m_9236_())));
				player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(player));
			}
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// If the old entity has no capability, a blank PlayerVariables (all zeros and false)
			// is copied. Going through writeNBT and readNBT gives the new entity its own values
			// rather than a share in the old object.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(clone -> clone.readNBT(original.writeNBT()));
		}
	}

	/**
	 * The fields are public and edited directly by procedures; "empty", 0 and false are what a new
	 * world starts with and what a client shows before its first sync.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "make_haste_mapvars";
		/**
		 * Replaced wholesale by each SavedDataSyncMessage rather than updated in place, so a
		 * reference to an earlier clientSide keeps stale values.
		 */
		static MapVariables clientSide = new MapVariables();
		public boolean HasCheated = false;
		public String cheatdetectvalue = "empty";
		public double maxplayers = 0;
		public double timeleft = 0;

		/**
		 * Serves both as the saved-data loader passed to get and as the decoder for
		 * SavedDataSyncMessage payloads.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * The keys must match the ones m_7176_ writes one for one; a field added on only one side
		 * is lost on save and on sync.
		 */
		public void read(CompoundTag nbt) {
			HasCheated = nbt.m_128471_("HasCheated");
			cheatdetectvalue = nbt.m_128461_("cheatdetectvalue");
			maxplayers = nbt.m_128459_("maxplayers");
			timeleft = nbt.m_128459_("timeleft");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("HasCheated", HasCheated);
			nbt.m_128359_("cheatdetectvalue", cheatdetectvalue);
			nbt.m_128347_("maxplayers", maxplayers);
			nbt.m_128347_("timeleft", timeleft);
			return nbt;
		}

		/**
		 * Call after changing fields on the server. m_77762_ always runs, but the record is sent
		 * to every connected player only when world is a Level whose m_5776_() is false; a
		 * LevelAccessor that is not a Level sends nothing.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				MakeHasteMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * Any ServerLevelAccessor, in any dimension, goes through its server to the data store of
		 * the level under Level.f_46428_ and gets DATA_NAME loaded with load or newly created;
		 * every other accessor gets clientSide.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc)
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	/**
	 * Carries a full MapVariables snapshot: all four fields travel together each time.
	 */
	public static class SavedDataSyncMessage {
		private final MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = MapVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		/**
		 * Writes the same tag form that is saved, so decoding it with load restores all four
		 * fields.
		 */
		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		/**
		 * The work is queued to run on the game thread, and the side check makes a copy that
		 * arrives at the server do nothing; setPacketHandled runs at once, outside the queued
		 * work.
		 */
		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = message.data;
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Each player entity gets its own provider and PlayerVariables; the player's data is saved and
	 * loaded through serializeNBT and deserializeNBT.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// FakePlayer instances get no capability, so readers must cope with it being absent,
			// as the ifPresent and orElse calls in this class do.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("make_haste", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Every cast of this optional yields the same playerVariables object, so an edit made
		 * through one holder is seen by all the others.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gives an empty optional; the side argument is ignored.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Per-player state, all doubles except isA90activated; writeNBT and readNBT list every field
	 * by name and must be kept in step whenever a field is added.
	 */
	public static class PlayerVariables {
		public double a90state = 0;
		public double a90posX = 0;
		public double a90posY = 0;
		public double a90isplayerdetected = 0;
		public boolean isA90activated = false;
		public double advancementcount = 0;
		public double lastx = 0;
		public double lasty = 0;
		public double lastz = 0;
		public double lastyaw = 0;
		public double lastpitch = 0;
		public double stuckposX = 0;
		public double stuckposY = 0;
		public double stuckposZ = 0;
		public double stuckviewX = 0;
		public double stuckviewY = 0;
		public double stuckviewZ = 0;

		/**
		 * Sends to this player's own connection only, and only for a ServerPlayer. The message
		 * carries no owner and the client applies it to its local player, so the caller must pass
		 * the player these values belong to.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				MakeHasteMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Builds a new tag on each call, so a clone or a sync message gets a snapshot rather than
		 * a live view.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("a90state", a90state);
			nbt.m_128347_("a90posX", a90posX);
			nbt.m_128347_("a90posY", a90posY);
			nbt.m_128347_("a90isplayerdetected", a90isplayerdetected);
			nbt.m_128379_("isA90activated", isA90activated);
			nbt.m_128347_("advancementcount", advancementcount);
			nbt.m_128347_("lastx", lastx);
			nbt.m_128347_("lasty", lasty);
			nbt.m_128347_("lastz", lastz);
			nbt.m_128347_("lastyaw", lastyaw);
			nbt.m_128347_("lastpitch", lastpitch);
			nbt.m_128347_("stuckposX", stuckposX);
			nbt.m_128347_("stuckposY", stuckposY);
			nbt.m_128347_("stuckposZ", stuckposZ);
			nbt.m_128347_("stuckviewX", stuckviewX);
			nbt.m_128347_("stuckviewY", stuckviewY);
			nbt.m_128347_("stuckviewZ", stuckviewZ);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// An unchecked cast: a tag that is not a CompoundTag throws ClassCastException here.
			CompoundTag nbt = (CompoundTag) tag;
			a90state = nbt.m_128459_("a90state");
			a90posX = nbt.m_128459_("a90posX");
			a90posY = nbt.m_128459_("a90posY");
			a90isplayerdetected = nbt.m_128459_("a90isplayerdetected");
			isA90activated = nbt.m_128471_("isA90activated");
			advancementcount = nbt.m_128459_("advancementcount");
			lastx = nbt.m_128459_("lastx");
			lasty = nbt.m_128459_("lasty");
			lastz = nbt.m_128459_("lastz");
			lastyaw = nbt.m_128459_("lastyaw");
			lastpitch = nbt.m_128459_("lastpitch");
			stuckposX = nbt.m_128459_("stuckposX");
			stuckposY = nbt.m_128459_("stuckposY");
			stuckposZ = nbt.m_128459_("stuckposZ");
			stuckviewX = nbt.m_128459_("stuckviewX");
			stuckviewY = nbt.m_128459_("stuckviewY");
			stuckviewZ = nbt.m_128459_("stuckviewZ");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Decodes into a fresh PlayerVariables, not into any player's live copy.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		/**
		 * On a client, the received values overwrite every field of the capability on
		 * Minecraft.m_91087_().f_91074_; if that capability is absent, nothing is applied.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer())
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message.data.writeNBT()));
			});
			context.setPacketHandled(true);
		}
	}
}
