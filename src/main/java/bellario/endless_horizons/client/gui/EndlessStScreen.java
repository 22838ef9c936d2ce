/*
 * Client screen for EndlessStMenu that draws a book page: a book background, a structure picture,
 * translated text lines, one hover tooltip and one back button. The constructor copies the menu's
 * level, coordinates and player and sets a 128 by 25 image size, from which the base class centers
 * leftPos and topPos. All drawing and the button are offset from that box. Clicking the button
 * sends an EndlessStButtonMessage with id 0 and the coordinates to the server and runs the same
 * action on the client.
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
import bellario.endless_horizons.network.EndlessStButtonMessage;
import bellario.endless_horizons.world.inventory.EndlessStMenu;

public class EndlessStScreen extends AbstractContainerScreen<EndlessStMenu> implements EndlessHorizonsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Only updateMenuState writes this, setting and clearing it in one call, so it is false
	 * between calls.
	 */
	private boolean menuStateUpdateActive = false;

	private Button button_empty;

	public EndlessStScreen(EndlessStMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 128;
		this.imageHeight = 25;
	}

	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;

		this.menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		boolean customTooltipShown = false;
		// Strict bounds give a hover box from leftPos+177 to +199 and topPos+76 to +98, around the
		// back image drawn at leftPos+180, topPos+79; a hit replaces the base tooltip for this
		// frame.
		if (mouseX > leftPos + 176 && mouseX < leftPos + 200 && mouseY > topPos + 75 && mouseY < topPos + 99)
			{guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.endless_st.tooltip_back"), mouseX, mouseY); customTooltipShown = true;}
		if (!customTooltipShown) renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Drawn first so the picture and the button image land on top of the book.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/gui_book1.png"), leftPos - 86, topPos - 91, 0, 0, 300, 199, 300, 199);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/endless-horizons-mod-15.png"), leftPos - 56, topPos - 76, 0, 0, 100, 31, 100, 31);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), leftPos + 180, topPos + 79, 0, 0, 17, 17, 17, 17);
		// The 99 by 120 picture fills leftPos+86 to +185 and topPos-58 to +62, which is the right
		// page, while the text lines run down the left page.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/structure-endless111.png"), leftPos + 86, topPos - 58, 0, 0, 99, 120, 99, 120);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Returning true stops the base screen from handling it too.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to leftPos and topPos; this one at 186,82 sits on the back image,
		// and the lines below use negative x to reach the left page.
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.endless_st.label_empty"), 186, 82, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.endless_st.label_endless"), 117, 64, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.endless_st.label_an_end_structure_but_with"), -72, -39, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.endless_st.label_an_exclusive_and"), -45, -29, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.endless_st.label_interdimensional_loot"), -62, -19, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.endless_st.label_its_difficulty_is_easy"), -65, -7, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.endless_st.label_but_hard_to_find"), -48, 3, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.endless_st.label_it_is_generated_near"), -58, 15, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.endless_st.label_the_void_below_the"), -57, 26, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.endless_st.label_end"), -11, 37, -12829636, false);
	}

	@Override
	public void init() {
		// Must come first, since it sets the leftPos and topPos used by the button bounds.
		super.init();
		// Text-only back button with id 0, covering leftPos+173 to +198 and topPos+76 to +96.
		button_empty = new PlainTextButton(this.leftPos + 173, this.topPos + 76, 25, 20, Component.translatable("gui.endless_horizons.endless_st.button_empty"), e -> {
			ClientPacketDistributor.sendToServer(new EndlessStButtonMessage(0, x, y, z));
			// The action also runs locally, alongside the server copy triggered by the packet.
			EndlessStButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, this.font);
		this.addRenderableWidget(button_empty);
	}
}
