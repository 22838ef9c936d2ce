/*
 * Carries a button press, as an ID plus x, y, z, to the server, where handleData forwards it with
 * the sending player to handleButtonAction. That method hands openPage the ID and the menus BLPAGE
 * then PILLAGERST.
 */
package bellario.endless_horizons.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import bellario.endless_horizons.init.EndlessHorizonsModMenus;

public record DashGuidepage1ButtonMessage(int buttonID, int x, int y, int z) implements PageButtonMessage {
	public static final Type<DashGuidepage1ButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("endless_horizons", "dash_guidepage_1_buttons"));
	/**
	 * Built by PageButtonMessage.codec from the record constructor, so decoding yields a new
	 * DashGuidepage1ButtonMessage from the four read values.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, DashGuidepage1ButtonMessage> STREAM_CODEC = PageButtonMessage.codec(DashGuidepage1ButtonMessage::new);

	@Override
	public Type<DashGuidepage1ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(DashGuidepage1ButtonMessage message, IPayloadContext context) {
		handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Keep this order in step with the IDs the page's buttons send.
		PageButtonMessage.openPage(entity, buttonID, x, y, z, EndlessHorizonsModMenus.BLPAGE, EndlessHorizonsModMenus.PILLAGERST);
	}
}
