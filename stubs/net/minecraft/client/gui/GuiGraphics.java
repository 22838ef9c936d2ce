// Stand-in for the host (Minecraft): records what is drawn, in screen coordinates, instead of rendering it.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	/** One line per draw call: image, text, button or fill. */
	public final List<String> drawn = new ArrayList<>();
	/** The tooltip set for the next frame, or null. */
	public Component tooltip;
	private final int width, height;
	private int offsetX, offsetY;

	public GuiGraphics(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int guiWidth() {
		return width;
	}

	public int guiHeight() {
		return height;
	}

	/** Moves the origin of later draw calls, as the container screen does for its labels. */
	public void translate(int x, int y) {
		offsetX += x;
		offsetY += y;
	}

	public void blit(RenderPipeline pipeline, ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		String file = "assets/" + texture.getNamespace() + "/" + texture.getPath();
		boolean missing = GuiGraphics.class.getClassLoader().getResource(file) == null;
		drawn.add("image " + texture + " " + (x + offsetX) + " " + (y + offsetY) + " " + width + " " + height + (missing ? " missing" : ""));
	}

	public void drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		drawn.add("text \"" + text.getString() + "\" " + (x + offsetX) + " " + (y + offsetY));
	}

	public void fill(int minX, int minY, int maxX, int maxY, int color) {
		drawn.add("fill " + (minX + offsetX) + " " + (minY + offsetY) + " " + (maxX + offsetX) + " " + (maxY + offsetY) + " " + Integer.toHexString(color));
	}

	public void setTooltipForNextFrame(Font font, Component text, int x, int y) {
		tooltip = text;
	}

	/** What a button draws: its frame and label, recorded as one line. */
	public void drawButton(Component message, int x, int y, int width, int height) {
		drawn.add("button \"" + message.getString() + "\" " + (x + offsetX) + " " + (y + offsetY) + " " + width + " " + height);
	}
}
