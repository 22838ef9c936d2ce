/*
 * Shows a book-style page whose body is a set of labelled buttons plus a back control, over the
 * same book background and title art as the other pages but without an icon. The constructor
 * copies world, position and player from the menu. init creates the buttons. Each one sends a
 * StrButtonMessage with its own id, 0 to 5, and the stored position to the server, then runs the
 * message handler on the client with the same values.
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
import bellario.endless_horizons.network.StrButtonMessage;
import bellario.endless_horizons.world.inventory.StrMenu;

public class StrScreen extends AbstractContainerScreen<StrMenu> implements EndlessHorizonsModScreens.ScreenAccessor {

	private final Level world;
	/**
	 * Passed unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private Button button_empty;
	private Button button_home;
	private Button button_endless;
	private Button button_corruption;
	private Button button_pillager_b;
	private Button button_primordial;

	public StrScreen(StrMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The parent centres this 128 by 25 box to compute leftPos and topPos, which every offset
		// below builds on.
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
		// Back-button area, one pixel left of and above the one on the other pages. With strict
		// bounds it covers x from leftPos + 177 to + 199 and y from topPos + 75 to + 97.
		if (mouseX > leftPos + 176 && mouseX < leftPos + 200 && mouseY > topPos + 74 && mouseY < topPos + 98) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.str.tooltip_back"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// The default tooltip is drawn only when the back area is not hovered.
		if (!customTooltipShown)
			this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Each blit uses the image's own size as region and texture size, so images are drawn
		// whole and unscaled. Only the book, title art and back frame are drawn.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/gui_book1.png"), this.leftPos - 86, this.topPos - 91, 0, 0, 300, 199, 300, 199);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/endless-horizons-mod-15.png"), this.leftPos - 56, this.topPos - 76, 0, 0, 100, 31, 100, 31);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), this.leftPos + 180, this.topPos + 79, 0, 0, 17, 17, 17, 17);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Closing through the player also closes the server-side menu,
		// and returning true stops the parent from acting on it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The only label. Its position is relative to leftPos and topPos and places it over the
		// back button.
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.str.label_empty"), 186, 82, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// Id 0 belongs to the back control. Ids 1 to 5 follow the button order below, and the id
		// is the only value that differs between the buttons' messages.
		this.button_empty = new PlainTextButton(this.leftPos + 173, this.topPos + 76, 25, 20, Component.translatable("gui.endless_horizons.str.button_empty"), button -> {
			ClientPacketDistributor.sendToServer(new StrButtonMessage(0, x, y, z));
			StrButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, font);
		this.addRenderableWidget(this.button_empty);
		this.button_home = Button.builder(Component.translatable("gui.endless_horizons.str.button_home"), button -> {
			ClientPacketDistributor.sendToServer(new StrButtonMessage(1, x, y, z));
			StrButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 108, this.topPos - 73, 46, 20).build();
		this.addRenderableWidget(this.button_home);
		this.button_endless = Button.builder(Component.translatable("gui.endless_horizons.str.button_endless"), button -> {
			ClientPacketDistributor.sendToServer(new StrButtonMessage(2, x, y, z));
			StrButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 99, this.topPos - 37, 61, 20).build();
		this.addRenderableWidget(this.button_endless);
		this.button_corruption = Button.builder(Component.translatable("gui.endless_horizons.str.button_corruption"), button -> {
			ClientPacketDistributor.sendToServer(new StrButtonMessage(3, x, y, z));
			StrButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos - 45, this.topPos - 37, 77, 20).build();
		this.addRenderableWidget(this.button_corruption);
		this.button_pillager_b = Button.builder(Component.translatable("gui.endless_horizons.str.button_pillager_b"), button -> {
			ClientPacketDistributor.sendToServer(new StrButtonMessage(4, x, y, z));
			StrButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 90, this.topPos - 1, 82, 20).build();
		this.addRenderableWidget(this.button_pillager_b);
		this.button_primordial = Button.builder(Component.translatable("gui.endless_horizons.str.button_primordial"), button -> {
			ClientPacketDistributor.sendToServer(new StrButtonMessage(5, x, y, z));
			StrButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos - 45, this.topPos - 1, 77, 20).build();
		this.addRenderableWidget(this.button_primordial);
	}
}
