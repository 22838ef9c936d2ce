// Stand-in for the host (NeoForge): sends payloads from the client.
package net.neoforged.neoforge.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class ClientPacketDistributor {
	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		Minecraft.getInstance().player.connection.send(PacketFlow.SERVERBOUND, payload);
		for (CustomPacketPayload other : payloads)
			Minecraft.getInstance().player.connection.send(PacketFlow.SERVERBOUND, other);
	}
}
