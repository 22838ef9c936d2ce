/*
 * Client screen for HomestMenu that draws a book page: a background, a structure picture,
 * translated text lines, a back-button tooltip and one button. A 128 by 25 image size lets the
 * base class center leftPos and topPos, and everything is drawn at fixed offsets from them. The
 * button sends a HomestButtonMessage with id 0 and the menu's coordinates to the server and runs
 * the same action on the client.
 */
package bellario.endless_horizons.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

import org.lwjgl.glfw.GLFW;

import bellario.endless_horizons.init.EndlessHorizonsModScreens;
import bellario.endless_horizons.network.HomestButtonMessage;
import bellario.endless_horizons.world.inventory.HomestMenu;

public class HomestScreen extends AbstractContainerScreen<HomestMenu> implements EndlessHorizonsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set and cleared within one updateMenuState call, so it is false between calls.
	 */
	private boolean menuStateUpdateActive = false;

	private Button button_empty;

	public HomestScreen(HomestMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 128;
		// Only the centered origin matters here; the book drawn from leftPos-86 spans 300 pixels
		// around this box.
		this.imageHeight = 25;
	}

	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;

		this.menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		boolean customTooltipShown = false;
		// Strict bounds: hover covers leftPos+177 to +199 and topPos+76 to +98, around the back
		// image; a hit suppresses the base tooltip.
		if (mouseX > leftPos + 176 && mouseX < leftPos + 200 && mouseY > topPos + 75 && mouseY < topPos + 99)
			{guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.homest.tooltip_back"), mouseX, mouseY); customTooltipShown = true;}
		if (!customTooltipShown) renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/gui_book1.png"), leftPos - 86, topPos - 91, 0, 0, 300, 199, 300, 199);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/endless-horizons-mod-15.png"), leftPos - 56, topPos - 76, 0, 0, 100, 31, 100, 31);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), leftPos + 180, topPos + 79, 0, 0, 17, 17, 17, 17);
		// The 111 by 150 picture spans leftPos+78 to +189 and topPos-74 to +76, ending three
		// pixels above the back image at topPos+79.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/home-st11.png"), leftPos + 78, topPos - 74, 0, 0, 111, 150, 111, 150);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// The key is consumed here after closing through the player.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Relative to leftPos and topPos; at 186,82 this label sits on the back image, and the
		// negative-x lines fall on the left page.
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.homest.label_empty"), 186, 82, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.homest.label_home"), 126, 79, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.homest.label_this_structure_only"), -56, -35, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.homest.label_appears_in_the_cherry_biome"), -76, -25, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.homest.label_it_is_a_quiet_structure"), -65, -15, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.homest.label_to_loot_without_difficulty"), -75, -5, -12829636, false);
	}

	@Override
	public void init() {
		// Must run first to set the leftPos and topPos the button bounds use.
		super.init();
		// Text-only back button with id 0, over leftPos+173 to +198 and topPos+76 to +96.
		button_empty = new PlainTextButton(this.leftPos + 173, this.topPos + 76, 25, 20, Component.translatable("gui.endless_horizons.homest.button_empty"), e -> {
			ClientPacketDistributor.sendToServer(new HomestButtonMessage(0, x, y, z));
			// Runs the action locally as well as on the server.
			HomestButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, this.font);
		this.addRenderableWidget(button_empty);
	}
}
