/*
 * Guide page menu built with the TEST type; all position reading, state and behaviour come from
 * GuidePageMenu.
 */
package bellario.endless_horizons.world.inventory;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

import bellario.endless_horizons.init.EndlessHorizonsModMenus;

public class TestMenu extends GuidePageMenu {
	public TestMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(EndlessHorizonsModMenus.TEST.get(), id, inv, extraData);
	}
}
