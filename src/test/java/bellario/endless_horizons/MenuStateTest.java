/*
 * Checks that menu state, keyed by element type and name, passes between the client and server
 * menus of one ExampleHost player, and that the client screen is told of it. Each test opens a
 * menu by command and casts both sides' containerMenu to MenuAccessor. It then sends with
 * sendMenuStateUpdate and reads back with getMenuState, whose last argument is returned for a key
 * that is missing.
 */
package bellario.endless_horizons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import host.ExampleHost;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import bellario.endless_horizons.init.EndlessHorizonsModMenus.MenuAccessor;
import bellario.endless_horizons.init.EndlessHorizonsModScreens.ScreenAccessor;

class MenuStateTest {
	/** A screen that notes each refresh it is given. */
	static class RecordingScreen extends Screen implements ScreenAccessor {
		final List<String> updates = new ArrayList<>();

		RecordingScreen() {
			super(Component.literal("recording"));
		}

		@Override
		public void updateMenuState(int elementType, String name, Object elementState) {
			updates.add(elementType + ":" + name + "=" + elementState);
		}
	}

	@Test
	void stateSentByTheClientReachesTheServerMenuAsTheSameValue() throws Exception {
		ExampleHost host = new ExampleHost();
		host.run("use endless_horizons:guide");
		MenuAccessor client = (MenuAccessor) host.player.containerMenu, server = (MenuAccessor) host.serverPlayer.containerMenu;
		// The loop index is also the element type, so each kind of value sits under its own key,
		// from type 0 for the string to type 3 for 0.5.
		List<Object> states = List.of("text", true, 7, 0.5);
		for (int type = 0; type < states.size(); type++)
			client.sendMenuStateUpdate(host.player, type, "element", states.get(type), false);
		for (int type = 0; type < states.size(); type++)
			assertEquals(states.get(type), server.getMenuState(type, "element", null));
	}

	@Test
	void stateSentByTheServerReachesTheClientMenuAndRefreshesItsScreen() throws Exception {
		ExampleHost host = new ExampleHost();
		host.run("open endless_horizons:str");
		MenuAccessor client = (MenuAccessor) host.player.containerMenu, server = (MenuAccessor) host.serverPlayer.containerMenu;
		RecordingScreen screen = new RecordingScreen();
		// The screen is set directly rather than through setScreen, so init is never called; the
		// recording screen needs no widgets.
		Minecraft.getInstance().screen = screen;
		server.sendMenuStateUpdate(host.serverPlayer, 2, "slider", 3.25, false);
		assertEquals(3.25, client.getMenuState(2, "slider", 0.0));
		assertEquals(List.of("2:slider=3.25"), screen.updates);
	}

	@Test
	void theClientScreenIsRefreshedOnlyWhenNeedClientUpdateIsSet() throws Exception {
		ExampleHost host = new ExampleHost();
		host.run("open endless_horizons:keba");
		MenuAccessor client = (MenuAccessor) host.player.containerMenu;
		RecordingScreen screen = new RecordingScreen();
		Minecraft.getInstance().screen = screen;
		// With the last argument false, the screen must get no refresh.
		client.sendMenuStateUpdate(host.player, 1, "box", false, false);
		assertTrue(screen.updates.isEmpty());
		client.sendMenuStateUpdate(host.player, 1, "box", true, true);
		assertEquals(List.of("1:box=true"), screen.updates);
		assertEquals(true, ((MenuAccessor) host.serverPlayer.containerMenu).getMenuState(1, "box", false));
	}

	@Test
	void aKeyThatWasNeverSetGivesTheDefault() throws Exception {
		ExampleHost host = new ExampleHost();
		host.run("use endless_horizons:guide");
		MenuAccessor menu = (MenuAccessor) host.player.containerMenu;
		// Writes the backing map under a type:name key, so type 2 reads 1.0 while type 3 with the
		// same name gets its default.
		menu.getMenuState().put("2:slider", 1.0);
		assertEquals("fallback", menu.getMenuState(3, "slider", "fallback"));
		assertEquals(1.0, menu.getMenuState(2, "slider", 0.0));
	}
}
