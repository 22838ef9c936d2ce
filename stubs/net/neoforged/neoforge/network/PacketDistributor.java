// Stand-in for the host (NeoForge): sends payloads from the server.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public final class PacketDistributor {
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		player.connection.send(PacketFlow.CLIENTBOUND, payload);
		// Sends payloads separately; NeoForge bundles several into one packet.
		for (CustomPacketPayload other : payloads)
			player.connection.send(PacketFlow.CLIENTBOUND, other);
	}
}
