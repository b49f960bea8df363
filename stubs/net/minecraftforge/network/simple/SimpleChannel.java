// Stand-in for Forge 47, to run the mod here.
package net.minecraftforge.network.simple;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * No client runs here: send encodes the message and keeps it, with its target, in sent (the last
 * 4096).
 */
public class SimpleChannel {
	private final Map<Class<?>, BiConsumer<Object, FriendlyByteBuf>> encoders = new HashMap<>();
	public final Deque<Sent> sent = new ArrayDeque<>();

	public record Sent(PacketDistributor.PacketTarget target, Object message, FriendlyByteBuf data) {
	}

	@SuppressWarnings("unchecked")
	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Only the encoder is kept; the index, decoder and handler are dropped, so no message is
		// ever decoded or handled here.
		encoders.put(messageType, (BiConsumer<Object, FriendlyByteBuf>) encoder);
	}

	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		BiConsumer<Object, FriendlyByteBuf> encoder = encoders.get(message.getClass());
		if (encoder == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass());
		FriendlyByteBuf data = new FriendlyByteBuf();
		encoder.accept(message, data);
		sent.add(new Sent(target, message, data));
		if (sent.size() > 4096)
			sent.poll();
	}
}
