/*
 * Turns a guide-page button press into opening another page, under its own payload type. The
 * record's four ints go through the shared PageButtonMessage codec. handleData hands them, with
 * the sending player, to handleButtonAction, which maps the id to a page.
 */
package bellario.endless_horizons.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import bellario.endless_horizons.init.EndlessHorizonsModMenus;

public record MusicDiscPague1ButtonMessage(int buttonID, int x, int y, int z) implements PageButtonMessage {
	/**
	 * The path must differ from every other payload's, because payloads are told apart by this id.
	 */
	public static final Type<MusicDiscPague1ButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("endless_horizons", "music_disc_pague_1_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, MusicDiscPague1ButtonMessage> STREAM_CODEC = PageButtonMessage.codec(MusicDiscPague1ButtonMessage::new);

	@Override
	public Type<MusicDiscPague1ButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Runs with the player who sent the payload, so the page opens for that player at the position
	 * the message carries.
	 */
	public static void handleData(MusicDiscPague1ButtonMessage message, IPayloadContext context) {
		handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z);
	}

	/**
	 * Id 0 opens ITEMSPAGE and id 1 opens HOMEST; any other id, or a client-side player, opens
	 * nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		PageButtonMessage.openPage(entity, buttonID, x, y, z, EndlessHorizonsModMenus.ITEMSPAGE, EndlessHorizonsModMenus.HOMEST);
	}
}
