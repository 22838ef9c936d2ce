package bellario.endless_horizons.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Harmful. While it lasts, the BlindEf overlay covers the screen in black.
 */
public class BlindMobEffect extends MobEffect {
	public BlindMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}
}
