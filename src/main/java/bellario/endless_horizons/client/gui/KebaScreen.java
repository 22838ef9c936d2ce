/*
 * Draws the kebab page of a book-style guide screen bound to a KebaMenu. It shows an icon, a few
 * lines of description, a back button and two buttons in a lower row. The constructor copies the
 * menu's block position and player, and renderBg paints the page and icon at offsets from leftPos
 * and topPos. init places the buttons, and render shows hover tooltips over the icon and the
 * button row. A click on the back or first structure button sends a KebaButtonMessage with its
 * index and the position to the server and also runs that handler on the client.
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
import bellario.endless_horizons.network.KebaButtonMessage;
import bellario.endless_horizons.world.inventory.KebaMenu;

public class KebaScreen extends AbstractContainerScreen<KebaMenu> implements EndlessHorizonsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position taken from the menu; every button message sends it unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private Button button_empty;
	private Button button_structure1;
	private Button button_struc;

	public KebaScreen(KebaMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// leftPos and topPos are centred on this 128 by 25 box, while the page itself extends well
		// beyond it on every side.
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
		// Background, widgets and labels come first, so the tooltips set below draw over them.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		boolean customTooltipShown = false;
		// With leftPos 100, the strict bounds make the back area cover mouseX 277 to 299; it
		// surrounds the back sprite at leftPos + 180.
		if (mouseX > leftPos + 176 && mouseX < leftPos + 200 && mouseY > topPos + 74 && mouseY < topPos + 98) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.keba.tooltip_back"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos - 18 && mouseX < leftPos + 6 && mouseY > topPos - 35 && mouseY < topPos - 11) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.keba.tooltip_kebab"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// Seven loot areas line the row near topPos + 52 to 79, where the two lower buttons sit.
		// Several overlap: loot2 spans leftPos - 24 to - 2 and loot3 spans leftPos - 18 to + 4. A
		// point inside both triggers each matching branch in order, so more than one tooltip
		// request can be made in a frame.
		if (mouseX > leftPos - 67 && mouseX < leftPos - 43 && mouseY > topPos + 55 && mouseY < topPos + 79) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.keba.tooltip_loot"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos - 45 && mouseX < leftPos - 21 && mouseY > topPos + 55 && mouseY < topPos + 79) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.keba.tooltip_loot1"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos - 25 && mouseX < leftPos - 1 && mouseY > topPos + 54 && mouseY < topPos + 78) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.keba.tooltip_loot2"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos - 19 && mouseX < leftPos + 5 && mouseY > topPos + 55 && mouseY < topPos + 79) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.keba.tooltip_loot3"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 7 && mouseX < leftPos + 31 && mouseY > topPos + 53 && mouseY < topPos + 77) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.keba.tooltip_loot4"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 35 && mouseX < leftPos + 59 && mouseY > topPos + 53 && mouseY < topPos + 77) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.keba.tooltip_loot5"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// This area overlaps both loot4 and loot5 horizontally.
		if (mouseX > leftPos + 20 && mouseX < leftPos + 44 && mouseY > topPos + 52 && mouseY < topPos + 76) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.keba.tooltip_loot6"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// The default container tooltip appears only when none of the areas above matched.
		if (!customTooltipShown)
			this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		int k = leftPos;
		int l = topPos;
		// The book background covers leftPos - 86 to + 214 and topPos - 91 to + 108. Later blits
		// layer over it in call order.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/gui_book1.png"), k - 86, l - 91, 0, 0, 300, 199, 300, 199);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/endless-horizons-mod-15.png"), k - 56, l - 76, 0, 0, 100, 31, 100, 31);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), k + 180, l + 79, 0, 0, 17, 17, 17, 17);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), k - 22, l - 39, 0, 0, 34, 34, 34, 34);
		// The 16-pixel kebab icon is placed inside the 34-pixel frame drawn just before it.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/super_wrap.png"), k - 13, l - 31, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape is consumed and closes the container through the client player; other keys go to
		// the superclass.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiggraphics, int mouseX, int mouseY) {
		// Offsets are relative to leftPos and topPos. The description lines step down by about 11
		// pixels, from y 12 to 45, with each x chosen to fit that line's text on the left page.
		guiggraphics.drawString(this.font, Component.translatable("gui.endless_horizons.keba.label_empty"), 186, 82, -12829636, false);
		guiggraphics.drawString(this.font, Component.translatable("gui.endless_horizons.keba.label_kebab"), -20, -1, -12829636, false);
		guiggraphics.drawString(this.font, Component.translatable("gui.endless_horizons.keba.label_kebab_is_a_new_food"), -56, 12, -12829636, false);
		guiggraphics.drawString(this.font, Component.translatable("gui.endless_horizons.keba.label_it_regenerates_you_5_food"), -69, 23, -12829636, false);
		guiggraphics.drawString(this.font, Component.translatable("gui.endless_horizons.keba.label_and_15_saturation"), -51, 34, -12829636, false);
		guiggraphics.drawString(this.font, Component.translatable("gui.endless_horizons.keba.label_find_it"), -26, 45, -12829636, false);
	}

	@Override
	public void init() {
		// leftPos and topPos are only valid after super.init, so the buttons are created after it.
		super.init();
		// The borderless back button covers leftPos + 173 to 198, over the back sprite and its
		// label.
		button_empty = new PlainTextButton(this.leftPos + 173, this.topPos + 76, 25, 20, Component.translatable("gui.endless_horizons.keba.button_empty"), e -> {
			// Index 0 and the position go to the server, then the same handler runs locally with
			// the client player.
			ClientPacketDistributor.sendToServer(new KebaButtonMessage(0, x, y, z));
			KebaButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, this.font);
		this.addRenderableWidget(button_empty);
		// This standard button spans leftPos - 66 to + 6 at topPos + 56 and sends index 1 in the
		// same two ways as the back button.
		button_structure1 = Button.builder(Component.translatable("gui.endless_horizons.keba.button_structure1"), e -> {
			ClientPacketDistributor.sendToServer(new KebaButtonMessage(1, x, y, z));
			KebaButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos - 66, this.topPos + 56, 72, 20).build();
		this.addRenderableWidget(button_structure1);
		button_struc = Button.builder(Component.translatable("gui.endless_horizons.keba.button_struc"), e -> {
		}).bounds(this.leftPos + 9, this.topPos + 56, 51, 20).build();
		this.addRenderableWidget(button_struc);
	}
}
