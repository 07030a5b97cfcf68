// Stand-in for Minecraft 1.16.5 / Forge 36, not the real thing.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

// A loop-back channel: a message sent is encoded, decoded and handled on the client side at once, when there is a client player.
public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, Integer> indexes = new HashMap<>();
	private final Map<Integer, Consumer<Object>> receivers = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		indexes.put(messageType, index);
		receivers.put(index, message -> {
			PacketBuffer buffer = new PacketBuffer();
			encoder.accept(messageType.cast(message), buffer);
			NetworkEvent.Context context = new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT);
			messageConsumer.accept(decoder.apply(buffer), () -> context);
		});
	}

	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		if (Minecraft.func_71410_x().field_71439_g == null)
			return;
		System.out.println(name + " sends " + message.getClass().getSimpleName() + " to the client");
		receivers.get(indexes.get(message.getClass())).accept(message);
	}
}
