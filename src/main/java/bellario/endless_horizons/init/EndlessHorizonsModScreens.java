/*
 * Binds each menu type from EndlessHorizonsModMenus to the screen class that draws it on the
 * client, and declares the callback interface that screens use to receive state changes. The
 * subscriber is limited to the client distribution, so this registration does not run on a
 * dedicated server. clientLoad runs during RegisterMenuScreensEvent, after menu types are
 * registered, so every get() call there returns a bound type. ScreenAccessor is the client-side
 * receiving end of MenuAccessor.sendMenuStateUpdate.
 */
package bellario.endless_horizons.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

import bellario.endless_horizons.client.gui.AmuletScreen;
import bellario.endless_horizons.client.gui.BlpageScreen;
import bellario.endless_horizons.client.gui.CorruptionstScreen;
import bellario.endless_horizons.client.gui.DashGuideScreen;
import bellario.endless_horizons.client.gui.DashGuidepage1Screen;
import bellario.endless_horizons.client.gui.EndlessStScreen;
import bellario.endless_horizons.client.gui.HomestScreen;
import bellario.endless_horizons.client.gui.ItemspageScreen;
import bellario.endless_horizons.client.gui.KebaScreen;
import bellario.endless_horizons.client.gui.LlpageScreen;
import bellario.endless_horizons.client.gui.MusicDiscPague1Screen;
import bellario.endless_horizons.client.gui.NeutralScreen;
import bellario.endless_horizons.client.gui.PillagerstScreen;
import bellario.endless_horizons.client.gui.PrimordialstScreen;
import bellario.endless_horizons.client.gui.QuickLScreen;
import bellario.endless_horizons.client.gui.SpectralShScreen;
import bellario.endless_horizons.client.gui.StrScreen;
import bellario.endless_horizons.client.gui.TestScreen;

@EventBusSubscriber(Dist.CLIENT)
public class EndlessHorizonsModScreens {
	/**
	 * Each menu type is paired with one screen constructor here; a menu type left out would have
	 * no screen to show when it is opened on the client.
	 */
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(EndlessHorizonsModMenus.MUSIC_DISC_PAGUE_1.get(), MusicDiscPague1Screen::new);
		event.register(EndlessHorizonsModMenus.GUIA.get(), DashGuideScreen::new);
		event.register(EndlessHorizonsModMenus.DASH_GUIDEPAGE_1.get(), DashGuidepage1Screen::new);
		event.register(EndlessHorizonsModMenus.QUICK_L.get(), QuickLScreen::new);
		event.register(EndlessHorizonsModMenus.AMULET.get(), AmuletScreen::new);
		event.register(EndlessHorizonsModMenus.SPECTRAL_SH.get(), SpectralShScreen::new);
		event.register(EndlessHorizonsModMenus.HOMEST.get(), HomestScreen::new);
		event.register(EndlessHorizonsModMenus.PRIMORDIALST.get(), PrimordialstScreen::new);
		event.register(EndlessHorizonsModMenus.ENDLESS_ST.get(), EndlessStScreen::new);
		event.register(EndlessHorizonsModMenus.PILLAGERST.get(), PillagerstScreen::new);
		event.register(EndlessHorizonsModMenus.CORRUPTIONST.get(), CorruptionstScreen::new);
		event.register(EndlessHorizonsModMenus.LLPAGE.get(), LlpageScreen::new);
		event.register(EndlessHorizonsModMenus.ITEMSPAGE.get(), ItemspageScreen::new);
		event.register(EndlessHorizonsModMenus.NEUTRAL.get(), NeutralScreen::new);
		event.register(EndlessHorizonsModMenus.BLPAGE.get(), BlpageScreen::new);
		event.register(EndlessHorizonsModMenus.KEBA.get(), KebaScreen::new);
		event.register(EndlessHorizonsModMenus.STR.get(), StrScreen::new);
		event.register(EndlessHorizonsModMenus.TEST.get(), TestScreen::new);
	}

	/**
	 * Implemented by screens that mirror menu state; MenuAccessor.sendMenuStateUpdate calls
	 * updateMenuState on the open screen when needClientUpdate is true, passing the same element
	 * type, name and value it has just stored in the menu's map.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
