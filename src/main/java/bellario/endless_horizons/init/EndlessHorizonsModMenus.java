/*
 * Registers the mod's menu types under the "endless_horizons" namespace and defines a shared
 * key-value state contract for menus. Each holder wraps a supplier that builds its MenuType
 * through IMenuTypeExtension.create, so the menu constructor also receives the extra buffer data
 * sent when the menu opens on the client. The types exist only once REGISTRY has been attached to
 * the mod event bus and registration has run. MenuAccessor keeps per-menu state in a map keyed by
 * element type and name, writes each change locally, then forwards it to the other side as a
 * MenuStateUpdateMessage, and the client also refreshes an open screen that implements
 * EndlessHorizonsModScreens.ScreenAccessor.
 */
package bellario.endless_horizons.init;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import bellario.endless_horizons.network.MenuStateUpdateMessage;
import bellario.endless_horizons.world.inventory.AmuletMenu;
import bellario.endless_horizons.world.inventory.BlpageMenu;
import bellario.endless_horizons.world.inventory.CorruptionstMenu;
import bellario.endless_horizons.world.inventory.DashGuideMenu;
import bellario.endless_horizons.world.inventory.DashGuidepage1Menu;
import bellario.endless_horizons.world.inventory.EndlessStMenu;
import bellario.endless_horizons.world.inventory.HomestMenu;
import bellario.endless_horizons.world.inventory.ItemspageMenu;
import bellario.endless_horizons.world.inventory.KebaMenu;
import bellario.endless_horizons.world.inventory.LlpageMenu;
import bellario.endless_horizons.world.inventory.MusicDiscPague1Menu;
import bellario.endless_horizons.world.inventory.NeutralMenu;
import bellario.endless_horizons.world.inventory.PillagerstMenu;
import bellario.endless_horizons.world.inventory.PrimordialstMenu;
import bellario.endless_horizons.world.inventory.QuickLMenu;
import bellario.endless_horizons.world.inventory.SpectralShMenu;
import bellario.endless_horizons.world.inventory.StrMenu;
import bellario.endless_horizons.world.inventory.TestMenu;

public class EndlessHorizonsModMenus {
	/**
	 * Every holder below is bound only after this register's registration pass, which is why
	 * EndlessHorizonsModScreens reads them with get() inside a later client event rather than at
	 * class load.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "endless_horizons");
	public static final DeferredHolder<MenuType<?>, MenuType<MusicDiscPague1Menu>> MUSIC_DISC_PAGUE_1 = REGISTRY.register("music_disc_pague_1", () -> IMenuTypeExtension.create(MusicDiscPague1Menu::new));
	/**
	 * The string passed to register, not the field or class name, is the registry id, so "guia" is
	 * the id of this menu and changing it changes the id that other code and resources refer to.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<DashGuideMenu>> GUIA = REGISTRY.register("guia", () -> IMenuTypeExtension.create(DashGuideMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DashGuidepage1Menu>> DASH_GUIDEPAGE_1 = REGISTRY.register("dash_guidepage_1", () -> IMenuTypeExtension.create(DashGuidepage1Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<QuickLMenu>> QUICK_L = REGISTRY.register("quick_l", () -> IMenuTypeExtension.create(QuickLMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<AmuletMenu>> AMULET = REGISTRY.register("amulet", () -> IMenuTypeExtension.create(AmuletMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SpectralShMenu>> SPECTRAL_SH = REGISTRY.register("spectral_sh", () -> IMenuTypeExtension.create(SpectralShMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<HomestMenu>> HOMEST = REGISTRY.register("homest", () -> IMenuTypeExtension.create(HomestMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<PrimordialstMenu>> PRIMORDIALST = REGISTRY.register("primordialst", () -> IMenuTypeExtension.create(PrimordialstMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<EndlessStMenu>> ENDLESS_ST = REGISTRY.register("endless_st", () -> IMenuTypeExtension.create(EndlessStMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<PillagerstMenu>> PILLAGERST = REGISTRY.register("pillagerst", () -> IMenuTypeExtension.create(PillagerstMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<CorruptionstMenu>> CORRUPTIONST = REGISTRY.register("corruptionst", () -> IMenuTypeExtension.create(CorruptionstMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<LlpageMenu>> LLPAGE = REGISTRY.register("llpage", () -> IMenuTypeExtension.create(LlpageMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ItemspageMenu>> ITEMSPAGE = REGISTRY.register("itemspage", () -> IMenuTypeExtension.create(ItemspageMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<NeutralMenu>> NEUTRAL = REGISTRY.register("neutral", () -> IMenuTypeExtension.create(NeutralMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<BlpageMenu>> BLPAGE = REGISTRY.register("blpage", () -> IMenuTypeExtension.create(BlpageMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<KebaMenu>> KEBA = REGISTRY.register("keba", () -> IMenuTypeExtension.create(KebaMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<StrMenu>> STR = REGISTRY.register("str", () -> IMenuTypeExtension.create(StrMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<TestMenu>> TEST = REGISTRY.register("test", () -> IMenuTypeExtension.create(TestMenu::new));

	/**
	 * Implemented by menus that keep UI element state, where getMenuState supplies the map that
	 * both default methods below read and write, and getSlots exposes the menu's slots by integer
	 * key.
	 */
	public interface MenuAccessor {
		Map<String, Object> getMenuState();

		Map<Integer, Slot> getSlots();

		/**
		 * The value is stored locally first under the key "elementType:name", so type 0 with name
		 * "text" gives "0:text". The side then decides where it goes: for a ServerPlayer the
		 * server sends it to that player, otherwise a client-side caller sends it to the server.
		 */
		default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			getMenuState().put(elementType + ":" + name, elementState);
			if (player instanceof ServerPlayer serverPlayer) {
				PacketDistributor.sendToPlayer(serverPlayer, new MenuStateUpdateMessage(elementType, name, elementState));
			} else if (player.level().isClientSide()) {
				Screen clientScreen = Minecraft.getInstance().screen;
				// The check is against whatever screen is currently open, not against this menu,
				// and needClientUpdate only controls this direct screen refresh; the message to
				// the server below is sent either way.
				if (clientScreen instanceof EndlessHorizonsModScreens.ScreenAccessor accessor && needClientUpdate) {
					accessor.updateMenuState(elementType, name, elementState);
				}
				ClientPacketDistributor.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState));
			}
		}

		/**
		 * Reads with the same "elementType:name" key that sendMenuStateUpdate writes, returning
		 * defaultValue when the key is absent or when a ClassCastException is caught.
		 */
		default <T> T getMenuState(int elementType, String name, T defaultValue) {
			try {
				return (T) getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
			} catch (ClassCastException e) {
				return defaultValue;
			}
		}
	}
}
