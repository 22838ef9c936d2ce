/*
 * Carries a contents-page button press, as an ID plus x, y, z, to the server. The same
 * handleButtonAction runs on both sides: DashGuideScreen calls it directly on the client, and
 * handleData calls it on the server with the sending player.
 */
package bellario.endless_horizons.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import bellario.endless_horizons.init.EndlessHorizonsModMenus;

public record DashGuideButtonMessage(int buttonID, int x, int y, int z) implements PageButtonMessage {
	public static final Type<DashGuideButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("endless_horizons", "dash_guide_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, DashGuideButtonMessage> STREAM_CODEC = PageButtonMessage.codec(DashGuideButtonMessage::new);

	@Override
	public Type<DashGuideButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(DashGuideButtonMessage message, IPayloadContext context) {
		handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Listed in the order of DashGuideScreen's indices 0, 1 and 2, whose labels are
		// structures, items and abilities, so reordering this list changes which page each button
		// leads to.
		PageButtonMessage.openPage(entity, buttonID, x, y, z, EndlessHorizonsModMenus.STR, EndlessHorizonsModMenus.ITEMSPAGE, EndlessHorizonsModMenus.BLPAGE);
	}
}
