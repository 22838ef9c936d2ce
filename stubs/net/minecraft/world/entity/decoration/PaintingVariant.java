// Stand-in for the host (Minecraft): a painting variant, defined by a data file under data/<namespace>/painting_variant.
package net.minecraft.world.entity.decoration;

public final class PaintingVariant {
}
