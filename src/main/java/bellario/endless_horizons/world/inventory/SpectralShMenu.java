/*
 * Guide page menu built with the SPECTRAL_SH type; all position reading, state and behaviour come
 * from GuidePageMenu.
 */
package bellario.endless_horizons.world.inventory;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

import bellario.endless_horizons.init.EndlessHorizonsModMenus;

public class SpectralShMenu extends GuidePageMenu {
	public SpectralShMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(EndlessHorizonsModMenus.SPECTRAL_SH.get(), id, inv, extraData);
	}
}
