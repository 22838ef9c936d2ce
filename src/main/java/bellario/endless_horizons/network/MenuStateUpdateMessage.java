package bellario.endless_horizons.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import bellario.endless_horizons.init.EndlessHorizonsModMenus;
import bellario.endless_horizons.init.EndlessHorizonsModScreens;

/**
 * Carries one element state of an open menu to the other side, where it lands under the same
 * "type:name" key that MenuAccessor.sendMenuStateUpdate wrote.
 */
public record MenuStateUpdateMessage(int elementType, String name, Object elementState) implements CustomPacketPayload {
	public static final Type<MenuStateUpdateMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("endless_horizons", "menustate_update"));
	/**
	 * A tag byte before the state keeps its type: 0 String, 1 Boolean, 2 Integer, 3 any other
	 * number, which reads back as a Double.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuStateUpdateMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
		buffer.writeInt(message.elementType);
		buffer.writeUtf(message.name);
		if (message.elementState instanceof String string) {
			buffer.writeByte(0).writeUtf(string);
		} else if (message.elementState instanceof Boolean bool) {
			buffer.writeByte(1).writeBoolean(bool);
		} else if (message.elementState instanceof Integer integer) {
			buffer.writeByte(2).writeInt(integer);
		} else {
			buffer.writeByte(3).writeDouble(((Number) message.elementState).doubleValue());
		}
	}, buffer -> {
		int elementType = buffer.readInt();
		String name = buffer.readUtf();
		Object elementState = switch (buffer.readByte()) {
			case 0 -> buffer.readUtf();
			case 1 -> buffer.readBoolean();
			case 2 -> buffer.readInt();
			default -> buffer.readDouble();
		};
		return new MenuStateUpdateMessage(elementType, name, elementState);
	});

	@Override
	public Type<MenuStateUpdateMessage> type() {
		return TYPE;
	}

	/**
	 * Stores the state in the receiver's open menu. On the client the open screen is refreshed too.
	 */
	public static void handleData(MenuStateUpdateMessage message, IPayloadContext context) {
		if (context.player().containerMenu instanceof EndlessHorizonsModMenus.MenuAccessor menu) {
			menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
			if (context.flow() == PacketFlow.CLIENTBOUND && Minecraft.getInstance().screen instanceof EndlessHorizonsModScreens.ScreenAccessor accessor)
				accessor.updateMenuState(message.elementType, message.name, message.elementState);
		}
	}
}
