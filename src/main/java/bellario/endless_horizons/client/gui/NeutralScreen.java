package bellario.endless_horizons.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

import bellario.endless_horizons.world.inventory.NeutralMenu;

/**
 * The page of the "neutral" menu, a plain page. Nothing in the mod opens it.
 */
public class NeutralScreen extends PlainPageScreen<NeutralMenu> {
	public NeutralScreen(NeutralMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
