/*
 * Item whose use opens the GUIA menu at the block position the player stands in, through
 * GuidePageMenu.open, and reports the use as handled.
 */
package bellario.endless_horizons.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

import bellario.endless_horizons.init.EndlessHorizonsModMenus;
import bellario.endless_horizons.world.inventory.GuidePageMenu;

/**
 * The guide book: using it opens the front page, on the server side.
 */
public class GuideItem extends Item {
	public GuideItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		GuidePageMenu.open(entity, EndlessHorizonsModMenus.GUIA, entity.blockPosition());
		// SUCCESS is returned on both client and server, whatever open did.
		return InteractionResult.SUCCESS;
	}
}
