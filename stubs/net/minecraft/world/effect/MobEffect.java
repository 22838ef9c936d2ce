// Stand-in for the host (Minecraft): a mob effect. Its category and colour only matter to the real game.
package net.minecraft.world.effect;

public class MobEffect {
	protected MobEffect(MobEffectCategory category, int color) {
	}
}
