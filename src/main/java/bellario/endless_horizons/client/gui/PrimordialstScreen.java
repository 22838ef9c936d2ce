/*
 * Shows a book-like page about a structure over a container menu, drawing a book backdrop, a
 * banner, a captioned picture, translated description lines and one small text button. The
 * button's click sends index 0 and the menu's block position to the server and calls the same
 * handler locally with the client player. Every element is offset from leftPos and topPos, which
 * the base screen centres around a nominal 128 by 25 area. A hover region over the button image
 * queues a custom tooltip instead of the slot tooltip.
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
import bellario.endless_horizons.network.PrimordialstButtonMessage;
import bellario.endless_horizons.world.inventory.PrimordialstMenu;

public class PrimordialstScreen extends AbstractContainerScreen<PrimordialstMenu> implements EndlessHorizonsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates copied from the menu; they travel in every button message.
	 */
	private final int x, y, z;
	/**
	 * Local player used when the button handler runs on the client.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private Button button_empty;

	public PrimordialstScreen(PrimordialstMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These dimensions only set the centring: a 480 by 270 scaled window gives leftPos = 176
		// and topPos = (270 - 25) / 2 = 122.
		this.imageWidth = 128;
		this.imageHeight = 25;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The flag is true only between these two assignments; the element arguments are not read.
		this.menuStateUpdateActive = true;
		this.menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Runs the base drawing first so tooltips queued afterwards sit on top.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		boolean customTooltipShown = false;
		// Open bounds from leftPos + 175 to + 199 and topPos + 74 to + 98 enclose the 17-pixel
		// button image at leftPos + 180, topPos + 79.
		if (mouseX > this.leftPos + 175 && mouseX < this.leftPos + 199 && mouseY > this.topPos + 74
				&& mouseY < this.topPos + 98)
			customTooltipShown = true;
		if (customTooltipShown) {
			guiGraphics.setTooltipForNextFrame(font,
					Component.translatable("gui.endless_horizons.primordialst.tooltip_back"), mouseX, mouseY);
		}
		// Prevents a slot tooltip from being queued alongside the custom one.
		if (!customTooltipShown) {
			this.renderTooltip(guiGraphics, mouseX, mouseY);
		}
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Blits are drawn in order at native texture size, so later images cover the book.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED,
				ResourceLocation.parse("endless_horizons:textures/screens/gui_book1.png"), this.leftPos - 86,
				this.topPos - 91, 0, 0, 300, 199, 300, 199);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED,
				ResourceLocation.parse("endless_horizons:textures/screens/endless-horizons-mod-15.png"),
				this.leftPos - 56, this.topPos - 76, 0, 0, 100, 31, 100, 31);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED,
				ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), this.leftPos + 180,
				this.topPos + 79, 0, 0, 17, 17, 17, 17);
		// The picture ends at topPos - 72 + 143 = topPos + 71, above the caption label drawn at y
		// 77.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED,
				ResourceLocation.parse("endless_horizons:textures/screens/prt2.png"), this.leftPos + 81,
				this.topPos - 72, 0, 0, 100, 143, 100, 143);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			// Returning true marks the key handled, so the base screen does not also act on it.
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Offsets are relative to leftPos and topPos; this text sits inside the button that starts
		// at leftPos + 173, topPos + 76.
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.primordialst.label_empty"), 186, 82, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.primordialst.label_primordial_trials"), 82, 77, -12829636,
				false);
		// The description lines run from y -33 down to y 16, about ten pixels apart, on the book's
		// left page.
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.primordialst.label_this_structure_only"), -58, -33, -12829636,
				false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.primordialst.label_appears_in_the_plains"), -62, -23, -12829636,
				false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.primordialst.label_it_is_a_structure_with"), -64, -12, -12829636,
				false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.primordialst.label_great_difficulty"), -48, -4, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.primordialst.label_but_its_difficulty_gives"), -70, 6, -12829636,
				false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.primordialst.label_a_great_loot"), -41, 16, -12829636, false);
	}

	@Override
	public void init() {
		// Computes leftPos and topPos, which the button placement below depends on.
		super.init();
		// A 25 by 20 text button without a frame, covering the small button image.
		this.button_empty = new PlainTextButton(this.leftPos + 173, this.topPos + 76, 25, 20,
				Component.translatable("gui.endless_horizons.primordialst.button_empty"), e -> {
					// Index 0 and the position go to the server, then the handler runs locally
					// with the client player.
					ClientPacketDistributor.sendToServer(new PrimordialstButtonMessage(0, x, y, z));
					PrimordialstButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}, font);
		this.addRenderableWidget(this.button_empty);
	}
}
