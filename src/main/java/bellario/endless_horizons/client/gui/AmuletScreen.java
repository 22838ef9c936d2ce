/*
 * Draws a book-style information page as a container screen. Around a 128 by 25 image box it
 * places a large background, several images, translated text lines, two buttons and hover
 * tooltips. The coordinates copied from the menu at construction go with every button press, both
 * to the server in a message and to the same static handler run on the client. Escape closes the
 * container through the player rather than only the screen.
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
import bellario.endless_horizons.network.AmuletButtonMessage;
import bellario.endless_horizons.world.inventory.AmuletMenu;

public class AmuletScreen extends AbstractContainerScreen<AmuletMenu> implements EndlessHorizonsModScreens.ScreenAccessor {

	private final Level world;
	/**
	 * Position copied from the menu when the screen opens; each button press passes it unchanged
	 * to both the server message and the local handler.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set only inside updateMenuState, and cleared again before that method returns.
	 */
	private boolean menuStateUpdateActive = false;

	private Button button_empty;
	private Button button_structure;

	public AmuletScreen(AmuletMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The image box is only 128 by 25, so the base class centres that small box and everything
		// else is drawn at offsets from it. For a 480 wide window leftPos is (480 - 128) / 2 =
		// 176, and the 300 wide background at leftPos - 86 spans 90 to 390, centred on 240.
		this.imageWidth = 128;
		this.imageHeight = 25;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The flag is raised and lowered with no work between, so it reads false once the call
		// returns, and none of the three arguments is read.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override

	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {

		// The base render draws the background, widgets and labels before any tooltip below is
		// chosen.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		boolean customTooltipShown = false;
		// Hover regions use strict comparisons, so each covers the 23 pixels strictly inside its
		// bounds on each axis. This one and the next never overlap vertically, because this one
		// ends at topPos - 12 and the next starts at topPos - 11.
		if (mouseX > this.leftPos - 16 && mouseX < this.leftPos + 8 && mouseY > this.topPos - 35 && mouseY < this.topPos - 11)
			 {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.endless_horizons.amulet.tooltip_amulet_of_regeneration"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > this.leftPos - 17 && mouseX < this.leftPos + 7 && mouseY > this.topPos - 12 && mouseY < this.topPos + 12) {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.endless_horizons.amulet.tooltip_amulet_of_regeneration1"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// Lines up with the back button built in init, which spans leftPos + 173 to 198, and with
		// the small icon drawn at leftPos + 180, topPos + 79.
		if (mouseX > this.leftPos + 174 && mouseX < this.leftPos + 198 && mouseY > this.topPos + 73 && mouseY < this.topPos + 97)
			 {
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.endless_horizons.amulet.tooltip_back"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// The default slot tooltip appears only when no custom region is hovered, so the two never
		// draw in the same frame.
		if (!customTooltipShown)
			this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Each blit passes the texture size as both the drawn size and the sheet size, so every
		// image is drawn whole at 1:1, such as the 300 by 199 page background.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/gui_book1.png"), this.leftPos - 86, this.topPos - 91, 0, 0, 300, 199,
				300, 199);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/endless-horizons-mod-15.png"), this.leftPos - 56, this.topPos - 76,
				0, 0, 100, 31, 100, 31);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), this.leftPos - 21, this.topPos - 40, 0, 0, 34,
				34, 34, 34);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/button1.png"), this.leftPos + 180, this.topPos + 79, 0, 0, 17,
				17, 17, 17);
		// Drawn after the 34 pixel frame at leftPos - 21, topPos - 40, so this 30 pixel image sits
		// inside it, 2 pixels in from the left and 3 down from the top.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("endless_horizons:textures/screens/t1.png"), this.leftPos - 19, this.topPos - 37, 0, 0, 30, 30, 30, 30);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Closing through the player ends the container and not only the
		// screen. Returning true keeps the default handler from also acting on it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions here are relative to leftPos and topPos, because the base class translates by
		// them before calling this method. So 186, 82 lands on the small icon at leftPos + 180,
		// topPos + 79 behind the back button.
		guiGraphics.drawString(this.font, Component.translatable("gui.endless_horizons.amulet.label_empty"), 186, 82, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.endless_horizons.amulet.label_amulet_of"), -32, -5, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.endless_horizons.amulet.label_amulet_is_a_magical"), -55, 15, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.endless_horizons.amulet.label_ability"), -22, 25, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.endless_horizons.amulet.label_when_you_use_it_after"), -59, 35, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.endless_horizons.amulet.label_a_short_period_of_time"), -60, 45, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.endless_horizons.amulet.label_you_will_heal_and"), -49, 55, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.endless_horizons.amulet.label_get_extra_hearts_for_a"), -62, 65, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.endless_horizons.amulet.label_while"), -18, 75, -12829636, false);
		// From here the lines form the right-hand column, starting near x 65, while the lines
		// above sit on the left page at negative x.
		guiGraphics.drawString(this.font, Component.translatable("gui.endless_horizons.amulet.label_amulet_has_a_cooldown_of_25s"), 65, -64, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.endless_horizons.amulet.label_you_can_find_amulet_in_the"), 68, -54, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.endless_horizons.amulet.label_structure_primordial"), 76, -45, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.endless_horizons.amulet.label_trials"), 117, -36, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.endless_horizons.amulet.label_since_update_21_it_is"), 75, -25, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.endless_horizons.amulet.label_only_found_in_the"), 86, -16, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.endless_horizons.amulet.label_structure_corruption"), 75, -6, -12829636, false);
	}

	@Override
	public void init() {
		// Buttons are built after super.init so that leftPos and topPos already hold this window
		// size's values. When init runs again on resize, the buttons are rebuilt at the new
		// positions.
		super.init();
		button_empty = new PlainTextButton(this.leftPos + 173, this.topPos + 76, 25, 20, Component.translatable("gui.endless_horizons.amulet.button_empty"), e -> {
			// The index goes to the server, and the same static handler runs at once on the client
			// with identical arguments, so both sides act on the press. Index 0 is this back
			// button and 1 the structure button.
			ClientPacketDistributor.sendToServer(new AmuletButtonMessage(0, x, y, z));
			AmuletButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, font);
		this.addRenderableWidget(button_empty);
		// Unlike the plain text back button, this is a standard framed button, 72 wide, at leftPos
		// + 96, topPos + 10.
		button_structure = Button.builder(Component.translatable("gui.endless_horizons.amulet.button_structure"), e -> {
			ClientPacketDistributor.sendToServer(new AmuletButtonMessage(1, x, y, z));
			AmuletButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 96, this.topPos + 10, 72, 20).build();
		this.addRenderableWidget(button_structure);
	}
}
