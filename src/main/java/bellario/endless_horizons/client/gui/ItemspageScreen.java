/*
 * Draws one page of a book-style guide screen bound to an ItemspageMenu. The page has a back
 * button and two icon entries, one for the music disc and one for the kebab. The constructor
 * copies the menu's block position and player. init then places three borderless text buttons over
 * the icons that renderBg paints, and render adds hover tooltips over the same spots. Each click
 * sends an ItemspageButtonMessage with the button's index and the position to the server, and also
 * runs that handler on the client.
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
import bellario.endless_horizons.network.ItemspageButtonMessage;
import bellario.endless_horizons.world.inventory.ItemspageMenu;

public class ItemspageScreen extends AbstractContainerScreen<ItemspageMenu> implements EndlessHorizonsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position taken from the menu at construction; it is passed unchanged with every button
	 * message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private Button button_empty;
	private Button button_empty1;
	private Button button_empty2;

	public ItemspageScreen(ItemspageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// This small 128 by 25 box is what leftPos and topPos are centred on. All art, labels and
		// buttons sit at offsets from it, many of them negative, so the drawn page is far larger
		// than the box.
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
		// Background, widgets and labels are drawn first, so tooltips requested afterwards appear
		// above them.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		boolean customTooltipShown = false;
		// The comparisons are strict, so each hover area is 23 pixels wide. With leftPos 100, the
		// back tooltip shows for mouseX 277 to 299. This area surrounds the back sprite drawn at
		// leftPos + 180.
		if (mouseX > leftPos + 176 && mouseX < leftPos + 200 && mouseY > topPos + 74 && mouseY < topPos + 98) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.itemspage.tooltip_back"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos - 53 && mouseX < leftPos - 29 && mouseY > topPos - 32 && mouseY < topPos - 8) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.itemspage.tooltip_music_disc"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 14 && mouseX < leftPos + 38 && mouseY > topPos - 33 && mouseY < topPos - 9) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.itemspage.tooltip_kebab"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// The default container tooltip is skipped whenever a custom tooltip was set this frame.
		if (!customTooltipShown)
			this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		int k = leftPos;
		int l = topPos;
		// The book background spans leftPos - 86 to leftPos + 214 and topPos - 91 to topPos + 108.
		// Later blits are layered over earlier ones in call order, so each icon must follow its
		// frame.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/gui_book1.png"), k - 86, l - 91, 0, 0, 300, 199, 300, 199);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/endless-horizons-mod-15.png"), k - 56, l - 76, 0, 0, 100, 31, 100, 31);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), k + 180, l + 79, 0, 0, 17, 17, 17, 17);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), k - 58, l - 37, 0, 0, 34, 34, 34, 34);
		// The 30-pixel disc icon starts 3 pixels inside the 34-pixel frame drawn just before it.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/enddisc.png"), k - 55, l - 35, 0, 0, 30, 30, 30, 30);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), k + 9, l - 37, 0, 0, 34, 34, 34, 34);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/super_wrap.png"), k + 17, l - 28, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape is consumed here and closes the container through the client player, so the
		// superclass never sees it; every other key falls through.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiggraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to leftPos and topPos, matching the offsets used in
		// renderBg and render.
		guiggraphics.drawString(this.font, Component.translatable("gui.endless_horizons.itemspage.label_empty"), 186, 82, -12829636, false);
		guiggraphics.drawString(this.font, Component.translatable("gui.endless_horizons.itemspage.label_music_disc"), -67, 0, -12829636, false);
		guiggraphics.drawString(this.font, Component.translatable("gui.endless_horizons.itemspage.label_kebab"), 11, 0, -12829636, false);
	}

	@Override
	public void init() {
		// super.init computes leftPos and topPos, so the buttons must be built after it. When init
		// runs again, these fields are rebuilt at the new positions.
		super.init();
		// The back button covers leftPos + 173 to 198 across and topPos + 76 to 96 down, over the
		// small sprite and label drawn there.
		button_empty = new PlainTextButton(this.leftPos + 173, this.topPos + 76, 25, 20, Component.translatable("gui.endless_horizons.itemspage.button_empty"), e -> {
			// The server receives index 0 and the position. The same handler is then called
			// locally with the client player and identical arguments.
			ClientPacketDistributor.sendToServer(new ItemspageButtonMessage(0, x, y, z));
			ItemspageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, this.font);
		this.addRenderableWidget(button_empty);
		// Index 1 lies over the music disc frame and index 2 over the kebab frame. These indices
		// are the values ItemspageButtonMessage receives.
		button_empty1 = new PlainTextButton(this.leftPos - 54, this.topPos - 30, 25, 20, Component.translatable("gui.endless_horizons.itemspage.button_empty1"), e -> {
			ClientPacketDistributor.sendToServer(new ItemspageButtonMessage(1, x, y, z));
			ItemspageButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}, this.font);
		this.addRenderableWidget(button_empty1);
		button_empty2 = new PlainTextButton(this.leftPos + 13, this.topPos - 31, 25, 20, Component.translatable("gui.endless_horizons.itemspage.button_empty2"), e -> {
			ClientPacketDistributor.sendToServer(new ItemspageButtonMessage(2, x, y, z));
			ItemspageButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}, this.font);
		this.addRenderableWidget(button_empty2);
	}
}
