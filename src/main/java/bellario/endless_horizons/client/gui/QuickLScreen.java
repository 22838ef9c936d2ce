/*
 * Shows a book-style info page: fixed artwork, two columns of translated text, two buttons, and
 * hover tooltips over the icon, a spot above it and the back control. The constructor reads world,
 * position and player from the menu once. init then builds the buttons. Each click sends a
 * QuickLButtonMessage with its id and that position to the server, and runs the same message's
 * handler on the client. Escape closes the page through the player.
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
import bellario.endless_horizons.network.QuickLButtonMessage;
import bellario.endless_horizons.world.inventory.QuickLMenu;

public class QuickLScreen extends AbstractContainerScreen<QuickLMenu> implements EndlessHorizonsModScreens.ScreenAccessor {

	private final Level world;
	/**
	 * Copied from the menu and passed unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private Button button_empty;
	private Button button_structure;

	public QuickLScreen(QuickLMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The parent centres this 128 by 25 box to set leftPos and topPos. All art, labels and
		// buttons are offsets from that corner, and most of them lie outside the box.
		this.imageWidth = 128;
		this.imageHeight = 25;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		boolean customTooltipShown = false;
		// Strict bounds give a 23 by 23 area around the corner. The next area also starts at
		// topPos - 15 with a strict check, so a mouse at exactly topPos - 15 matches neither and
		// the default tooltip is used.
		if (mouseX > leftPos - 15 && mouseX < leftPos + 9 && mouseY > topPos - 15 && mouseY < topPos + 9) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.quick_l.tooltip_quick_lightning"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos - 16 && mouseX < leftPos + 8 && mouseY > topPos - 39 && mouseY < topPos - 15) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.quick_l.tooltip_quick_lightning1"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// Area around the back frame drawn at leftPos + 180, topPos + 79.
		if (mouseX > leftPos + 177 && mouseX < leftPos + 201 && mouseY > topPos + 75 && mouseY < topPos + 99) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.quick_l.tooltip_back"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// The default tooltip is drawn only when no custom area matched this frame.
		if (!customTooltipShown)
			this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Region and texture size are equal in each blit, so every image is drawn whole and
		// unscaled. The 300-wide book at leftPos - 86 has its centre at leftPos + 64, the middle
		// of the 128-wide box, so the page stays centred on screen.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/gui_book1.png"), this.leftPos - 86, this.topPos - 91, 0, 0, 300, 199, 300, 199);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/endless-horizons-mod-15.png"), this.leftPos - 56, this.topPos - 76, 0, 0, 100, 31, 100, 31);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), this.leftPos - 21, this.topPos - 40, 0, 0, 34, 34, 34, 34);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), this.leftPos + 180, this.topPos + 79, 0, 0, 17, 17, 17, 17);
		// Drawn last, so this 30 by 30 icon covers the inside of the 34 by 34 frame placed one
		// pixel up and left.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/q1.png"), this.leftPos - 20, this.topPos - 39, 0, 0, 30, 30, 30, 30);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Closing through the player also closes the server-side
		// menu. Returning true keeps the parent from handling the key a second time.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to leftPos and topPos, so negative values fall left of or
		// above the box. The position 186, 82 puts this one on the back button.
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.quick_l.label_empty"), 186, 82, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.quick_l.label_quick_lig"), -30, -5, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.quick_l.label_quick_is_a_magical"), -51, 13, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.quick_l.label_ability"), -21, 23, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.quick_l.label_when_used_after_a_short"), -68, 34, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.quick_l.label_period_of_time_the_player"), -70, 42, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.quick_l.label_unleashes_all_their_energy"), -72, 51, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.quick_l.label_can_run_and_mine"), -47, 59, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.quick_l.label_quickly"), -22, 68, -12829636, false);
		// From here the lines form the right-hand column.
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.quick_l.label_quick_has_a_cooldonw_of_22s"), 66, -62, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.quick_l.label_you_can_find_quick_in_the"), 67, -54, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.quick_l.label_structure_primordial"), 78, -45, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.quick_l.label_trials"), 115, -36, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// Widgets are made here because super.init() has just set leftPos and topPos. init runs
		// again on resize, so the positions follow the new window size.
		this.button_empty = new PlainTextButton(this.leftPos + 173, this.topPos + 76, 25, 20, Component.translatable("gui.endless_horizons.quick_l.button_empty"), button -> {
			// Sent to the server and also handled locally with the same id, so both sides act on
			// the click.
			ClientPacketDistributor.sendToServer(new QuickLButtonMessage(0, x, y, z));
			QuickLButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, font);
		this.addRenderableWidget(this.button_empty);
		this.button_structure = Button.builder(Component.translatable("gui.endless_horizons.quick_l.button_structure"), button -> {
			ClientPacketDistributor.sendToServer(new QuickLButtonMessage(1, x, y, z));
			QuickLButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 95, this.topPos - 20, 72, 20).build();
		this.addRenderableWidget(this.button_structure);
	}
}
