/*
 * Exercises the guide book end to end on an ExampleHost. It opens the book with the Guide item and
 * clicks through pages. It checks every button message's id-to-page table on server and client,
 * closing with Escape, and that every page draws and has English text. A new host is made for each
 * case, so an open menu or screen never carries over into the next check.
 */
package bellario.endless_horizons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import host.ExampleHost;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.locale.Language;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;

import bellario.endless_horizons.network.AmuletButtonMessage;
import bellario.endless_horizons.network.BlpageButtonMessage;
import bellario.endless_horizons.network.CorruptionstButtonMessage;
import bellario.endless_horizons.network.DashGuideButtonMessage;
import bellario.endless_horizons.network.DashGuidepage1ButtonMessage;
import bellario.endless_horizons.network.EndlessStButtonMessage;
import bellario.endless_horizons.network.HomestButtonMessage;
import bellario.endless_horizons.network.Itemspage1ButtonMessage;
import bellario.endless_horizons.network.ItemspageButtonMessage;
import bellario.endless_horizons.network.KebaButtonMessage;
import bellario.endless_horizons.network.LlpageButtonMessage;
import bellario.endless_horizons.network.MusicDiscPague1ButtonMessage;
import bellario.endless_horizons.network.PillagerstButtonMessage;
import bellario.endless_horizons.network.PrimordialstButtonMessage;
import bellario.endless_horizons.network.QuickLButtonMessage;
import bellario.endless_horizons.network.SpectralShButtonMessage;
import bellario.endless_horizons.network.StrButtonMessage;
import bellario.endless_horizons.network.StructurePage1ButtonMessage;
import bellario.endless_horizons.world.inventory.DashGuideMenu;
import bellario.endless_horizons.world.inventory.GuidePageMenu;

import static bellario.endless_horizons.init.EndlessHorizonsModMenus.*;

class GuideBookTest {
	/**
	 * The shared shape of every handleButtonAction, so the route table can hold method references
	 * from different message records.
	 */
	interface ButtonAction {
		void handle(Player entity, int buttonID, int x, int y, int z);
	}

	@Test
	void guideOpensTheFrontPageWhoseButtonsLeadOnAndBack() throws Exception {
		ExampleHost host = new ExampleHost();
		assertEquals("screen DashGuideScreen\n", host.run("use endless_horizons:guide"));
		// The server side must hold the page menu too, not only the client screen.
		assertTrue(host.serverPlayer.containerMenu instanceof DashGuideMenu);
		// The Abilities button spans x 229 to 284 and y 79 to 99, so both hover at 250,90 and
		// click at 235,85 land inside it.
		assertTrue(host.run("screen").contains("button \"Abilities\" 229 79 55 20\n"));
		assertEquals("tooltip \"Abilities\"\n", host.run("hover 250 90"));
		assertEquals("screen BlpageScreen\n", host.run("click 235 85"));
		// A click has to change the server's menu as well, since buttons act through a payload.
		assertSame(BLPAGE.get(), host.serverPlayer.containerMenu.getType());
		// On BlpageScreen, 330,190 leads back to the front page; on the front page, 90,85 leads to
		// StrScreen.
		assertEquals("screen DashGuideScreen\n", host.run("click 330 190"));
		assertEquals("screen StrScreen\n", host.run("click 90 85"));
	}

	@Test
	void eachButtonOpensItsPageOnBothSidesAndNoOtherIdOrPlayerDoes() throws Exception {
		// Each value list is indexed by button id, so list.get(2) is the page id 2 must open. The
		// LinkedHashMap keeps the handlers in the order they are listed.
		Map<ButtonAction, List<Supplier<? extends MenuType<?>>>> routes = new LinkedHashMap<>();
		routes.put(DashGuideButtonMessage::handleButtonAction, List.of(STR, ITEMSPAGE, BLPAGE));
		routes.put(StrButtonMessage::handleButtonAction, List.of(GUIA, HOMEST, ENDLESS_ST, CORRUPTIONST, PILLAGERST, PRIMORDIALST));
		routes.put(HomestButtonMessage::handleButtonAction, List.of(STR));
		routes.put(EndlessStButtonMessage::handleButtonAction, List.of(STR));
		routes.put(CorruptionstButtonMessage::handleButtonAction, List.of(STR));
		routes.put(PillagerstButtonMessage::handleButtonAction, List.of(STR));
		routes.put(PrimordialstButtonMessage::handleButtonAction, List.of(STR));
		routes.put(ItemspageButtonMessage::handleButtonAction, List.of(GUIA, MUSIC_DISC_PAGUE_1, KEBA));
		routes.put(MusicDiscPague1ButtonMessage::handleButtonAction, List.of(ITEMSPAGE, HOMEST));
		routes.put(KebaButtonMessage::handleButtonAction, List.of(ITEMSPAGE, STR));
		routes.put(BlpageButtonMessage::handleButtonAction, List.of(GUIA, DASH_GUIDEPAGE_1, QUICK_L, LLPAGE, AMULET));
		routes.put(DashGuidepage1ButtonMessage::handleButtonAction, List.of(BLPAGE, PILLAGERST));
		routes.put(QuickLButtonMessage::handleButtonAction, List.of(BLPAGE, PRIMORDIALST));
		routes.put(LlpageButtonMessage::handleButtonAction, List.of(BLPAGE, CORRUPTIONST));
		routes.put(AmuletButtonMessage::handleButtonAction, List.of(BLPAGE, CORRUPTIONST));
		routes.put(SpectralShButtonMessage::handleButtonAction, List.of(BLPAGE, ENDLESS_ST));
		routes.put(StructurePage1ButtonMessage::handleButtonAction, List.of(PRIMORDIALST, HOMEST, PILLAGERST, GUIA, ENDLESS_ST, CORRUPTIONST));
		// Itemspage1 and StructurePage1 routes are checked the same way, through their handlers
		// alone.
		routes.put(Itemspage1ButtonMessage::handleButtonAction, List.of(MUSIC_DISC_PAGUE_1, SPECTRAL_SH, DASH_GUIDEPAGE_1, AMULET, QUICK_L, GUIA));
		for (Map.Entry<ButtonAction, List<Supplier<? extends MenuType<?>>>> route : routes.entrySet()) {
			List<Supplier<? extends MenuType<?>>> pages = route.getValue();
			for (int id = 0; id < pages.size(); id++) {
				// A new host per id, so the page opened by the previous id is not still open.
				ExampleHost host = new ExampleHost();
				// The position travels with the open request, so the client menu must read back
				// exactly 4, 5, 6.
				route.getKey().handle(host.serverPlayer, id, 4, 5, 6);
				assertSame(pages.get(id).get(), host.serverPlayer.containerMenu.getType());
				// This cast fails if the client screen is not a container screen over a
				// GuidePageMenu.
				GuidePageMenu clientMenu = (GuidePageMenu) ((AbstractContainerScreen<?>) Minecraft.getInstance().screen).getMenu();
				assertSame(pages.get(id).get(), clientMenu.getType());
				assertEquals(List.of(4, 5, 6), List.of(clientMenu.x, clientMenu.y, clientMenu.z));
			}
			ExampleHost host = new ExampleHost();
			// The table length is the first id with no page; for StrButtonMessage, for example,
			// that is 6. Together with -1 and the client-side host.player, none of these may open
			// a menu on the server or a screen on the client.
			route.getKey().handle(host.serverPlayer, pages.size(), 0, 0, 0);
			route.getKey().handle(host.serverPlayer, -1, 0, 0, 0);
			route.getKey().handle(host.player, 0, 0, 0, 0);
			assertNull(host.serverPlayer.containerMenu);
			assertNull(Minecraft.getInstance().screen);
		}
	}

	@Test
	void escapeClosesEveryPageOnBothSides() throws Exception {
		// The menu registry lists one page id per line; each is opened on its own fresh host.
		for (String page : new ExampleHost().run("registry menu").split("\n")) {
			ExampleHost host = new ExampleHost();
			host.run("open " + page);
			// Key 256 is the Escape key code, and it must leave no screen open.
			assertEquals("screen none\n", host.run("key 256"), page);
			assertNull(host.serverPlayer.containerMenu, page);
			// Both the server player and the client player must drop their container menu.
			assertNull(host.player.containerMenu, page);
		}
	}

	@Test
	void everyPageDrawsWithItsTexturesAndEveryKeyHasEnglishText() throws Exception {
		for (String page : new ExampleHost().run("registry menu").split("\n")) {
			ExampleHost host = new ExampleHost();
			// The open command prints none when no screen comes up, so every registered page must
			// have a screen.
			assertFalse(host.run("open " + page).contains("none"), page);
			String drawn = host.run("screen");
			// Each page draws the gui_book1 texture and no image reported missing.
			assertTrue(drawn.contains("image endless_horizons:textures/screens/gui_book1.png"), page);
			assertFalse(drawn.contains(" missing"), drawn);
			// Rejects any image line whose third number is 0, such as "image a 10 20 0 …".
			assertFalse(Pattern.compile("image \\S+ -?\\d+ -?\\d+ 0 ").matcher(drawn).find(), drawn);
			// A raw gui.endless_horizons. key in the output means a label was drawn without
			// translation.
			assertFalse(drawn.contains("gui.endless_horizons."), drawn);
		}
		// The walk is relative to the working directory, so the test must run from the project
		// root. Every translatable("...") literal in the sources must map to text different from
		// the key itself, which is what getOrDefault returns for an unknown key.
		try (Stream<Path> sources = Files.walk(Path.of("src/main/java"))) {
			for (Path source : (Iterable<Path>) sources.filter(Files::isRegularFile)::iterator) {
				Matcher key = Pattern.compile("translatable\\(\"([^\"]+)\"\\)").matcher(Files.readString(source));
				while (key.find())
					assertTrue(!Language.getInstance().getOrDefault(key.group(1)).equals(key.group(1)), key.group(1) + " in " + source);
			}
		}
	}
}
