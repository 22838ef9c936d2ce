/*
 * Guide page menu built with the AMULET type; all position reading, state and behaviour come from
 * GuidePageMenu.
 */
package bellario.endless_horizons.world.inventory;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

import bellario.endless_horizons.init.EndlessHorizonsModMenus;

public class AmuletMenu extends GuidePageMenu {
	public AmuletMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(EndlessHorizonsModMenus.AMULET.get(), id, inv, extraData);
	}
}
