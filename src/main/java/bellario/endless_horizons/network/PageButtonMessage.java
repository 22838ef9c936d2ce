package bellario.endless_horizons.network;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;

import bellario.endless_horizons.world.inventory.GuidePageMenu;

/**
 * What every page's button message shares: the payload (buttonID, x, y, z), its codec, and the
 * route from a button id to the page it opens.
 */
public interface PageButtonMessage extends CustomPacketPayload {
	int buttonID();

	int x();

	int y();

	int z();

	static <T extends PageButtonMessage> StreamCodec<RegistryFriendlyByteBuf, T> codec(Factory<T> factory) {
		return StreamCodec.of((buffer, message) -> {
			buffer.writeInt(message.buttonID());
			buffer.writeInt(message.x());
			buffer.writeInt(message.y());
			buffer.writeInt(message.z());
		}, buffer -> factory.create(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));
	}

	/**
	 * Opens pages[buttonID] at x, y, z. An id with no page does nothing, and so does a player who
	 * is not on the server: the screens also run this on the client.
	 */
	@SafeVarargs
	static void openPage(Player entity, int buttonID, int x, int y, int z, Supplier<? extends MenuType<?>>... pages) {
		if (buttonID >= 0 && buttonID < pages.length)
			GuidePageMenu.open(entity, pages[buttonID], new BlockPos(x, y, z));
	}

	interface Factory<T> {
		T create(int buttonID, int x, int y, int z);
	}
}
