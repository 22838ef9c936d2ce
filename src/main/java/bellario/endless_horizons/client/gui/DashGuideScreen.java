/*
 * Draws the guide's contents page over a container menu and turns its three buttons into page
 * changes. init places the buttons relative to leftPos and topPos and stores each one in the
 * menu's shared guistate map. A click sends a DashGuideButtonMessage with the button's index and
 * the menu's x, y, z to the server, then runs the same handleButtonAction on the client. render
 * adds hand-placed hover tooltips on top of the superclass drawing.
 */
package bellario.endless_horizons.client.gui;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

import org.lwjgl.glfw.GLFW;

import bellario.endless_horizons.network.DashGuideButtonMessage;
import bellario.endless_horizons.world.inventory.DashGuideMenu;

/**
 * Contents page with three buttons, each with a label under it and a hover tooltip. All art is
 * offset from the centred 128x25 image box.
 */
public class DashGuideScreen extends AbstractContainerScreen<DashGuideMenu> {
	/**
	 * Static and taken from DashGuideMenu, so every open screen writes into the same map. Each
	 * init overwrites the three "button:" keys rather than adding new ones.
	 */
	private final static HashMap<String, Object> guistate = DashGuideMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu at construction and sent unchanged in every button message, so the
	 * server gets the position the menu was opened with.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_st;
	Button button_it;
	Button button_ab;

	public DashGuideScreen(DashGuideMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// leftPos = (width - 128) / 2 and topPos = (height - 25) / 2. The 300x199 book at -86,-91
		// is centred horizontally on this box.
		this.imageWidth = 128;
		this.imageHeight = 25;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
		// Drawn after super.render so it stays on top. The strict bounds hit x = leftPos+16..38,
		// which lies inside button_it's 0..55 span.
		if (mouseX > leftPos + 15 && mouseX < leftPos + 39 && mouseY > topPos - 32 && mouseY < topPos - 8)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.page_1.tooltip_items"), mouseX, mouseY);
		// These bounds give x = leftPos-47..-25 and y = topPos-32..-10, one pixel higher than the
		// other two boxes, and the box lies inside button_st's -63..-8 span.
		if (mouseX > leftPos - 48 && mouseX < leftPos - 24 && mouseY > topPos - 33 && mouseY < topPos - 9)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.page_1.tooltip_structures"), mouseX, mouseY);
		// x = leftPos+96..118, inside button_ab's +80..+135 span.
		if (mouseX > leftPos + 95 && mouseX < leftPos + 119 && mouseY > topPos - 32 && mouseY < topPos - 8)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.page_1.tooltip_abilities"), mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/gui_book1.png"), this.leftPos - 86, this.topPos - 91, 0, 0, 300, 199, 300, 199);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/endless-horizons-mod-15.png"), this.leftPos + 163, this.topPos + 153, 0, 0, 100, 31, 100, 31);
		// The logo covers leftPos-54..+46 and topPos-75..-36, above the button row that starts at
		// topPos-28.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/endless_horizons_logo_2.02.png"), this.leftPos - 54, this.topPos - 75, 0, 0, 100, 39, 100, 39);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Relative to leftPos/topPos. y = -6 places these just under the buttons, which end at
		// topPos - 8.
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.page_1.label_structures"), -61, -6, -12829636, false);
		// x = 15 sits under button_it (0..55), just as -61 and 87 sit under button_st (-63..-8)
		// and button_ab (80..135). The final false turns off the text shadow.
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.page_1.label_items"), 15, -6, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.page_1.label_abilities"), 87, -6, -12829636, false);
	}

	@Override
	public void init() {
		// super.init computes leftPos and topPos from imageWidth and imageHeight, so the buttons
		// must be built after it or they would take stale positions.
		super.init();
		// Index 0 is this button, 1 is button_it and 2 is button_ab. The same index goes to the
		// server and to the local handler, so both sides must agree on it.
		this.button_st = Button.builder(Component.translatable("gui.endless_horizons.page_1.button_st"), e -> {
			ClientPacketDistributor.sendToServer(new DashGuideButtonMessage(0, x, y, z));
			// The message is sent before the local call, so handleButtonAction runs twice per
			// click: once here on the client and once on the server through handleData.
			DashGuideButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos - 63, this.topPos - 28, 55, 20).build();
		guistate.put("button:button_st", this.button_st);
		this.addRenderableWidget(this.button_st);
		// Placed at leftPos+0, which is 8 pixels right of button_st's right edge at leftPos-8.
		// button_ab at +80 leaves a 25-pixel gap after this button's end at +55.
		this.button_it = Button.builder(Component.translatable("gui.endless_horizons.page_1.button_it"), e -> {
			ClientPacketDistributor.sendToServer(new DashGuideButtonMessage(1, x, y, z));
			DashGuideButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 0, this.topPos - 28, 55, 20).build();
		guistate.put("button:button_it", this.button_it);
		this.addRenderableWidget(this.button_it);
		this.button_ab = Button.builder(Component.translatable("gui.endless_horizons.page_1.button_ab"), e -> {
			ClientPacketDistributor.sendToServer(new DashGuideButtonMessage(2, x, y, z));
			DashGuideButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 80, this.topPos - 28, 55, 20).build();
		guistate.put("button:button_ab", this.button_ab);
		this.addRenderableWidget(this.button_ab);
	}
}
