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

public record StructurePage1ButtonMessage(int buttonID, int x, int y, int z) implements PageButtonMessage {
	/**
	 * The path must differ from every other payload's, because payloads are told apart by this id.
	 */
	public static final Type<StructurePage1ButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("endless_horizons", "structure_page_1_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, StructurePage1ButtonMessage> STREAM_CODEC = PageButtonMessage.codec(StructurePage1ButtonMessage::new);

	@Override
	public Type<StructurePage1ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(StructurePage1ButtonMessage message, IPayloadContext context) {
		handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The array order is the id order: 0 opens PRIMORDIALST, 1 HOMEST, 2 PILLAGERST, 3 GUIA, 4
		// ENDLESS_ST and 5 CORRUPTIONST. Reordering this array changes which page every button
		// opens.
		PageButtonMessage.openPage(entity, buttonID, x, y, z, EndlessHorizonsModMenus.PRIMORDIALST, EndlessHorizonsModMenus.HOMEST, EndlessHorizonsModMenus.PILLAGERST, EndlessHorizonsModMenus.GUIA, EndlessHorizonsModMenus.ENDLESS_ST, EndlessHorizonsModMenus.CORRUPTIONST);
	}
}
