// Stand-in for Minecraft 1.16.5 / Forge 36.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

// Loops each message back to its handler when there is a client player.
public class SimpleChannel {
	private final Map<Class<?>, Consumer<Object>> receivers = new HashMap<>();

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		receivers.put(messageType, message -> {
			PacketBuffer buffer = new PacketBuffer();
			encoder.accept(messageType.cast(message), buffer);
			NetworkEvent.Context context = new NetworkEvent.Context();
			messageConsumer.accept(decoder.apply(buffer), () -> context);
		});
	}

	/**
	 * The target is ignored; the message is encoded, decoded and handled at once on this thread.
	 */
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		if (Minecraft.func_71410_x().field_71439_g == null)
			return;
		receivers.get(message.getClass()).accept(message);
	}
}
