package bellario.endless_horizons.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.decoration.PaintingVariant;

public class EndlessHorizonsModPaintings {
	/**
	 * Painting variants are data: each is defined by data/endless_horizons/painting_variant/NAME.json. Sizes
	 * there are in blocks, so width 2 and height 2 make a 2 by 2 block painting of a 32 by 32 pixel texture.
	 */
	public static final ResourceKey<PaintingVariant> CHERRYBLOSSOM = ResourceKey.create(Registries.PAINTING_VARIANT, ResourceLocation.fromNamespaceAndPath("endless_horizons", "cherryblossom"));
	/**
	 * 3 wide by 2 tall, a 48 by 32 pixel texture.
	 */
	public static final ResourceKey<PaintingVariant> NOSTALGIA = ResourceKey.create(Registries.PAINTING_VARIANT, ResourceLocation.fromNamespaceAndPath("endless_horizons", "nostalgia"));
}
