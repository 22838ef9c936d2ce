/*
 * Draws a book-style page of item icons and turns clicks on them into numbered button actions. The
 * constructor copies the world, block position and player from the menu. renderBg draws the book
 * art, icon frames and icons. init lays six text buttons over those spots. render adds a hover
 * tooltip per spot. Each button click sends its index and the position to the server and also runs
 * the same action on the client. Every widget is registered in the menu's static guistate map.
 */
package bellario.endless_horizons.client.gui;

import java.util.HashMap;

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

import bellario.endless_horizons.network.Itemspage1ButtonMessage;
import bellario.endless_horizons.world.inventory.Itemspage1Menu;

public class Itemspage1Screen extends AbstractContainerScreen<Itemspage1Menu> {
	/**
	 * The map is static and comes from the menu class, so every open instance of this screen
	 * writes into the same map; init stores each button under "button:" plus its field name.
	 */
	private final static HashMap<String, Object> guistate = Itemspage1Menu.guistate;
	private final Level world;
	/**
	 * The block position from the menu is sent unchanged in every button message and in every
	 * local handleButtonAction call.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;
	Button button_empty5;

	public Itemspage1Screen(Itemspage1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The nominal container box is only 128 by 25, and the base class centres leftPos/topPos
		// on it, so all art and buttons are placed by offsets that reach well outside it. On a
		// 427-wide screen, leftPos is (427 - 128) / 2 = 149, so the background starts at x 63.
		this.imageWidth = 128;
		this.imageHeight = 25;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
		// The strict comparisons make each hover area 23 pixels wide and high. This one covers
		// leftPos+14 to leftPos+36 and lies over the d1 icon and button_empty2. Each later check
		// pairs with another icon and button the same way.
		if (mouseX > leftPos + 13 && mouseX < leftPos + 37 && mouseY > topPos - 33 && mouseY < topPos - 9)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.itemspage_1.tooltip_dash"), mouseX, mouseY);
		if (mouseX > leftPos - 49 && mouseX < leftPos - 25 && mouseY > topPos - 33 && mouseY < topPos - 9)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.itemspage_1.tooltip_music_disc"), mouseX, mouseY);
		if (mouseX > leftPos - 48 && mouseX < leftPos - 24 && mouseY > topPos + 12 && mouseY < topPos + 36)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.itemspage_1.tooltip_spectral_shield"), mouseX, mouseY);
		if (mouseX > leftPos + 14 && mouseX < leftPos + 38 && mouseY > topPos + 13 && mouseY < topPos + 37)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.itemspage_1.tooltip_quick_lightning"), mouseX, mouseY);
		if (mouseX > leftPos - 49 && mouseX < leftPos - 25 && mouseY > topPos + 57 && mouseY < topPos + 81)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.itemspage_1.tooltip_amulet_of_regeneration"), mouseX, mouseY);
		// This area sits over the small 17-pixel frame at leftPos+179 and over button_empty5.
		if (mouseX > leftPos + 176 && mouseX < leftPos + 200 && mouseY > topPos - 83 && mouseY < topPos - 59)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.itemspage_1.tooltip_back"), mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Blits are drawn in order, so this 300 by 199 page must come first for the frames and
		// icons to land on top of it. It spans leftPos-86 to leftPos+214.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/gui_book1.png"), this.leftPos - 86, this.topPos - 91, 0, 0, 300, 199, 300, 199);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/endless-horizons-mod-15.png"), this.leftPos - 54, this.topPos - 73, 0, 0, 100, 31, 100, 31);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), this.leftPos - 54, this.topPos - 37, 0, 0, 34, 34, 34, 34);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), this.leftPos - 54, this.topPos + 8, 0, 0, 34, 34, 34, 34);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), this.leftPos + 9, this.topPos - 37, 0, 0, 34, 34, 34, 34);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), this.leftPos + 9, this.topPos + 8, 0, 0, 34, 34, 34, 34);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), this.leftPos - 54, this.topPos + 53, 0, 0, 34, 34, 34, 34);
		// This draws the same frame texture scaled to 17 by 17 instead of 34 by 34. It marks the
		// small control in the top right of the page.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), this.leftPos + 179, this.topPos - 79, 0, 0, 17, 17, 17, 17);
		// Each 30 by 30 icon sits a few pixels inside one of the 34 by 34 frames drawn above.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/d1.png"), this.leftPos + 13, this.topPos - 35, 0, 0, 30, 30, 30, 30);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/enddisc.png"), this.leftPos - 51, this.topPos - 35, 0, 0, 30, 30, 30, 30);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/q1.png"), this.leftPos + 11, this.topPos + 9, 0, 0, 30, 30, 30, 30);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/t1.png"), this.leftPos - 52, this.topPos + 57, 0, 0, 30, 30, 30, 30);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/i1.png"), this.leftPos - 51, this.topPos + 10, 0, 0, 30, 30, 30, 30);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// closeContainer closes the menu on the server as well as this
		// screen, and returning true stops the base handling.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to leftPos/topPos because the base class translates
		// before calling renderLabels. The point (185, -76) therefore falls inside the small frame
		// at leftPos+179, topPos-79.
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.itemspage_1.label_empty"), 185, -76, -12829636, false);
	}

	@Override
	public void init() {
		// super.init computes leftPos and topPos, so it has to run before any button is placed
		// from them.
		super.init();
		// The index passed to the message (0 here) is the only thing that tells the buttons apart
		// on either side. The packet is sent first, then the same index and position go to
		// handleButtonAction on the client.
		this.button_empty = new PlainTextButton(this.leftPos - 50, this.topPos - 29, 25, 20, Component.translatable("gui.endless_horizons.itemspage_1.button_empty"), e -> {
			ClientPacketDistributor.sendToServer(new Itemspage1ButtonMessage(0, x, y, z));
			Itemspage1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, this.font);
		// init runs again whenever the screen is rebuilt, such as on a resize. Each put then
		// replaces the previous button under the same key.
		guistate.put("button:button_empty", this.button_empty);
		this.addRenderableWidget(this.button_empty);
		this.button_empty1 = new PlainTextButton(this.leftPos - 49, this.topPos + 15, 25, 20, Component.translatable("gui.endless_horizons.itemspage_1.button_empty1"), e -> {
			ClientPacketDistributor.sendToServer(new Itemspage1ButtonMessage(1, x, y, z));
			Itemspage1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}, this.font);
		guistate.put("button:button_empty1", this.button_empty1);
		this.addRenderableWidget(this.button_empty1);
		this.button_empty2 = new PlainTextButton(this.leftPos + 14, this.topPos - 30, 25, 20, Component.translatable("gui.endless_horizons.itemspage_1.button_empty2"), e -> {
			ClientPacketDistributor.sendToServer(new Itemspage1ButtonMessage(2, x, y, z));
			Itemspage1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}, this.font);
		guistate.put("button:button_empty2", this.button_empty2);
		this.addRenderableWidget(this.button_empty2);
		this.button_empty3 = new PlainTextButton(this.leftPos - 49, this.topPos + 60, 25, 20, Component.translatable("gui.endless_horizons.itemspage_1.button_empty3"), e -> {
			ClientPacketDistributor.sendToServer(new Itemspage1ButtonMessage(3, x, y, z));
			Itemspage1ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}, this.font);
		guistate.put("button:button_empty3", this.button_empty3);
		this.addRenderableWidget(this.button_empty3);
		this.button_empty4 = new PlainTextButton(this.leftPos + 14, this.topPos + 15, 25, 20, Component.translatable("gui.endless_horizons.itemspage_1.button_empty4"), e -> {
			ClientPacketDistributor.sendToServer(new Itemspage1ButtonMessage(4, x, y, z));
			Itemspage1ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}, this.font);
		guistate.put("button:button_empty4", this.button_empty4);
		this.addRenderableWidget(this.button_empty4);
		// The last button uses index 5 and covers the small top-right frame that the tooltip_back
		// hover area also covers.
		this.button_empty5 = new PlainTextButton(this.leftPos + 175, this.topPos - 81, 25, 20, Component.translatable("gui.endless_horizons.itemspage_1.button_empty5"), e -> {
			ClientPacketDistributor.sendToServer(new Itemspage1ButtonMessage(5, x, y, z));
			Itemspage1ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}, this.font);
		guistate.put("button:button_empty5", this.button_empty5);
		this.addRenderableWidget(this.button_empty5);
	}
}
