package bellario.endless_horizons.client.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

import bellario.endless_horizons.procedures.BlefdisplayProcedure;
import bellario.endless_horizons.procedures.BlindEfDisplayOverlayIngameProcedure;

/**
 * The two in-game overlays of the blind effects. Each covers the whole screen in black while its
 * display procedure is true for the client player.
 */
@EventBusSubscriber(Dist.CLIENT)
public class BlindOverlays {
	@SubscribeEvent
	public static void blindEfOverlay(RenderGuiEvent.Pre event) {
		if (BlindEfDisplayOverlayIngameProcedure.execute(Minecraft.getInstance().player))
			cover(event.getGuiGraphics());
	}

	@SubscribeEvent
	public static void blefOverlay(RenderGuiEvent.Pre event) {
		if (BlefdisplayProcedure.execute(Minecraft.getInstance().player))
			cover(event.getGuiGraphics());
	}

	private static void cover(GuiGraphics guiGraphics) {
		guiGraphics.fill(0, 0, guiGraphics.guiWidth(), guiGraphics.guiHeight(), -16777216);
	}
}
