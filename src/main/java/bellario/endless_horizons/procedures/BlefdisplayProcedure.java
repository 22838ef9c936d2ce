/*
 * Tells whether the given entity currently has the BLIND_2 mob effect, giving a boolean check.
 */
package bellario.endless_horizons.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import bellario.endless_horizons.init.EndlessHorizonsModMobEffects;

public class BlefdisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A null entity or one that is not a LivingEntity also yields false.
		return entity instanceof LivingEntity livingEntity && livingEntity.hasEffect(EndlessHorizonsModMobEffects.BLIND_2);
	}
}
