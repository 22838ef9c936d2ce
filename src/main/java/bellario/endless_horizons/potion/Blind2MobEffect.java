package bellario.endless_horizons.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Harmful. While it lasts, the Blef overlay covers the screen in black.
 */
public class Blind2MobEffect extends MobEffect {
	public Blind2MobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}
}
