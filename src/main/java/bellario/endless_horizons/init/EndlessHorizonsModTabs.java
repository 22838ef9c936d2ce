/*
 * Registers two custom creative tabs and adds some of the mod's items to three vanilla tabs.
 * ITEMSCT lists three items with ALPHA as its icon, while BLOCKSCT lists the STEVEOFPLUSH block
 * item and is ordered after ITEMSCT through withTabsBefore. Icons and contents are given as
 * lambdas, so item and block holders are read only when a tab is built or drawn, after those items
 * exist.
 */
package bellario.endless_horizons.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class EndlessHorizonsModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "endless_horizons");
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> ITEMSCT = REGISTRY.register("itemsct", () -> CreativeModeTab.builder().title(Component.translatable("item_group.endless_horizons.itemsct")).icon(() -> new ItemStack(EndlessHorizonsModItems.ALPHA.get())).displayItems((parameters, tabData) -> {
		tabData.accept(EndlessHorizonsModItems.KEBAB.get());
		tabData.accept(EndlessHorizonsModItems.ALPHA.get());
		tabData.accept(EndlessHorizonsModItems.GUIDE.get());
	}).build());
	/**
	 * withTabsBefore reads ITEMSCT.getId() during static initialisation, which works only because
	 * ITEMSCT is declared above this field.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> BLOCKSCT = REGISTRY.register("blocksct", () -> CreativeModeTab.builder().title(Component.translatable("item_group.endless_horizons.blocksct")).icon(() -> new ItemStack(EndlessHorizonsModBlocks.STEVEOFPLUSH.get())).displayItems((parameters, tabData) -> {
		tabData.accept(EndlessHorizonsModBlocks.STEVEOFPLUSH.get().asItem());
	}).withTabsBefore(ITEMSCT.getId()).build());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		if (tabData.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
			tabData.accept(EndlessHorizonsModBlocks.STEVEOFPLUSH.get().asItem());
		} else if (tabData.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
			tabData.accept(EndlessHorizonsModItems.KEBAB.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			tabData.accept(EndlessHorizonsModItems.ALPHA.get());
		}
	}
}
