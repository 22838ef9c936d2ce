/*
 * Guide page menu built with the QUICK_L type; all position reading, state and behaviour come from
 * GuidePageMenu.
 */
package bellario.endless_horizons.world.inventory;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

import bellario.endless_horizons.init.EndlessHorizonsModMenus;

public class QuickLMenu extends GuidePageMenu {
	public QuickLMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(EndlessHorizonsModMenus.QUICK_L.get(), id, inv, extraData);
	}
}
