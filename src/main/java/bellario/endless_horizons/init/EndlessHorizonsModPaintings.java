package bellario.endless_horizons.init;

import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EndlessHorizonsModPaintings {
	public static final DeferredRegister<PaintingVariant> REGISTRY = DeferredRegister.create(ForgeRegistries.PAINTING_VARIANTS, "endless_horizons");
	/**
	 * Sizes are in pixels, 16 per block, so 32 by 32 makes a 2 by 2 block painting.
	 */
	public static final RegistryObject<PaintingVariant> CHERRYBLOSSOM = REGISTRY.register("cherryblossom", () -> new PaintingVariant(32, 32));
	/**
	 * 48 wide by 32 tall spans 3 by 2 blocks.
	 */
	public static final RegistryObject<PaintingVariant> NOSTALGIA = REGISTRY.register("nostalgia", () -> new PaintingVariant(48, 32));
}
