/*
 * Guide page menu built with the ENDLESS_ST type; all position reading, state and behaviour come
 * from GuidePageMenu.
 */
package bellario.endless_horizons.world.inventory;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

import bellario.endless_horizons.init.EndlessHorizonsModMenus;

public class EndlessStMenu extends GuidePageMenu {
	public EndlessStMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(EndlessHorizonsModMenus.ENDLESS_ST.get(), id, inv, extraData);
	}
}
