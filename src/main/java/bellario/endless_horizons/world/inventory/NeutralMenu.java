/*
 * Guide page menu built with the NEUTRAL type; all position reading, state and behaviour come from
 * GuidePageMenu.
 */
package bellario.endless_horizons.world.inventory;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

import bellario.endless_horizons.init.EndlessHorizonsModMenus;

public class NeutralMenu extends GuidePageMenu {
	public NeutralMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(EndlessHorizonsModMenus.NEUTRAL.get(), id, inv, extraData);
	}
}
