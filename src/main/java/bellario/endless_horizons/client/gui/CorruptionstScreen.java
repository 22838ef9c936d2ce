/*
 * Draws a book page that describes a structure. It shows the shared book background, an image on
 * the right page, translated text lines and a single back button, all placed at offsets from a 128
 * by 25 image box that the base class centres. The back button sends index 0 and the menu's
 * coordinates to the server and runs the same static handler on the client.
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
import bellario.endless_horizons.network.CorruptionstButtonMessage;
import bellario.endless_horizons.world.inventory.CorruptionstMenu;

public class CorruptionstScreen extends AbstractContainerScreen<CorruptionstMenu> implements EndlessHorizonsModScreens.ScreenAccessor {

	private final Level world;
	/**
	 * Copied from the menu at construction and passed unchanged with the back button's message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set only inside updateMenuState and cleared again before that method returns.
	 */
	private boolean menuStateUpdateActive = false;

	private Button button_empty;

	public CorruptionstScreen(CorruptionstMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The base class centres this small box. In a 480 wide window leftPos is 176, so the 300
		// wide background at leftPos - 86 is centred on 240.
		this.imageWidth = 128;
		this.imageHeight = 25;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Raises and lowers the flag with nothing between, leaving it false, and ignores the three
		// arguments.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override

	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {

		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		boolean customTooltipShown = false;
		// Strict bounds give a 23 pixel square from leftPos + 178 to 200. It overlaps the back
		// button at leftPos + 173 to 198 and the small icon at leftPos + 180, topPos + 79.
		if (mouseX > this.leftPos + 177 && mouseX < this.leftPos + 201 && mouseY > this.topPos + 75 && mouseY < this.topPos + 99)
			 {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.endless_horizons.corruptionst.tooltip_back"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// The default slot tooltip appears only when the back region is not hovered.
		if (!customTooltipShown)
			this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/gui_book1.png"), this.leftPos - 86, this.topPos - 91, 0, 0, 300, 199,
				300, 199);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/endless-horizons-mod-15.png"), this.leftPos - 56, this.topPos - 76,
				0, 0, 100, 31, 100, 31);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), this.leftPos + 180, this.topPos + 79, 0, 0, 17,
				17, 17, 17);
		// The 125 by 101 image covers leftPos + 69 to 194 and topPos - 43 to 58. This places the
		// caption drawn at 105, 61 in renderLabels just below its bottom edge.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/captura_de_pantalla_2024-07-11_2344182.png"), this.leftPos + 69, this.topPos - 43, 0, 0, 125, 101, 125,
				101);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Returning true stops the default handler from also acting on
		// it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Closing through the player ends the container and not only this screen.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to leftPos and topPos, because the base class translates before
		// calling this method. So 186, 82 sits on the small back icon.
		guiGraphics.drawString(this.font, Component.translatable("gui.endless_horizons.corruptionst.label_empty"), 186, 82, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.endless_horizons.corruptionst.label_corruption"), 105, 61, -12829636, false);
		// The description lines stack on the left page at negative x, about 10 to 13 pixels apart.
		guiGraphics.drawString(this.font, Component.translatable("gui.endless_horizons.corruptionst.label_corruption_a_unique"), -58, -31, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.endless_horizons.corruptionst.label_structure_of_the_plains"), -68, -21, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.endless_horizons.corruptionst.label_difficulty_very_difficult"), -73, -8, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.endless_horizons.corruptionst.label_loot_unique"), -37, 3, -12829636, false);
	}

	@Override
	public void init() {
		// Buttons are placed after super.init so that leftPos and topPos hold this window's
		// values. A resize runs init again and rebuilds the button.
		super.init();
		button_empty = new PlainTextButton(this.leftPos + 173, this.topPos + 76, 25, 20, Component.translatable("gui.endless_horizons.corruptionst.button_empty"), e -> {
			// Index 0 goes to the server, and the same handler runs at once on the client with
			// identical arguments, so both sides act on the press.
			ClientPacketDistributor.sendToServer(new CorruptionstButtonMessage(0, x, y, z));
			CorruptionstButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, font);
		this.addRenderableWidget(button_empty);
	}
}
