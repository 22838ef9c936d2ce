/*
 * Front guide page menu, built with the GUIA type, with its behaviour from GuidePageMenu. The
 * static guistate map belongs to the class, so every instance shares it.
 */
package bellario.endless_horizons.world.inventory;

import java.util.HashMap;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

import bellario.endless_horizons.init.EndlessHorizonsModMenus;

public class DashGuideMenu extends GuidePageMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public DashGuideMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(EndlessHorizonsModMenus.GUIA.get(), id, inv, extraData);
	}
}
