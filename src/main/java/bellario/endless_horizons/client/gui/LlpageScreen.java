/*
 * Draws the lethal levitation page of a book-style guide screen bound to an LlpageMenu. The page
 * has an icon, a long description split across both halves of the book, a back button and a
 * structure button. The constructor copies the menu's block position and player. renderBg paints
 * the page and icon, and renderLabels lays the text out line by line at fixed offsets. Each of the
 * two buttons sends an LlpageButtonMessage with its index and the position to the server, and also
 * runs the same handler on the client.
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
import bellario.endless_horizons.network.LlpageButtonMessage;
import bellario.endless_horizons.world.inventory.LlpageMenu;

public class LlpageScreen extends AbstractContainerScreen<LlpageMenu> implements EndlessHorizonsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position from the menu; each button message sends it as is.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private Button button_empty;
	private Button button_structure;

	public LlpageScreen(LlpageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 128;
		// leftPos and topPos are centred on this 128 by 25 box. The page, text and buttons are
		// placed at offsets from it that reach far outside it.
		this.imageHeight = 25;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Background, widgets and labels are drawn before any tooltip is requested, so tooltips
		// appear on top.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		boolean customTooltipShown = false;
		// With strict bounds and topPos 50, the back area covers mouseY 124 to 146; it surrounds
		// the back sprite at topPos + 79.
		if (mouseX > leftPos + 176 && mouseX < leftPos + 200 && mouseY > topPos + 73 && mouseY < topPos + 97) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.llpage.tooltip_back"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// This area matches the 34-pixel frame drawn at leftPos - 18, topPos - 37.
		if (mouseX > leftPos - 14 && mouseX < leftPos + 10 && mouseY > topPos - 32 && mouseY < topPos - 8) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.llpage.tooltip_lethal_levitation"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// The default container tooltip is shown only when neither custom area matched.
		if (!customTooltipShown)
			this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		int k = leftPos;
		int l = topPos;
		// The book background spans leftPos - 86 to + 214 and topPos - 91 to + 108. The frame and
		// icon after it are layered on top in call order.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/gui_book1.png"), k - 86, l - 91, 0, 0, 300, 199, 300, 199);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/endless-horizons-mod-15.png"), k - 56, l - 76, 0, 0, 100, 31, 100, 31);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), k + 180, l + 79, 0, 0, 17, 17, 17, 17);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), k - 18, l - 37, 0, 0, 34, 34, 34, 34);
		// The 30-pixel icon sits 2 pixels inside its frame horizontally and 3 vertically.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/skyfall_strike23.png"), k - 16, l - 34, 0, 0, 30, 30, 30, 30);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape is consumed and closes the container through the client player; other keys reach
		// the superclass.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiggraphics, int mouseX, int mouseY) {
		// The description fills the left page from y 1 to 82. It then continues at x 69 and beyond
		// from y -76 down to -24, just above the structure button at topPos - 10. All coordinates
		// are relative to leftPos and topPos.
		guiggraphics.drawString(this.font, Component.translatable("gui.endless_horizons.llpage.label_empty"), 186, 82, -12829636, false);
		guiggraphics.drawString(this.font, Component.translatable("gui.endless_horizons.llpage.label_lethal_levitation"), -49, 1, -12829636, false);
		guiggraphics.drawString(this.font, Component.translatable("gui.endless_horizons.llpage.label_lethal_lev_is_an_ability"), -71, 12, -12829636, false);
		guiggraphics.drawString(this.font, Component.translatable("gui.endless_horizons.llpage.label_that_when_used_after_a"), -68, 22, -12829636, false);
		guiggraphics.drawString(this.font, Component.translatable("gui.endless_horizons.llpage.label_short_period_of_time_you"), -69, 33, -12829636, false);
		guiggraphics.drawString(this.font, Component.translatable("gui.endless_horizons.llpage.label_gain_levitation_you"), -52, 43, -12829636, false);
		guiggraphics.drawString(this.font, Component.translatable("gui.endless_horizons.llpage.label_charge_up_a_supernatural"), -67, 53, -12829636, false);
		guiggraphics.drawString(this.font, Component.translatable("gui.endless_horizons.llpage.label_energy_that_gives_you_extra"), -75, 63, -12829636, false);
		guiggraphics.drawString(this.font, Component.translatable("gui.endless_horizons.llpage.label_strength_and_resistance_for"), -73, 72, -12829636, false);
		guiggraphics.drawString(this.font, Component.translatable("gui.endless_horizons.llpage.label_a_time_but_that"), -45, 82, -12829636, false);
		guiggraphics.drawString(this.font, Component.translatable("gui.endless_horizons.llpage.label_supernatural_energy_makes"), 69, -76, -12829636, false);
		guiggraphics.drawString(this.font, Component.translatable("gui.endless_horizons.llpage.label_you_glow_and_go_a_little"), 69, -67, -12829636, false);
		guiggraphics.drawString(this.font, Component.translatable("gui.endless_horizons.llpage.label_slower_making_you_an"), 78, -57, -12829636, false);
		guiggraphics.drawString(this.font, Component.translatable("gui.endless_horizons.llpage.label_easier_target"), 95, -48, -12829636, false);
		guiggraphics.drawString(this.font, Component.translatable("gui.endless_horizons.llpage.label_find_it_in_the_structure"), 69, -35, -12829636, false);
		guiggraphics.drawString(this.font, Component.translatable("gui.endless_horizons.llpage.label_corruption"), 106, -24, -12829636, false);
	}

	@Override
	public void init() {
		// super.init sets leftPos and topPos, which the button bounds below depend on.
		super.init();
		// The borderless back button covers leftPos + 173 to 198 and topPos + 76 to 96.
		button_empty = new PlainTextButton(this.leftPos + 173, this.topPos + 76, 25, 20, Component.translatable("gui.endless_horizons.llpage.button_empty"), e -> {
			// Index 0 and the position go to the server, and the same handler then runs locally
			// with the client player.
			ClientPacketDistributor.sendToServer(new LlpageButtonMessage(0, x, y, z));
			LlpageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, this.font);
		this.addRenderableWidget(button_empty);
		// This standard button spans leftPos + 99 to + 171 and topPos - 10 to + 10, and sends
		// index 1 the same two ways.
		button_structure = Button.builder(Component.translatable("gui.endless_horizons.llpage.button_structure"), e -> {
			ClientPacketDistributor.sendToServer(new LlpageButtonMessage(1, x, y, z));
			LlpageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 99, this.topPos - 10, 72, 20).build();
		this.addRenderableWidget(button_structure);
	}
}
