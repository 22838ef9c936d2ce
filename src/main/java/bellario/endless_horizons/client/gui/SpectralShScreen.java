/*
 * Shows a book-style info page with artwork, translated text lines, a back button and a second
 * button, plus two hover tooltips. The menu supplies world, position and player once, at
 * construction. init places the buttons. Each click sends a SpectralShButtonMessage carrying its
 * id and the stored position to the server, then runs that message's handler on the client with
 * the same values.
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
import bellario.endless_horizons.network.SpectralShButtonMessage;
import bellario.endless_horizons.world.inventory.SpectralShMenu;

public class SpectralShScreen extends AbstractContainerScreen<SpectralShMenu> implements EndlessHorizonsModScreens.ScreenAccessor {

	private final Level world;
	/**
	 * Block position from the menu; here it is only used as message payload.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private Button button_empty;
	private Button button_structure;

	public SpectralShScreen(SpectralShMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// After centring this box, every drawing origin used below falls inside the 300 by 199
		// book drawn at leftPos - 86, topPos - 91.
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
		// Hover area over the icon. With the strict bounds it covers x from leftPos - 15 to + 7
		// and y from topPos - 34 to - 12, which lies within the icon drawn at leftPos - 20, topPos
		// - 38.
		if (mouseX > leftPos - 16 && mouseX < leftPos + 8 && mouseY > topPos - 35 && mouseY < topPos - 11) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.spectral_sh.tooltip_spectral_shield"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// Back-button area. A mouse at exactly leftPos + 177 is outside it because the bounds are
		// strict.
		if (mouseX > leftPos + 177 && mouseX < leftPos + 201 && mouseY > topPos + 75 && mouseY < topPos + 99) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.endless_horizons.spectral_sh.tooltip_back"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// Falls back to the default tooltip only when neither custom area matched.
		if (!customTooltipShown)
			this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/gui_book1.png"), this.leftPos - 86, this.topPos - 91, 0, 0, 300, 199, 300, 199);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/endless-horizons-mod-15.png"), this.leftPos - 56, this.topPos - 76, 0, 0, 100, 31, 100, 31);
		// Frame for the icon. The 30 by 30 image drawn after it, one pixel in from its corner,
		// sits on top.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), this.leftPos - 21, this.topPos - 40, 0, 0, 34, 34, 34, 34);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), this.leftPos + 180, this.topPos + 79, 0, 0, 17, 17, 17, 17);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/i1.png"), this.leftPos - 20, this.topPos - 38, 0, 0, 30, 30, 30, 30);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Closing through the player keeps the server-side menu in step, and
		// returning true stops further handling of the key.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Offsets here are from leftPos and topPos, because the parent shifts the drawing origin
		// before calling this method, unlike renderBg which adds them itself. Each line is drawn
		// shadowless in one shared colour.
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.spectral_sh.label_empty"), 186, 82, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.spectral_sh.label_spectral_shield"), -44, -6, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.spectral_sh.label_spectral_is_a_magical"), -61, 5, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.spectral_sh.label_ability"), -20, 15, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.spectral_sh.label_when_you_use_it"), -43, 25, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.spectral_sh.label_you_enter_an"), -36, 34, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.spectral_sh.label_interdimensional_journey"), -70, 44, -12829636, false);
		// Lines from here on form the right-hand column.
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.spectral_sh.label_in_the_journey_you_are"), 75, -71, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.spectral_sh.label_invincible_and_invisible"), 69, -59, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.spectral_sh.label_plus_you_can_fly"), 93, -48, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.spectral_sh.label_for_a_while"), 108, -38, -12829636, false);
		// This line at y -3 comes before the cooldown lines in the source but prints below them,
		// at -26 and -16. Screen order follows the y offsets, not source order.
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.spectral_sh.label_you_can_find_it_in_the"), 78, -3, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.spectral_sh.label_spectral_has_a_cooldown_of"), 66, -26, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.spectral_sh.label_30s"), 127, -16, -12829636, false);
		guiGraphics.drawString(font, Component.translatable("gui.endless_horizons.spectral_sh.label_structure_endless"), 86, 7, -12829636, false);
	}

	@Override
	public void init() {
		// leftPos and topPos are ready only after super.init(), and the parent calls init again
		// after a resize, so the buttons are placed here.
		super.init();
		this.button_empty = new PlainTextButton(this.leftPos + 173, this.topPos + 76, 25, 20, Component.translatable("gui.endless_horizons.spectral_sh.button_empty"), button -> {
			// Id 0 goes to the server and to the local handler alike, so both sides see the same
			// click.
			ClientPacketDistributor.sendToServer(new SpectralShButtonMessage(0, x, y, z));
			SpectralShButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, font);
		this.addRenderableWidget(this.button_empty);
		this.button_structure = Button.builder(Component.translatable("gui.endless_horizons.spectral_sh.button_structure"), button -> {
			ClientPacketDistributor.sendToServer(new SpectralShButtonMessage(1, x, y, z));
			SpectralShButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 99, this.topPos + 23, 72, 20).build();
		this.addRenderableWidget(this.button_structure);
	}
}
