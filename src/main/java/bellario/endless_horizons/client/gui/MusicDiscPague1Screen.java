/*
 * Draws a book-like information page for a music disc on top of a container menu: a book backdrop,
 * icon images, translated text lines and two buttons. Each button sends its index and the menu's
 * block position to the server, then runs the same handler locally with the client player. Every
 * position is an offset from leftPos and topPos, which the base screen centres around a nominal
 * 128 by 25 area, so most art lies outside that area. Hover regions over the two button images
 * replace the usual slot tooltip.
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
import bellario.endless_horizons.network.MusicDiscPague1ButtonMessage;
import bellario.endless_horizons.world.inventory.MusicDiscPague1Menu;

public class MusicDiscPague1Screen extends AbstractContainerScreen<MusicDiscPague1Menu> implements EndlessHorizonsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * The menu's block position, copied once at construction and sent unchanged with every button
	 * message.
	 */
	private final int x, y, z;
	/**
	 * Client player handed to the local button handler.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private Button button_empty;
	private Button button_structure;

	public MusicDiscPague1Screen(MusicDiscPague1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes only steer centring: in a 480 by 270 scaled window, leftPos = (480 - 128) /
		// 2 = 176 and topPos = (270 - 25) / 2 = 122, so the 300-wide book drawn at leftPos - 86 =
		// 90 ends at 390, centred on 240.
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
		// The base render draws background, widgets and labels first, so tooltips queued below
		// appear over them.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		boolean customTooltipShown = false;
		// Strict bounds give a 23 by 23 hot area covering the large button image at leftPos - 21,
		// topPos - 36.
		if (mouseX > this.leftPos - 17 && mouseX < this.leftPos + 7 && mouseY > this.topPos - 32
				&& mouseY < this.topPos - 8) {
			guiGraphics.setTooltipForNextFrame(font,
					Component.translatable("gui.endless_horizons.music_disc_pague_1.tooltip_music_disc"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// Covers the small 17-pixel button image drawn at leftPos + 180, topPos + 77.
		if (mouseX > this.leftPos + 176 && mouseX < this.leftPos + 200 && mouseY > this.topPos + 73
				&& mouseY < this.topPos + 97) {
			guiGraphics.setTooltipForNextFrame(font,
					Component.translatable("gui.endless_horizons.music_disc_pague_1.tooltip_back"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// The default slot tooltip is skipped when a custom one is queued, so only one tooltip is
		// set per frame.
		if (!customTooltipShown) {
			this.renderTooltip(guiGraphics, mouseX, mouseY);
		}
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Each blit copies a whole texture at native size, since drawn and texture sizes match;
		// later blits paint over earlier ones, so the disc icon lands on the large button frame.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED,
				ResourceLocation.parse("endless_horizons:textures/screens/gui_book1.png"), this.leftPos - 86,
				this.topPos - 91, 0, 0, 300, 199, 300, 199);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED,
				ResourceLocation.parse("endless_horizons:textures/screens/endless-horizons-mod-15.png"),
				this.leftPos - 55, this.topPos - 75, 0, 0, 100, 31, 100, 31);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED,
				ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), this.leftPos - 21,
				this.topPos - 36, 0, 0, 34, 34, 34, 34);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED,
				ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), this.leftPos + 180,
				this.topPos + 77, 0, 0, 17, 17, 17, 17);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED,
				ResourceLocation.parse("endless_horizons:textures/screens/enddisc.png"), this.leftPos - 18,
				this.topPos - 34, 0, 0, 30, 30, 30, 30);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			// Returning true keeps the base handler from also acting on Escape.
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to leftPos and topPos because the base screen translates before
		// calling this; not calling super leaves out the default title and inventory labels.
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.music_disc_pague_1.label_music_disc"), -30, -1, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.music_disc_pague_1.label_this_disc_plays_the_song"), -71, 9, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.music_disc_pague_1.label_alpha_made_by_c418"), -61, 19, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.music_disc_pague_1.label_you_can_find_this_disc"), -64, 29, -12829636, false);
		guiGraphics.drawString(font,
				Component.translatable("gui.endless_horizons.music_disc_pague_1.label_in_the_structure_home"), -65, 38, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.music_disc_pague_1.label_empty"), 186, 80, -12829636, false);
	}

	@Override
	public void init() {
		// super.init computes leftPos and topPos, so the widgets must be built after it.
		super.init();
		// A borderless 25 by 20 text button laid over the small button image; index 0 identifies
		// it in the message.
		this.button_empty = new PlainTextButton(this.leftPos + 175, this.topPos + 75, 25, 20,
				Component.translatable("gui.endless_horizons.music_disc_pague_1.button_empty"), e -> {
					ClientPacketDistributor.sendToServer(new MusicDiscPague1ButtonMessage(0, x, y, z));
					MusicDiscPague1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}, font);
		this.addRenderableWidget(this.button_empty);
		// A standard 72 by 20 button below the description lines, sent as index 1.
		this.button_structure = Button
				.builder(Component.translatable("gui.endless_horizons.music_disc_pague_1.button_structure"), e -> {
					ClientPacketDistributor.sendToServer(new MusicDiscPague1ButtonMessage(1, x, y, z));
					MusicDiscPague1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}).bounds(this.leftPos - 39, this.topPos + 53, 72, 20).build();
		this.addRenderableWidget(this.button_structure);
	}
}
