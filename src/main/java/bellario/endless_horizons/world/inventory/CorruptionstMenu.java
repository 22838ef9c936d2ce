/*
 * Guide page menu built with the CORRUPTIONST type; all position reading, state and behaviour come
 * from GuidePageMenu.
 */
package bellario.endless_horizons.world.inventory;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

import bellario.endless_horizons.init.EndlessHorizonsModMenus;

public class CorruptionstMenu extends GuidePageMenu {
	public CorruptionstMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(EndlessHorizonsModMenus.CORRUPTIONST.get(), id, inv, extraData);
	}
}
