// Stand-in for the host (Minecraft and NeoForge): the link between one player's server side and client side.
// Payloads go through their registered StreamCodec over a real byte buffer to the handler on the other side.
package net.minecraft.network;

import io.netty.buffer.Unpooled;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

/**
 * Unlike the real network link, each call reaches the other side at once by direct method call,
 * with handlers from one static table per direction.
 */
public class Connection {
	private static final Map<PacketFlow, Map<ResourceLocation, Channel<?>>> CHANNELS = new EnumMap<>(PacketFlow.class);
	private final ServerPlayer server;
	private final LocalPlayer client;

	public Connection(ServerPlayer server, LocalPlayer client) {
		this.server = server;
		this.client = client;
		server.connection = this;
		client.connection = this;
	}

	public static <T extends CustomPacketPayload> void register(PacketFlow flow, CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		CHANNELS.computeIfAbsent(flow, f -> new HashMap<>()).put(type.id(), new Channel<>(codec, handler));
	}

	public void send(PacketFlow flow, CustomPacketPayload payload) {
		Channel<?> channel = CHANNELS.getOrDefault(flow, Map.of()).get(payload.type().id());
		if (channel == null)
			throw new IllegalStateException("Payload " + payload.type().id() + " is not registered " + flow);
		channel.deliver(payload, flow == PacketFlow.SERVERBOUND ? server : client, flow);
	}

	/** The client side of ServerPlayer.openMenu: builds its menu through the type's factory and shows its screen. */
	public void openScreen(MenuType<?> type, int containerId, Component title, RegistryFriendlyByteBuf extraData) {
		AbstractContainerMenu menu = type.create(containerId, client.getInventory(), extraData);
		client.containerMenu = menu;
		MenuScreens.create(type, menu, client.getInventory(), title);
	}

	/** The server side of LocalPlayer.closeContainer. */
	public void closeContainer() {
		// Null here, where Minecraft's server falls back to the player's inventory menu.
		server.containerMenu = null;
	}

	public void sendEffect(MobEffectInstance effect) {
		// The client gets the same instance, not one decoded from a packet.
		client.addEffect(effect);
	}

	private record Channel<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		@SuppressWarnings("unchecked")
		void deliver(CustomPacketPayload payload, Player receiver, PacketFlow flow) {
			RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.INSTANCE);
			codec.encode(buffer, (T) payload);
			T received = codec.decode(buffer);
			handler.handle(received, new IPayloadContext() {
				@Override
				public Player player() {
					return receiver;
				}

				@Override
				public PacketFlow flow() {
					return flow;
				}
			});
		}
	}
}
