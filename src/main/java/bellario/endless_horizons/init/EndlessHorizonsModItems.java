package bellario.endless_horizons.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import bellario.endless_horizons.item.GuideItem;

/**
 * Registers the mod's items, and the block item of each of its blocks.
 */
public class EndlessHorizonsModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(Registries.ITEM, "endless_horizons");
	/**
	 * 5 food points and 1.5 saturation, as the Kebab page says; saturation is nutrition times the
	 * modifier times 2.
	 */
	public static final DeferredHolder<Item, Item> KEBAB = REGISTRY.register("kebab", () -> new Item(new Item.Properties().food(new FoodProperties.Builder().nutrition(5).saturationModifier(0.15F).build())));
	/**
	 * Plays the jukebox song data/endless_horizons/jukebox_song/alpha.json, which names the sound
	 * ALPHA_VOLUME_BETA.
	 */
	public static final DeferredHolder<Item, Item> ALPHA = REGISTRY.register("alpha", () -> new Item(new Item.Properties().stacksTo(1).jukeboxPlaying(ResourceKey.create(Registries.JUKEBOX_SONG, ResourceLocation.fromNamespaceAndPath("endless_horizons", "alpha")))));
	public static final DeferredHolder<Item, Item> GUIDE = REGISTRY.register("guide", () -> new GuideItem(new Item.Properties().stacksTo(1)));
	public static final DeferredHolder<Item, Item> STEVEOFPLUSH = REGISTRY.register("steveofplush", () -> new BlockItem(EndlessHorizonsModBlocks.STEVEOFPLUSH.get(), new Item.Properties()));
}
