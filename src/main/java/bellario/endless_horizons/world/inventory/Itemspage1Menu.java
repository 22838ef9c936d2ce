package bellario.endless_horizons.world.inventory;

import java.util.HashMap;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

/**
 * From another version of the guide: no menu type is registered for this page.
 */
public class Itemspage1Menu extends GuidePageMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public Itemspage1Menu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(null, id, inv, extraData);
	}
}
