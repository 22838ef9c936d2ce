/*
 * Carries a button press, as an ID plus x, y, z, to the server, where handleData forwards it with
 * the sending player to handleButtonAction. That method hands openPage the ID and five menus:
 * GUIA, DASH_GUIDEPAGE_1, QUICK_L, LLPAGE and AMULET.
 */
package bellario.endless_horizons.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import bellario.endless_horizons.init.EndlessHorizonsModMenus;

public record BlpageButtonMessage(int buttonID, int x, int y, int z) implements PageButtonMessage {
	/**
	 * endless_horizons:blpage_buttons must be unique among the mod's payload ids.
	 */
	public static final Type<BlpageButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("endless_horizons", "blpage_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, BlpageButtonMessage> STREAM_CODEC = PageButtonMessage.codec(BlpageButtonMessage::new);

	@Override
	public Type<BlpageButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(BlpageButtonMessage message, IPayloadContext context) {
		handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The list order is what pairs a button's ID with a page here, so adding or moving a menu
		// means updating the IDs that the buttons send.
		PageButtonMessage.openPage(entity, buttonID, x, y, z, EndlessHorizonsModMenus.GUIA, EndlessHorizonsModMenus.DASH_GUIDEPAGE_1, EndlessHorizonsModMenus.QUICK_L, EndlessHorizonsModMenus.LLPAGE, EndlessHorizonsModMenus.AMULET);
	}
}
