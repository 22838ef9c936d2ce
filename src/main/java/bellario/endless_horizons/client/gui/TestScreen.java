package bellario.endless_horizons.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

import bellario.endless_horizons.world.inventory.TestMenu;

/**
 * The page of the "test" menu, a plain page. Nothing in the mod opens it.
 */
public class TestScreen extends PlainPageScreen<TestMenu> {
	public TestScreen(TestMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
