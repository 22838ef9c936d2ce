/*
 * Tells whether the given entity currently has the BLIND mob effect, the same check as the BLIND_2
 * one but for the plain effect.
 */
package bellario.endless_horizons.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import bellario.endless_horizons.init.EndlessHorizonsModMobEffects;

public class BlindEfDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Non-living entities yield false, since only a LivingEntity is asked about its effects.
		return entity instanceof LivingEntity livingEntity && livingEntity.hasEffect(EndlessHorizonsModMobEffects.BLIND);
	}
}
