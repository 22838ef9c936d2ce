// Stand-in for the host (Minecraft): the GUI font. Text is recorded, not measured or drawn.
package net.minecraft.client.gui;

public class Font {
}
