/*
 * Turns a guide-page button press into opening another page, under its own payload type. The four
 * ints use the shared PageButtonMessage codec. handleData passes them, with the sending player, to
 * handleButtonAction.
 */
package bellario.endless_horizons.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import bellario.endless_horizons.init.EndlessHorizonsModMenus;

public record SpectralShButtonMessage(int buttonID, int x, int y, int z) implements PageButtonMessage {
	/**
	 * The path must differ from every other payload's, because payloads are told apart by this id.
	 */
	public static final Type<SpectralShButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("endless_horizons", "spectral_sh_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, SpectralShButtonMessage> STREAM_CODEC = PageButtonMessage.codec(SpectralShButtonMessage::new);

	@Override
	public Type<SpectralShButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(SpectralShButtonMessage message, IPayloadContext context) {
		handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Id 0 opens BLPAGE and id 1 opens ENDLESS_ST; id 2 or any negative id opens nothing.
		PageButtonMessage.openPage(entity, buttonID, x, y, z, EndlessHorizonsModMenus.BLPAGE, EndlessHorizonsModMenus.ENDLESS_ST);
	}
}
