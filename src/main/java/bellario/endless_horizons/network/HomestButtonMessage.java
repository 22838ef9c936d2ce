/*
 * Carries a button press, as an ID plus x, y, z, to the server, where handleData forwards it with
 * the sending player to handleButtonAction. That method hands openPage the ID and a single menu,
 * STR.
 */
package bellario.endless_horizons.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import bellario.endless_horizons.init.EndlessHorizonsModMenus;

public record HomestButtonMessage(int buttonID, int x, int y, int z) implements PageButtonMessage {
	public static final Type<HomestButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("endless_horizons", "homest_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, HomestButtonMessage> STREAM_CODEC = PageButtonMessage.codec(HomestButtonMessage::new);

	@Override
	public Type<HomestButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(HomestButtonMessage message, IPayloadContext context) {
		// x, y and z reach handleButtonAction exactly as the client sent them.
		handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Extend this list, in button-ID order, if the page gains more buttons.
		PageButtonMessage.openPage(entity, buttonID, x, y, z, EndlessHorizonsModMenus.STR);
	}
}
