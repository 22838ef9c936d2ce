/*
 * Checks the mod's registered content through ExampleHost's text commands. It covers creative tab
 * contents and order, the sound files and the jukebox song's sound. It also checks the two black
 * overlays, and that the overlay display procedures return false for null and for a non-living
 * entity.
 */
package bellario.endless_horizons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import host.ExampleHost;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import bellario.endless_horizons.procedures.BlefdisplayProcedure;
import bellario.endless_horizons.procedures.BlindEfDisplayOverlayIngameProcedure;

class ContentTest {
	@Test
	void tabsHoldTheirItemsInOrder() throws Exception {
		// Tabs appear in the host's output order, each followed by its items in order, so an item
		// may appear twice; kebab, for example, is in both Food & Drinks and Items.
		assertEquals("""
				tab minecraft:building_blocks "Building Blocks"
				  endless_horizons:steveofplush "Steve of Plush"
				tab minecraft:food_and_drinks "Food & Drinks"
				  endless_horizons:kebab "Kebab"
				tab minecraft:tools_and_utilities "Tools & Utilities"
				  endless_horizons:alpha "Alpha"
				tab endless_horizons:itemsct "Items" icon endless_horizons:alpha
				  endless_horizons:kebab "Kebab"
				  endless_horizons:alpha "Alpha"
				  endless_horizons:guide "Guide"
				tab endless_horizons:blocksct "Blocks" icon endless_horizons:steveofplush
				  endless_horizons:steveofplush "Steve of Plush"
				""", new ExampleHost().run("tabs"));
	}

	@Test
	void everySoundPlaysAFileOfItsOwnName() throws Exception {
		ExampleHost host = new ExampleHost();
		String[] sounds = host.run("registry sound_event").split("\n");
		// Eleven sound events are expected; adding or removing one also changes the 18 + 11 line
		// count in ExampleHostTest.
		assertEquals(11, sounds.length);
		for (String sound : sounds)
			assertEquals("plays assets/endless_horizons/sounds/" + sound.substring("endless_horizons:".length()) + ".ogg\n", host.run("play " + sound));
		// The jukebox song's sound_event field must name a sound the host can play.
		String song = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/data/endless_horizons/jukebox_song/alpha.json"), StandardCharsets.UTF_8)).getAsJsonObject().get("sound_event").getAsString();
		assertTrue(host.run("play " + song).startsWith("plays "), song);
	}

	@Test
	void eachOverlayCoversTheScreenOnlyWhileItsEffectIsOn() throws Exception {
		for (String effect : new String[] {"endless_horizons:blind", "endless_horizons:blind_2"}) {
			// A fresh host for each effect, so the first effect cannot still be active when the
			// second is checked.
			ExampleHost host = new ExampleHost();
			// Before the effect is applied, the HUD must draw nothing; afterwards it must draw
			// exactly one full fill.
			assertEquals("hud nothing drawn\n", host.run("hud"));
			host.run("effect " + effect);
			assertEquals("fill 0 0 427 240 ff000000\n", host.run("hud"), effect);
		}
	}

	@Test
	void displayProceduresAreFalseForNoEntityAndForANonLivingOne() {
		// An anonymous Entity subclass is not living, so it exercises the procedures' non-living
		// branch without spawning a mob.
		Entity notLiving = new Entity(new Level(true)) {
		};
		assertFalse(BlindEfDisplayOverlayIngameProcedure.execute(null));
		assertFalse(BlindEfDisplayOverlayIngameProcedure.execute(notLiving));
		assertFalse(BlefdisplayProcedure.execute(null));
		assertFalse(BlefdisplayProcedure.execute(notLiving));
	}
}
