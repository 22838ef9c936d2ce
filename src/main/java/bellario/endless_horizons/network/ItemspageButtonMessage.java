/*
 * Carries a button press, as an ID plus x, y, z, to the server, where handleData forwards it with
 * the sending player to handleButtonAction. That method hands openPage the ID and the menus GUIA,
 * MUSIC_DISC_PAGUE_1 and KEBA, in that order.
 */
package bellario.endless_horizons.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import bellario.endless_horizons.init.EndlessHorizonsModMenus;

public record ItemspageButtonMessage(int buttonID, int x, int y, int z) implements PageButtonMessage {
	public static final Type<ItemspageButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("endless_horizons", "itemspage_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemspageButtonMessage> STREAM_CODEC = PageButtonMessage.codec(ItemspageButtonMessage::new);

	@Override
	public Type<ItemspageButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(ItemspageButtonMessage message, IPayloadContext context) {
		// context.player() is the sender, so the page change applies to the player who clicked.
		handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Keep this order in step with the IDs the page's buttons send.
		PageButtonMessage.openPage(entity, buttonID, x, y, z, EndlessHorizonsModMenus.GUIA, EndlessHorizonsModMenus.MUSIC_DISC_PAGUE_1, EndlessHorizonsModMenus.KEBA);
	}
}
