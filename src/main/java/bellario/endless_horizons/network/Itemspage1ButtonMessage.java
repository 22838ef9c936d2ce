/*
 * Carries a button press, as an ID plus x, y, z, to the server, where handleData forwards it with
 * the sending player to handleButtonAction. That method hands openPage the ID and six menus:
 * MUSIC_DISC_PAGUE_1, SPECTRAL_SH, DASH_GUIDEPAGE_1, AMULET, QUICK_L and GUIA.
 */
package bellario.endless_horizons.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import bellario.endless_horizons.init.EndlessHorizonsModMenus;

public record Itemspage1ButtonMessage(int buttonID, int x, int y, int z) implements PageButtonMessage {
	/**
	 * endless_horizons:itemspage_1_buttons differs from ItemspageButtonMessage's
	 * itemspage_buttons, so the two pages' presses are told apart.
	 */
	public static final Type<Itemspage1ButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("endless_horizons", "itemspage_1_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, Itemspage1ButtonMessage> STREAM_CODEC = PageButtonMessage.codec(Itemspage1ButtonMessage::new);

	@Override
	public Type<Itemspage1ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(Itemspage1ButtonMessage message, IPayloadContext context) {
		handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// This is the longest list among these messages. Its order must match the IDs the page's
		// six buttons send, or a button opens the wrong page.
		PageButtonMessage.openPage(entity, buttonID, x, y, z, EndlessHorizonsModMenus.MUSIC_DISC_PAGUE_1, EndlessHorizonsModMenus.SPECTRAL_SH, EndlessHorizonsModMenus.DASH_GUIDEPAGE_1, EndlessHorizonsModMenus.AMULET, EndlessHorizonsModMenus.QUICK_L, EndlessHorizonsModMenus.GUIA);
	}
}
