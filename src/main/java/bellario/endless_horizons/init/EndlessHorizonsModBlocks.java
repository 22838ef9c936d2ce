/*
 * Holds the deferred block register for the endless_horizons namespace, with one block,
 * steveofplush, built with default properties. The block exists only after the register fires on
 * the mod bus, so calling get() on its holder before then fails.
 */
package bellario.endless_horizons.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers the mod's blocks. Their items are in EndlessHorizonsModItems.
 */
public class EndlessHorizonsModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(Registries.BLOCK, "endless_horizons");
	public static final DeferredHolder<Block, Block> STEVEOFPLUSH = REGISTRY.register("steveofplush", () -> new Block(BlockBehaviour.Properties.of()));
}
