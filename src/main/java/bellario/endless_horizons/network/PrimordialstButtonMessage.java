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

public record PrimordialstButtonMessage(int buttonID, int x, int y, int z) implements PageButtonMessage {
	/**
	 * The path must differ from every other payload's, because payloads are told apart by this id.
	 */
	public static final Type<PrimordialstButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("endless_horizons", "primordialst_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, PrimordialstButtonMessage> STREAM_CODEC = PageButtonMessage.codec(PrimordialstButtonMessage::new);

	@Override
	public Type<PrimordialstButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(PrimordialstButtonMessage message, IPayloadContext context) {
		handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// This table has a single entry, so only id 0 does anything, and it opens STR; ids 1 and
		// -1 open nothing.
		PageButtonMessage.openPage(entity, buttonID, x, y, z, EndlessHorizonsModMenus.STR);
	}
}
