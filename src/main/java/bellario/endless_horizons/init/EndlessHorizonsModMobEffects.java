/*
 * Registers two mob effects, "blind" and "blind_2", in the "endless_horizons" namespace, each
 * built lazily from its own effect class during registration.
 */
package bellario.endless_horizons.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import bellario.endless_horizons.potion.Blind2MobEffect;
import bellario.endless_horizons.potion.BlindMobEffect;

public class EndlessHorizonsModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "endless_horizons");

	/**
	 * The holder is typed to plain MobEffect, so callers get the base type.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> BLIND = REGISTRY.register("blind", () -> new BlindMobEffect());

	public static final DeferredHolder<MobEffect, MobEffect> BLIND_2 = REGISTRY.register("blind_2", () -> new Blind2MobEffect());
}
