/*
 * Draws a book page with a logo and a column of labelled buttons, each tied to a numbered action.
 * The constructor copies the world, block position and player from the menu. renderBg draws the
 * page art. init builds five standard buttons plus one text button over a small frame in the
 * corner. Each click sends its index and the position to the server and runs the same action on
 * the client. Every widget is stored in the menu's static guistate map.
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

import bellario.endless_horizons.network.StructurePage1ButtonMessage;
import bellario.endless_horizons.world.inventory.StructurePage1Menu;

public class StructurePage1Screen extends AbstractContainerScreen<StructurePage1Menu> {
	/**
	 * All instances share this static map from the menu class. Buttons are stored under "button:"
	 * plus their field name and replaced whenever init runs again.
	 */
	private final static HashMap<String, Object> guistate = StructurePage1Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_primordial_trials;
	Button button_home;
	Button button_pillager_base;
	Button button_empty;
	Button button_endless;
	Button button_corruption;

	public StructurePage1Screen(StructurePage1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The container box is only 128 by 25, so leftPos/topPos are centred on that small box.
		// Everything drawn or placed here uses offsets from it, many of them negative.
		this.imageWidth = 128;
		this.imageHeight = 25;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
		// The strict comparisons give a 23-pixel hover area from leftPos+178 to leftPos+200. It
		// covers the small frame and button_empty.
		if (mouseX > leftPos + 177 && mouseX < leftPos + 201 && mouseY > topPos - 80 && mouseY < topPos - 56)
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.structure_page_1.tooltip_back"), mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The page has to be drawn first, because later blits paint over it.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/gui_book1.png"), this.leftPos - 86, this.topPos - 91, 0, 0, 300, 199, 300, 199);
		// The frame texture is scaled to 17 by 17 here, marking the corner control that
		// button_empty sits on.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), this.leftPos + 181, this.topPos - 77, 0, 0, 17, 17, 17, 17);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/endless_horizons_logo_2.02.png"), this.leftPos - 54, this.topPos - 82, 0, 0, 100, 39, 100, 39);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Any key other than escape goes to the base handler unchanged.
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These coordinates are relative to leftPos/topPos, so (187, -74) falls inside the small
		// frame drawn at leftPos+181, topPos-77.
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.structure_page_1.label_empty"), 187, -74, -12829636, false);
	}

	@Override
	public void init() {
		// super.init sets leftPos and topPos, which every bounds call below depends on.
		super.init();
		// Indexes follow declaration order, not screen order. From top to bottom the buttons are
		// 0, 2, 5, 4 and then 1, so any handler keyed on the index has to use these numbers.
		this.button_primordial_trials = Button.builder(Component.translatable("gui.endless_horizons.structure_page_1.button_primordial_trials"), e -> {
			ClientPacketDistributor.sendToServer(new StructurePage1ButtonMessage(0, x, y, z));
			StructurePage1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos - 63, this.topPos - 37, 114, 20).build();
		guistate.put("button:button_primordial_trials", this.button_primordial_trials);
		this.addRenderableWidget(this.button_primordial_trials);
		this.button_home = Button.builder(Component.translatable("gui.endless_horizons.structure_page_1.button_home"), e -> {
			ClientPacketDistributor.sendToServer(new StructurePage1ButtonMessage(1, x, y, z));
			StructurePage1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos - 27, this.topPos + 71, 46, 20).build();
		guistate.put("button:button_home", this.button_home);
		this.addRenderableWidget(this.button_home);
		this.button_pillager_base = Button.builder(Component.translatable("gui.endless_horizons.structure_page_1.button_pillager_base"), e -> {
			ClientPacketDistributor.sendToServer(new StructurePage1ButtonMessage(2, x, y, z));
			StructurePage1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos - 54, this.topPos - 10, 93, 20).build();
		guistate.put("button:button_pillager_base", this.button_pillager_base);
		this.addRenderableWidget(this.button_pillager_base);
		// This is a plain text button rather than a framed one, so it draws only its label. It
		// sits over the 17-pixel frame and sends index 3.
		this.button_empty = new PlainTextButton(this.leftPos + 179, this.topPos - 77, 25, 20, Component.translatable("gui.endless_horizons.structure_page_1.button_empty"), e -> {
			ClientPacketDistributor.sendToServer(new StructurePage1ButtonMessage(3, x, y, z));
			StructurePage1ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}, this.font);
		guistate.put("button:button_empty", this.button_empty);
		this.addRenderableWidget(this.button_empty);
		this.button_endless = Button.builder(Component.translatable("gui.endless_horizons.structure_page_1.button_endless"), e -> {
			ClientPacketDistributor.sendToServer(new StructurePage1ButtonMessage(4, x, y, z));
			StructurePage1ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos - 36, this.topPos + 44, 61, 20).build();
		guistate.put("button:button_endless", this.button_endless);
		this.addRenderableWidget(this.button_endless);
		this.button_corruption = Button.builder(Component.translatable("gui.endless_horizons.structure_page_1.button_corruption"), e -> {
			ClientPacketDistributor.sendToServer(new StructurePage1ButtonMessage(5, x, y, z));
			StructurePage1ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos - 45, this.topPos + 17, 77, 20).build();
		guistate.put("button:button_corruption", this.button_corruption);
		this.addRenderableWidget(this.button_corruption);
	}
}
