/*
 * Draws a book page with five framed icons and a back control, placed at offsets from a 128 by 25
 * image box that the base class centres. Five plain text buttons each send their own index, 0 to
 * 4, with the menu's coordinates to the server, and each also runs the same static handler on the
 * client. Hovering the back area or one of three icons shows a translated tooltip in place of the
 * default one. Escape closes the container through the player.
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
import bellario.endless_horizons.network.BlpageButtonMessage;
import bellario.endless_horizons.world.inventory.BlpageMenu;

public class BlpageScreen extends AbstractContainerScreen<BlpageMenu> implements EndlessHorizonsModScreens.ScreenAccessor {

	private final Level world;
	/**
	 * Position copied from the menu at construction and passed unchanged with every button press.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set only inside updateMenuState and cleared again before that method returns.
	 */
	private boolean menuStateUpdateActive = false;

	private Button button_empty;
	private Button button_empty2;
	private Button button_empty3;
	private Button button_empty4;
	private Button button_empty5;

	public BlpageScreen(BlpageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// A small box centred by the base class. For a 480 wide window leftPos is 176, and the 300
		// wide background at leftPos - 86 spans 90 to 390, centred on 240.
		this.imageWidth = 128;
		this.imageHeight = 25;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Raises and lowers the flag with nothing between, so it reads false afterwards, and the
		// three arguments are not read.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override

	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {

		// The base render draws background, widgets and labels before any custom tooltip is
		// chosen.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		boolean customTooltipShown = false;
		// Strict bounds, so the region is the 23 by 23 pixels inside. It overlaps the back button
		// built in init at leftPos + 173 to 198 and the small icon at leftPos + 180, topPos + 79.
		if (mouseX > this.leftPos + 176 && mouseX < this.leftPos + 200 && mouseY > this.topPos + 74 && mouseY < this.topPos + 98)
			 {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.endless_horizons.blpage.tooltip_back"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// The 24 pixel square at leftPos - 50, topPos - 32 sits inside the 34 pixel frame drawn at
		// leftPos - 54, topPos - 37, which spans up to leftPos - 20 and topPos - 3.
		if (mouseX > this.leftPos - 50 && mouseX < this.leftPos - 26 && mouseY > this.topPos - 32 && mouseY < this.topPos - 8) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.endless_horizons.blpage.tooltip_dash"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// Matches the button built in init at leftPos - 50, topPos + 14, which sends index 2.
		if (mouseX > this.leftPos - 50 && mouseX < this.leftPos - 26 && mouseY > this.topPos + 13 && mouseY < this.topPos + 37) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.endless_horizons.blpage.tooltip_quick_lightning"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// Matches the button at leftPos + 13, topPos + 15, which sends index 3.
		if (mouseX > this.leftPos + 13 && mouseX < this.leftPos + 37 && mouseY > this.topPos + 13 && mouseY < this.topPos + 37) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.endless_horizons.blpage.tooltip_lethal_levitation"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// The default slot tooltip shows only when none of the regions above is hovered.
		if (!customTooltipShown)
			this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Every blit gives the texture size as both the drawn size and the sheet size, so each
		// image is drawn whole at 1:1.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/gui_book1.png"), this.leftPos - 86, this.topPos - 91, 0, 0, 300, 199,
				300, 199);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/endless-horizons-mod-15.png"), this.leftPos - 56, this.topPos - 76,
				0, 0, 100, 31, 100, 31);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), this.leftPos + 180, this.topPos + 79, 0, 0, 17,
				17, 17, 17);
		// The first four 34 pixel frames form a 2 by 2 grid, with columns at leftPos - 54 and + 9
		// and rows at topPos - 37 and + 8. The fifth, at leftPos - 22, topPos + 52, sits below
		// them.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), this.leftPos - 54, this.topPos - 37, 0, 0, 34,
				34, 34, 34);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), this.leftPos + 9, this.topPos - 37, 0, 0, 34,
				34, 34, 34);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), this.leftPos - 54, this.topPos + 8, 0, 0, 34, 34,
				34, 34);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), this.leftPos + 9, this.topPos + 8, 0, 0, 34, 34,
				34, 34);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), this.leftPos - 22, this.topPos + 52, 0, 0, 34,
				34, 34, 34);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Returning true stops the default handler from also closing the
		// screen.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to leftPos and topPos, because the base class translates before
		// calling this method. So 186, 82 lands on the small back icon.
		guiGraphics.drawString(this.font, Component.translatable("gui.endless_horizons.blpage.label_empty"), 186, 82, -12829636, false);
		// These two lines sit on the right page, away from the icon grid on the left.
		guiGraphics.drawString(this.font, Component.translatable("gui.endless_horizons.blpage.label_there_are_no_more"), 90, -28, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.endless_horizons.blpage.label_abilities"), 108, -10, -12829636, false);
	}

	@Override
	public void init() {
		// Buttons are placed after super.init so that leftPos and topPos match the current window
		// size. A resize runs init again and rebuilds them.
		super.init();
		button_empty = new PlainTextButton(this.leftPos + 173, this.topPos + 76, 25, 20, Component.translatable("gui.endless_horizons.blpage.button_empty"), e -> {
			// The press is sent to the server and also handled on the client with identical
			// arguments, so both sides act on index 0, the back button.
			ClientPacketDistributor.sendToServer(new BlpageButtonMessage(0, x, y, z));
			BlpageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, font);
		this.addRenderableWidget(button_empty);
		// Index 1 goes with the top-right frame at leftPos + 9, topPos - 37. The 25 by 20 button
		// area starts 5 pixels in and 7 down from the frame's corner.
		button_empty2 = new PlainTextButton(this.leftPos + 14, this.topPos - 30, 25, 20, Component.translatable("gui.endless_horizons.blpage.button_empty2"), e -> {
			ClientPacketDistributor.sendToServer(new BlpageButtonMessage(1, x, y, z));
			BlpageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}, font);
		this.addRenderableWidget(button_empty2);
		// Index 2 covers the bottom-left frame and shares its bounds with the quick lightning
		// tooltip region.
		button_empty3 = new PlainTextButton(this.leftPos - 50, this.topPos + 14, 25, 20, Component.translatable("gui.endless_horizons.blpage.button_empty3"), e -> {
			ClientPacketDistributor.sendToServer(new BlpageButtonMessage(2, x, y, z));
			BlpageButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}, font);
		this.addRenderableWidget(button_empty3);
		// Index 3 covers the bottom-right frame and shares its bounds with the lethal levitation
		// tooltip region.
		button_empty4 = new PlainTextButton(this.leftPos + 13, this.topPos + 15, 25, 20, Component.translatable("gui.endless_horizons.blpage.button_empty4"), e -> {
			ClientPacketDistributor.sendToServer(new BlpageButtonMessage(3, x, y, z));
			BlpageButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}, font);
		this.addRenderableWidget(button_empty4);
		// Index 4 covers the fifth frame at leftPos - 22, topPos + 52, starting 5 pixels in and 8
		// down from its corner.
		button_empty5 = new PlainTextButton(this.leftPos - 17, this.topPos + 60, 25, 20, Component.translatable("gui.endless_horizons.blpage.button_empty5"), e -> {
			ClientPacketDistributor.sendToServer(new BlpageButtonMessage(4, x, y, z));
			BlpageButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}, font);
		this.addRenderableWidget(button_empty5);
	}
}
