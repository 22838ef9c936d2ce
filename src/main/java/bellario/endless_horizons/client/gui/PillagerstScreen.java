/*
 * Draws a book-like page describing a structure over a container menu: a book backdrop, a banner,
 * a picture with a caption, several translated text lines and one small text button. Clicking the
 * button sends index 0 with the menu's block position to the server and runs the same handler
 * locally with the client player. All art is positioned as offsets from leftPos and topPos, which
 * the base screen centres around a 128 by 25 area. Hovering the button image queues its own
 * tooltip in place of the slot tooltip.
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
import bellario.endless_horizons.network.PillagerstButtonMessage;
import bellario.endless_horizons.world.inventory.PillagerstMenu;

public class PillagerstScreen extends AbstractContainerScreen<PillagerstMenu> implements EndlessHorizonsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position taken from the menu and included in the button message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private Button button_empty;

	public PillagerstScreen(PillagerstMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With a 480 by 270 scaled window, leftPos = (480 - 128) / 2 = 176, so the 300-wide book
		// at leftPos - 86 spans 90 to 390.
		this.imageWidth = 128;
		this.imageHeight = 25;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;

		this.menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Widgets and labels are drawn by the base render before any tooltip is queued here.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		boolean customTooltipShown = false;
		// Strict bounds give a 23 by 23 hot area; the button image drawn at leftPos + 184, topPos
		// + 81 spans 17 pixels and sits inside it.
		if (mouseX > this.leftPos + 181 && mouseX < this.leftPos + 205 && mouseY > this.topPos + 75
				&& mouseY < this.topPos + 99)
			customTooltipShown = true;
		if (customTooltipShown) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.pillagerst.tooltip_back"), mouseX,
					mouseY);
		}
		// Only one tooltip is queued per frame: the slot tooltip runs just when the button one did
		// not.
		if (!customTooltipShown) {
			this.renderTooltip(guiGraphics, mouseX, mouseY);
		}
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Drawn whole and unscaled, book first so the banner, button frame and picture paint over
		// it.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED,
				ResourceLocation.parse("endless_horizons:textures/screens/gui_book1.png"), this.leftPos - 86,
				this.topPos - 91, 0, 0, 300, 199, 300, 199);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED,
				ResourceLocation.parse("endless_horizons:textures/screens/endless-horizons-mod-15.png"),
				this.leftPos - 56, this.topPos - 76, 0, 0, 100, 31, 100, 31);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED,
				ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), this.leftPos + 184,
				this.topPos + 81, 0, 0, 17, 17, 17, 17);
		// The picture's bottom edge is topPos - 78 + 164 = topPos + 86, just above the caption
		// label at y 87.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED,
				ResourceLocation.parse("endless_horizons:textures/screens/captura_de_pantalla_2024-07-11_234906.png"),
				this.leftPos + 70, this.topPos - 78, 0, 0, 125, 164, 125, 164);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			// Consumes Escape so the base handler does not process it again.
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to leftPos and topPos; this text falls inside the button at
		// leftPos + 181, topPos + 80.
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.pillagerst.label_empty"), 189, 85, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.pillagerst.label_pillager_base"), 99, 87, -12829636, false);
		// The description lines use negative offsets, placing them up and left of the nominal area
		// on the book's left page.
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.pillagerst.label_a_structure_that_appears"), -66, -39, -12829636,
				false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.pillagerst.label_in_most_biomes"), -48, -29, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.pillagerst.label_it_has_a_medium_difficulty"), -75, -16,
				-12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.pillagerst.label_the_loot_is_exclusive"), -62, -5, -12829636,
				false);
	}

	@Override
	public void init() {
		// Must run first, since it sets the leftPos and topPos used to place the button.
		super.init();
		// A borderless 25 by 20 button spanning leftPos + 181 to + 206 horizontally, over the
		// small button image.
		this.button_empty = new PlainTextButton(this.leftPos + 181, this.topPos + 80, 25, 20,
				Component.translatable("gui.endless_horizons.pillagerst.button_empty"), e -> {
					// The server gets index 0 and the block position; the handler then runs on the
					// client with the local player.
					ClientPacketDistributor.sendToServer(new PillagerstButtonMessage(0, x, y, z));
					PillagerstButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}, font);
		this.addRenderableWidget(this.button_empty);
	}
}
