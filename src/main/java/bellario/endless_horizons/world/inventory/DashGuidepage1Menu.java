/*
 * Guide page menu built with the DASH_GUIDEPAGE_1 type; all position reading, state and behaviour
 * come from GuidePageMenu.
 */
package bellario.endless_horizons.world.inventory;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

import bellario.endless_horizons.init.EndlessHorizonsModMenus;

public class DashGuidepage1Menu extends GuidePageMenu {
	public DashGuidepage1Menu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(EndlessHorizonsModMenus.DASH_GUIDEPAGE_1.get(), id, inv, extraData);
	}
}
