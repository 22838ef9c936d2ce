// Stand-in for the host (Minecraft): a widget with bounds that draws itself and takes left clicks.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	protected final int x, y, width, height;
	private final Component message;

	protected AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		guiGraphics.drawButton(message, x, y, width, height);
	}

	public boolean isMouseOver(double mouseX, double mouseY) {
		return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		// Unlike Minecraft's widget, this does not check whether the widget is active or visible,
		// and no click sound plays.
		if (button != 0 || !isMouseOver(mouseX, mouseY))
			return false;
		onClick();
		return true;
	}

	protected abstract void onClick();
}
