/*
 * Client screen for DashGuidepage1Menu that draws a book page: a book background, icons,
 * translated text lines, two hover tooltips and two buttons. The constructor copies the menu's
 * level, block coordinates and player, and sets a 128 by 25 image size. The base class centers
 * leftPos and topPos from that size, and every image, tooltip box, label and button is then placed
 * at fixed offsets from that small box, many of them negative. Clicking a button sends a
 * DashGuidepage1ButtonMessage with the button id and the stored coordinates to the server, and
 * also runs the same action at once on the client.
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
import bellario.endless_horizons.network.DashGuidepage1ButtonMessage;
import bellario.endless_horizons.world.inventory.DashGuidepage1Menu;

public class DashGuidepage1Screen extends AbstractContainerScreen<DashGuidepage1Menu> implements EndlessHorizonsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Only updateMenuState writes this, and it sets and clears it within one call, so it reads
	 * false between calls.
	 */
	private boolean menuStateUpdateActive = false;

	private Button button_empty;
	private Button button_structure;

	public DashGuidepage1Screen(DashGuidepage1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// A 128 by 25 box that only fixes the centered origin; the 300 by 199 book drawn in
		// renderBg reaches far past it, from leftPos-86 to leftPos+214.
		this.imageWidth = 128;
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
		// Bounds are strict, so this hover box covers leftPos-15 to leftPos+7 and topPos-36 to
		// topPos-14, over the dash icon drawn at leftPos-18, topPos-37.
		if (mouseX > leftPos - 16 && mouseX < leftPos + 8 && mouseY > topPos - 37 && mouseY < topPos - 13)
			{guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.dash_guidepage_1.tooltip_dash"), mouseX, mouseY); customTooltipShown = true;}
		// Hover box over the small back image drawn at leftPos+177, topPos+77.
		if (mouseX > leftPos + 174 && mouseX < leftPos + 198 && mouseY > topPos + 72 && mouseY < topPos + 96)
			{guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.dash_guidepage_1.tooltip_back"), mouseX, mouseY); customTooltipShown = true;}
		// The base tooltip is drawn only when neither custom box was hit, so the two kinds never
		// show together.
		if (!customTooltipShown) renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Drawn first so every later image lands on top; its center is leftPos-86+150 =
		// leftPos+64, the same as the center of the 128-wide box.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/gui_book1.png"), leftPos - 86, topPos - 91, 0, 0, 300, 199, 300, 199);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/endless-horizons-mod-15.png"), leftPos - 56, topPos - 76, 0, 0, 100, 31, 100, 31);
		// The same frame texture is drawn twice, at 34 and 17 pixels; the 30-pixel dash icon comes
		// after the larger one so it shows inside it.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), leftPos - 21, topPos - 40, 0, 0, 34, 34, 34, 34);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), leftPos + 177, topPos + 77, 0, 0, 17, 17, 17, 17);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/d1.png"), leftPos - 18, topPos - 37, 0, 0, 30, 30, 30, 30);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Closing through the player and returning true keeps the key
		// from also reaching the base handler.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to leftPos and topPos, so negative values put text left of
		// or above the box; left-page lines use x from -70 to -44, right-page lines x from 65 to
		// 104, all in one color value.
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.dash_guidepage_1.label_dash"), -14, -5, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.dash_guidepage_1.label_dash_is_a_magical_ability"), -70, 9, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.dash_guidepage_1.label_that_requires_skill_for"), -66, 18, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.dash_guidepage_1.label_maximum_potential"), -48, 27, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.dash_guidepage_1.label_has_a_cooldown_of_7s"), -56, 38, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.dash_guidepage_1.label_when_you_use_it"), -44, 47, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.dash_guidepage_1.label_when_you_use_the_ability"), 70, -71, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.dash_guidepage_1.label_it_propels_you_forward"), 76, -62, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.dash_guidepage_1.label_if_you_use_it_running"), 77, -53, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.dash_guidepage_1.label_and_jumping_it_propels"), 78, -42, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.dash_guidepage_1.label_you_further"), 104, -32, -12829636, false);
		// At 182,81 this sits on the 17-pixel back image drawn at leftPos+177, topPos+77.
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.dash_guidepage_1.label_empty"), 182, 81, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.dash_guidepage_1.label_you_can_find_it_in_the"), 74, -22, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.dash_guidepage_1.label_structure_pillager_base"), 65, -11, -12829636, false);
	}

	@Override
	public void init() {
		// super.init() must run first because it computes the leftPos and topPos used by the
		// button bounds; widgets are rebuilt on each init, so the fields are replaced each time.
		super.init();
		// Id 0 is a text-only back button covering leftPos+173 to +198 and topPos+75 to +95, over
		// the back image and its label.
		button_empty = new PlainTextButton(this.leftPos + 173, this.topPos + 75, 25, 20, Component.translatable("gui.endless_horizons.dash_guidepage_1.button_empty"), e -> {
			ClientPacketDistributor.sendToServer(new DashGuidepage1ButtonMessage(0, x, y, z));
			// Runs the same action on the client right away, alongside the server copy triggered
			// by the packet.
			DashGuidepage1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, this.font);
		this.addRenderableWidget(button_empty);
		// Id 1: a 72 by 20 button at leftPos+97, topPos+7, under the right-page text lines.
		button_structure = Button.builder(Component.translatable("gui.endless_horizons.dash_guidepage_1.button_structure"), e -> {
			ClientPacketDistributor.sendToServer(new DashGuidepage1ButtonMessage(1, x, y, z));
			DashGuidepage1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 97, this.topPos + 7, 72, 20).build();
		this.addRenderableWidget(button_structure);
	}
}
