/*
 * Guide page menu built with the MUSIC_DISC_PAGUE_1 type; all position reading, state and
 * behaviour come from GuidePageMenu.
 */
package bellario.endless_horizons.world.inventory;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

import bellario.endless_horizons.init.EndlessHorizonsModMenus;

public class MusicDiscPague1Menu extends GuidePageMenu {
	public MusicDiscPague1Menu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(EndlessHorizonsModMenus.MUSIC_DISC_PAGUE_1.get(), id, inv, extraData);
	}
}
